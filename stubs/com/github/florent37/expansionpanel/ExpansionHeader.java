// Stand-in for florent37 ExpansionPanel's ExpansionHeader (not served): a click toggles the ExpansionLayout that follows it in its parent.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {

    private ExpansionLayout expansionLayout;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            ExpansionLayout layout = getExpansionLayout();
            if (layout != null) layout.toggle(true);
        });
    }

    public void setExpansionLayout(ExpansionLayout expansionLayout) {
        this.expansionLayout = expansionLayout;
    }

    private ExpansionLayout getExpansionLayout() {
        if (expansionLayout == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount() && expansionLayout == null; i++) {
                if (parent.getChildAt(i) instanceof ExpansionLayout) expansionLayout = (ExpansionLayout) parent.getChildAt(i);
            }
        }
        return expansionLayout;
    }
}

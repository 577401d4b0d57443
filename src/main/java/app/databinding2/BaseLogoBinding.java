/*
 * Base binding whose only exposed view is the logo container. A subclass passes that view in, and
 * ViewDataBinding keeps the root and the binding state.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLogoBinding extends ViewDataBinding {
    public final LinearLayout logoContainer;

    protected BaseLogoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout logoContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoContainer = logoContainer;
    }
}

/*
 * Abstract row binding for one session-content item: it exposes a SmoothCheckBox, a divider view
 * and a container, keeps the bound SessionContent in a protected field, and leaves
 * setSessionContent and setPosition to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.SessionContent;
import com.brisatra.direxiona_instructor.widget.SmoothCheckBox;

public abstract class SessionContentItemBinding extends ViewDataBinding {

    public final SmoothCheckBox checkBox;
    public final View divider;
    public final LinearLayout container;

    protected SessionContent sessionContent;

    protected SessionContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmoothCheckBox checkBox
        , View divider
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.divider = divider;
        this.container = container;
    }
    public abstract void setSessionContent(SessionContent sessionContent);

    /**
     * No field for the position is kept here, and the boxed Integer parameter may be null.
     */
    public abstract void setPosition(Integer position);

}

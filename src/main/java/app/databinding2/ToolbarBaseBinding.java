/*
 * Holds the four toolbar views shared by toolbar bindings; they are set once in the constructor
 * and exposed as public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView backButton;
    public final android.widget.TextView doneButton;
    
    protected ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.Toolbar toolbar
    , android.widget.TextView toolbarTitle
    , android.widget.TextView cancelText
    , android.widget.TextView doneText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        // The cancel view is exposed as backButton and the done view as doneButton, so subclasses
        // must pass them in this parameter order.
        this.backButton = cancelText;
        this.doneButton = doneText;
    }
    
    
}

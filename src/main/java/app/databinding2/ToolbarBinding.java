/*
 * Abstract binding for a toolbar layout that exposes the back button, the Toolbar and its title
 * text as public fields, so callers configure them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             @NonNull ImageView backButton, @NonNull ImageView ivAction,
                             @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
        // Holds views only: this class declares no bindable variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}

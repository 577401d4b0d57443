/*
 * Abstract binding that holds the views of a toolbar: a back image, an action image, the Toolbar
 * itself, a title and an action text. It declares no variables. ToolbarBinding2 fills it in, and
 * BankAccountBinding2 and ChangeEmailBinding use it as their included toolbar.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTransparentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    /**
     * The parameters use the layout-style names, and each is stored in the descriptively named
     * field of the same role. ToolbarBinding2 passes its views in this order.
     */
    protected ToolbarTransparentBinding(Object _bindingComponent, View _root,

                                        int _localFieldCount, ImageView ivBack, ImageView ivAction, Toolbar toolbar,
                                        TextView tvTitle, TextView tvAction) {

        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = ivBack;

        this.actionButton = ivAction;

        this.toolbar = toolbar;

        this.titleText = tvTitle;

        this.actionText = tvAction;

    }

}

/*
 * Base binding for a sign-up screen that exposes an included transparent toolbar binding, a
 * circular avatar image and the scroll view. A subclass implements setViewModel to attach the
 * sign-up view model kept in the protected field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AbstractSignUpBinding extends ViewDataBinding {
    public final ToolbarTransparentBinding toolbar;
    protected com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpViewModel viewModel;
    public final CircularImageView avatar;
    public final NestedScrollView scrollView;

    protected AbstractSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout frameLayout, ToolbarTransparentBinding toolbar, CircularImageView avatar, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // The toolbar binding is marked as contained, so its rebinds are driven from this binding.
        setContainedBinding(this.toolbar);
        this.avatar = avatar;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(SignUpViewModel viewModel);

}

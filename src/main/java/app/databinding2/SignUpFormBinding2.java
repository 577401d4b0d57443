/*
 * Abstract binding base for a sign-up step form: it exposes eight image views and one text input
 * as public final fields and keeps a SignUpThirdViewModel that subclasses set through
 * setViewModel. Its constructor passes the binding component, root and field count up, then stores
 * the views it is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step.SignUpThirdViewModel;

public abstract class SignUpFormBinding2 extends ViewDataBinding {

    public final ImageView ivPrevious;
    public final ImageView ivNext;
    public final ImageView ivClose;
    public final ImageView ivHelp;
    public final EditText etInput;
    public final ImageView ivCheck;
    public final ImageView ivAlert;
    public final ImageView ivInfo;
    public final ImageView ivMore;

    /**
     * The field is protected so the implementing subclass can read it when it binds views or
     * handles events.
     */
    protected SignUpThirdViewModel viewModel;

    protected SignUpFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPrevious
        , ImageView ivNext
        , ImageView ivClose
        , ImageView ivHelp
        , EditText etInput
        , ImageView ivCheck
        , ImageView ivAlert
        , ImageView ivInfo
        , ImageView ivMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.ivClose = ivClose;
        this.ivHelp = ivHelp;
        this.etInput = etInput;
        this.ivCheck = ivCheck;
        this.ivAlert = ivAlert;
        this.ivInfo = ivInfo;
        this.ivMore = ivMore;
    }
    public abstract void setViewModel(SignUpThirdViewModel viewModel);
}

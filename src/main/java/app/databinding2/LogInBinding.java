/*
 * Abstract binding that holds the login screen's email and password inputs, logo, spinner and the
 * forgot-password and sign-up texts, and a LogInViewModel. The constructor just stores each view,
 * and a subclass supplies setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel;

public abstract class LogInBinding extends ViewDataBinding

{

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView tvForgot;

    @NonNull
    public final TextView tvSignUp;

    /**
     * The field is named handler, but setViewModel below takes a LogInViewModel for it.
     */
    protected LogInViewModel handler;


    protected LogInBinding(Object _bindingComponent, View _root,

                           int _localFieldCount, EditText etEmail, EditText etPassword, ImageView ivLogo,
                           Spinner spinner, TextView tvForgot, TextView tvSignUp) {

        super(_bindingComponent, _root, _localFieldCount);

        this.etEmail = etEmail;

        this.etPassword = etPassword;

        this.ivLogo = ivLogo;

        this.spinner = spinner;

        this.tvForgot = tvForgot;

        this.tvSignUp = tvSignUp;

    }

    public abstract void setViewModel(@Nullable LogInViewModel handler);


}

/*
 * Binds a log-in screen with two text inputs and six tappable views, all forwarding to a log-in
 * view model kept in the superclass field handler. mapBindings fills twelve slots: three come from
 * ids and the rest from tags. The constructor creates eight listeners, each carrying an id, and
 * the first full rebind attaches them. When one fires, onItemTextChanged or onItemClick switches
 * on that id and calls the matching view model method. The callbacks read handler at the moment
 * they fire, so setViewModel only needs to schedule a pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;
import com.brisatra.direxiona_instructor.R;

public class LogInBinding2 extends LogInBinding implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // The spinner, arrow and password-toggle views are found by id into slots 9 to 11; the
        // other slots come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_country_code, 9);
        sViewsWithIds.put(R.id.iv_spinner_arrow, 10);
        sViewsWithIds.put(R.id.tv_password_toggle, 11);
    }
    // views
    private final LinearLayout container;
    private final TextView titleText;
    private final Button submitButton;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView footerText;
    // listeners
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener5;
    private final TextViewBindingAdapter.OnTextChanged textWatcher2;
    private final android.view.View.OnClickListener clickListener3;
    private final TextViewBindingAdapter.OnTextChanged textWatcher1;
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener8;

    public LogInBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, none filled by an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LogInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Each view located through its binding tag has that tag cleared once it is held in a
        // field.
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[5];
        this.leftIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[6];
        this.rightIcon.setTag(null);
        this.footerText = (android.widget.TextView) bindings[8];
        this.footerText.setTag(null);
        this.tvSignUp.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener5 = new ClickListener(this, 5);
        this.textWatcher2 = new TextChangedListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.textWatcher1 = new TextChangedListener(this, 1);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener8 = new ClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2, the full-rebind bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel viewModel) {
        // The view model goes into the superclass field handler, which every callback below reads.
        this.handler = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Bit 0x1 on its own schedules a pass that attaches nothing, because the new model is
        // simply used by the next callback.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a bit set during the view work
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full rebind the email field reports edits as id 2 and the password field as id 1.
        // The title (3), submit (4), left icon (5), right icon (6), footer (8) and sign-up text
        // (7) get click listeners. The spinner, arrow and toggle get none here.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, textWatcher2, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, textWatcher1, null, null);
            this.titleText.setOnClickListener(this.clickListener3);
            this.submitButton.setOnClickListener(this.clickListener4);
            this.leftIcon.setOnClickListener(this.clickListener5);
            this.rightIcon.setOnClickListener(this.clickListener6);
            this.footerText.setOnClickListener(this.clickListener8);
            this.tvSignUp.setOnClickListener(this.clickListener7);
        }
    }
    // callback impls
    @Override
    public final void onItemTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // Id 2 comes from etEmail and passes its text to setPhoneNumber; id 1 comes from
        // etPassword and passes it to setPassword. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel handler = this.handler;



                // Each case copies handler into a local so the null check and the call see the
                // same reference; a null handler drops the edit.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.setPhoneNumber(s);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.setPassword(s);
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Ids traced from executeBindings: 7 sign-up text, 8 footer, 3 title, 4 submit, 5 left
        // icon, 6 right icon. Ids with no case are ignored.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // handler
                com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Tap on the sign-up text.
                    handler.triggerSignUp();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler
                com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Tap on the footer text.
                    handler.triggerCallPermission();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Tap on the title text.
                    handler.triggerForgotPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // The submit button only calls validateInput; any further step is left to the
                    // view model.
                    handler.validateInput();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Tap on the left icon.
                    handler.triggerGoogleLogin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Tap on the right icon.
                    handler.triggerFacebookLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a sign-up form and routes user input to SignUpFirstViewModel. Six text fields and five
 * clickable views get listeners that carry a numeric source id. The shared callbacks
 * onItemTextChanged and onItemClick switch on that id, read the current view model and call the
 * matching handler, doing nothing while no view model is set. Listeners are attached in
 * executeBindings only on full invalidation (bit 0x2), so setting a view model (bit 0x1) never
 * rewires the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.first.SignUpFirstViewModel;
import com.brisatra.direxiona_instructor.widget.SmoothCheckBox;

public class SignUpFormBinding extends AbstractSignUpFormBinding implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Slots 12 to 21 are reached by id only and passed to the base class, while
        // slots 1 to 11 come from layout tags and are the views that receive listeners.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_container, 12);
        sViewsWithIds.put(R.id.tv_password_toggle, 13);
        sViewsWithIds.put(R.id.tv_country, 14);
        sViewsWithIds.put(R.id.tv_city, 15);
        sViewsWithIds.put(R.id.spinner_country_code, 16);
        sViewsWithIds.put(R.id.iv_spinner_arrow, 17);
        sViewsWithIds.put(R.id.iv_male, 18);
        sViewsWithIds.put(R.id.iv_female, 19);
        sViewsWithIds.put(R.id.cb_terms, 20);
        sViewsWithIds.put(R.id.tv_terms, 21);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Held only by this class for attaching listeners: the submit button is slot 11, country slot
     * 6 and city slot 7.
     */
    private final Button submitButton;
    private final LinearLayout countryLayout;
    private final LinearLayout cityLayout;
    // listeners
    private final View.OnClickListener passwordToggleListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener countryClickListener;
    private final View.OnClickListener maleClickListener;
    private final View.OnClickListener cityClickListener;
    /**
     * Each watcher forwards text changes to onItemTextChanged with its id, and the digit in each
     * field name equals that id.
     */
    private final TextViewBindingAdapter.OnTextChanged field3ChangedListener;
    private final TextViewBindingAdapter.OnTextChanged field5ChangedListener;
    private final TextViewBindingAdapter.OnTextChanged field1ChangedListener;
    private final TextViewBindingAdapter.OnTextChanged field2ChangedListener;
    private final TextViewBindingAdapter.OnTextChanged field4ChangedListener;
    private final TextViewBindingAdapter.OnTextChanged field8ChangedListener;

    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * records a view model change, and bit 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public SignUpFormBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: 0 is the root, 1 to 11 come from tags, and 12 to 21 come from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot index is the one the matching listener id below refers to. For
        // example, emailEditText is slot 3 and its watcher has id 3.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (LinearLayout) bindings[9], (SmoothCheckBox) bindings[20], (EditText) bindings[3], (EditText) bindings[5], (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[4], (EditText) bindings[8], (ImageView) bindings[19], (ImageView) bindings[18], (ImageView) bindings[17], (LinearLayout) bindings[12], (Spinner) bindings[16], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[21]
        );
        // Removes the binding markers that mapBindings read from these views' tags, leaving the
        // tags empty.
        this.femaleLayout.setTag(null);
        this.maleLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.secondInput.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[11];
        this.submitButton.setTag(null);
        this.countryLayout = (LinearLayout) bindings[6];
        this.countryLayout.setTag(null);
        this.cityLayout = (LinearLayout) bindings[7];
        this.cityLayout.setTag(null);
        setRootTag(root);
        // listeners
        field3ChangedListener = new TextChangedListener(this, 3);
        // Going by the pairings in executeBindings, secondInput's watcher has id 5, which
        // onItemTextChanged sends to onFacebookChanged, and phoneEditText's watcher has id 8.
        field5ChangedListener = new TextChangedListener(this, 5);
        field1ChangedListener = new TextChangedListener(this, 1);
        field2ChangedListener = new TextChangedListener(this, 2);
        field4ChangedListener = new TextChangedListener(this, 4);
        field8ChangedListener = new TextChangedListener(this, 8);
        // Id 10 is femaleLayout (slot 10). Its click reaches onFemaleClick in the dispatch switch.
        passwordToggleListener = new ClickListener(this, 10);
        submitClickListener = new ClickListener(this, 11);
        // Click ids 6, 7 and 11 equal the slots their views came from: countryLayout is
        // bindings[6], cityLayout is bindings[7] and submitButton is bindings[11].
        countryClickListener = new ClickListener(this, 6);
        // Id 9 is maleLayout (slot 9). Its click reaches onMaleClick.
        maleClickListener = new ClickListener(this, 9);
        cityClickListener = new ClickListener(this, 7);
        // Called last so that every listener field exists before the first full rebind attaches
        // them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the view model, and other ids return false.
        if (7 == variableId) {
            setViewModel((SignUpFirstViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SignUpFirstViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only bit 0x1, which the executeBindings mask ignores. No listener needs
            // rewiring, because each callback reads viewModel when the event fires.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch (sourceId) {
            // Id 8 is phoneEditText and feeds the phone.
            case 8: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                // viewModel is read once so the null check and the call use the same instance.
                // With no view model, the text change is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhoneChanged(callbackArg_0);
                }
                break;
            }
            // Id 1 is firstNameEditText and feeds the first name.
            case 1: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onFirstNameChanged(callbackArg_0);
                }
                break;
            }
            // Id 2 is lastNameEditText and feeds the last name.
            case 2: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onLastNameChanged(callbackArg_0);
                }
                break;
            }
            // Id 3 is emailEditText and feeds the email.
            case 3: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailChanged(callbackArg_0);
                }
                break;
            }
            // Id 4 is passwordEditText and feeds the password.
            case 4: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordChanged(callbackArg_0);
                }
                break;
            }
            // Id 5 belongs to secondInput, per the watcher pairing in executeBindings, and its
            // text goes to onFacebookChanged.
            case 5: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onFacebookChanged(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Click ids are 9 male, 10 female, 7 city, 6 country and 11 submit. The clicked view
        // argument is not used, and each case checks the current view model first.
        switch (sourceId) {
            case 9: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onMaleClick();
                }
                break;
            }
            case 10: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onFemaleClick();
                }
                break;
            }
            case 7: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onCityClick();
                }
                break;
            }
            case 6: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onCountryClick();
                }
                break;
            }
            // The submit button's id 11 calls validate. A tap before a view model is set has no
            // effect.
            case 11: {
                // viewModel

                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.validate();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change marked while binding runs
        // stays set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listeners depend on no variable, so they are attached only on full invalidation. For
        // example, 0x2 from invalidateAll passes the mask, while 0x1 from setViewModel does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.femaleLayout.setOnClickListener(passwordToggleListener);
            this.maleLayout.setOnClickListener(maleClickListener);
            // Each call installs a watcher that relays text changes to the given listener, with
            // the before, after and inverse-binding slots left null. The adapter removes the
            // watcher it set on the previous call, so repeated full rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, field3ChangedListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, field5ChangedListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, null, field1ChangedListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, null, field2ChangedListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, field4ChangedListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, field8ChangedListener, null, null);
            // setOnClickListener replaces any earlier listener, so reattaching on each full rebind
            // leaves one listener per view.
            this.submitButton.setOnClickListener(submitClickListener);
            this.countryLayout.setOnClickListener(countryClickListener);
            this.cityLayout.setOnClickListener(cityClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work is only this binding's own dirty bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is folded into the full pass that
            // rewires all listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

/*
 * Binds the profile menu layout to a ProfileViewModel by wiring eleven clickable views to eleven
 * view-model actions. Each view gets its own ClickListener carrying a source id from 1 to 11.
 * Every tap comes back through onItemClick, whose switch sends it to the matching helper, and that
 * helper reads mViewModel at tap time and calls one trigger method. Listeners are attached only on
 * the pass after invalidateAll (bit 0x2); setting the view model (bit 0x1) just schedules a pass.
 * The layout has no included layouts and no observed fields, so onFieldChange always returns
 * false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.brisatra.direxiona_instructor.ui.more.ProfileViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MoreFragmentBindingImpl extends ProfileHeaderBindingBase implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views 12 to 18 have only ids, so mapBindings puts them in those slots of its 19-slot
        // array. The constructor hands them, together with the view in slot 7, to the base
        // constructor.
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.iv_profile_image, 12);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.tv_full_name, 13);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.tv_email, 14);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.tv_email_verification_hint, 15);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.tv_phone_number, 16);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.tv_phone_verification_hint, 17);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.divider_password, 18);
    }
    // views
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;
    private final LinearLayout mboundView9;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback9;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[18]
            , (CircularImageView) bindings[12]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Field suffixes do not follow slot numbers. mboundView1 holds slot 0 (the root) and
        // mboundView2 holds slot 1. mboundView3 and mboundView4 hold slots 10 and 11, mboundView5
        // to mboundView9 hold slots 2 to 6, and mboundView10 and mboundView11 hold slots 8 and 9.
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[10];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[11];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[2];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[3];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[4];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[5];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[6];
        this.mboundView9.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[8];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[9];
        this.mboundView11.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback8 = new ClickListener(this, 8);
        mCallback7 = new ClickListener(this, 7);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback11 = new ClickListener(this, 11);
        mCallback10 = new ClickListener(this, 10);
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback9 = new ClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 discards a pending 0x1, which does no harm because executeBindings
            // tests only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags count; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted and is routed to setViewModel; other ids return
        // false. A value of another type fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No bound view reads the view model, so bit 0x1 just schedules a pass; the click
            // helpers pick up the new model on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification can
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during the pass wait for
            // the next one. The listeners are set only when 0x2 is present; a later setViewModel
            // alone gives 0x1 and leaves them as they are.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            // The container view takes callback 7, which routes to triggerChangePassword.
            this.container.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the ClickListener that fired; ids outside 1 to 11 fall
        // through the switch and are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick6(sourceId, callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick7(sourceId, callbackArg_0);
                break;
            }
            case 8: {
                _internalCallbackOnClick8(sourceId, callbackArg_0);
                break;
            }
            case 9: {
                _internalCallbackOnClick9(sourceId, callbackArg_0);
                break;
            }
            case 10: {
                _internalCallbackOnClick10(sourceId, callbackArg_0);
                break;
            }
            case 11: {
                _internalCallbackOnClick11(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Source id 1, from the view in slot 1 (mboundView2). Like every helper below, it reads
     * mViewModel once into a local and does nothing when no view model is set; both parameters go
     * unused.
     */
    private void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Because the check is on the local copy, a concurrent setViewModel(null) between the
        // check and the call cannot cause a NullPointerException.
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerProfile();
        }
    }
    /**
     * Source id 2, from the view in slot 2 (mboundView5).
     */
    private void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerChangeEmail();
        }
    }
    /**
     * Source id 3, from the view in slot 3 (mboundView6).
     */
    private void _internalCallbackOnClick3(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerChangePhone();
        }
    }
    /**
     * Source id 4, from the view in slot 4 (mboundView7).
     */
    private void _internalCallbackOnClick4(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerMyCars();
        }
    }
    /**
     * Source id 5, from the view in slot 5 (mboundView8).
     */
    private void _internalCallbackOnClick5(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerChangeLanguage();
        }
    }
    /**
     * Source id 6, from the view in slot 6 (mboundView9).
     */
    private void _internalCallbackOnClick6(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerRefreshAppSettings();
        }
    }
    /**
     * Reached only through the base-class view taken from slot 7; a tap before setViewModel is
     * dropped.
     */
    private void _internalCallbackOnClick7(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerChangePassword();
        }
    }
    /**
     * Source id 8, from the view in slot 8 (mboundView10).
     */
    private void _internalCallbackOnClick8(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerWallet();
        }
    }
    /**
     * Source id 9, from the view in slot 9 (mboundView11).
     */
    private void _internalCallbackOnClick9(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerBankAccount();
        }
    }
    /**
     * Source id 10, from the view in slot 10 (mboundView3).
     */
    private void _internalCallbackOnClick10(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerContactInfo();
        }
    }
    /**
     * Source id 11, from the view in slot 11 (mboundView4); without a view model the tap does
     * nothing.
     */
    private void _internalCallbackOnClick11(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerLogOutDialog();
        }
    }
}

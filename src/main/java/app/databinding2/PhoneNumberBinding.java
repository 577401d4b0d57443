/*
 * Binds the change-phone-number screen. The phone input's text goes to the view model's
 * setPhoneNumber and a button calls submit, alongside a toolbar_transparent include and a country
 * spinner with its arrow, both found by view id. The constructor creates one text-change listener
 * and one click listener that call back into this class, and the first binding pass, started by
 * invalidateAll, attaches them. Both callbacks read viewModel when they fire and do nothing while
 * it is null, and executeBindings clears the lock-guarded dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.ui.more.change_phone_number.ChangePhoneNumberViewModel;

public class PhoneNumberBinding extends ChangePhoneNumberBindingBase implements app.listeners.ClickListener.ClickCallback, app.listeners.TextChangedListener.TextChangedCallback {

    /**
     * Slot plan for the 6-entry array: the toolbar include inside view 0 goes to slot 3, while the
     * spinner and arrow carry no binding tags, are found by id, and land in slots 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{com.brisatra.direxiona_instructor.R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.spinner_country_code, 4);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.iv_spinner_arrow, 5);
    }

    private final View.OnClickListener clickListener;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged phoneInputandroidTextAttrTextChanged;

    public PhoneNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhoneNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds the arrow ImageView and slot 4 the Spinner, in the base constructor's
        // parameter order; the one local field is the toolbar, case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (app.databinding2.ToolbarTransparentBinding) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.Spinner) bindings[4]
                );
        // Only tagged views have their tags cleared; the spinner and arrow were found by id.
        this.phoneInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // There is one text source (id 1) and one click source (id 2), so neither callback below
        // needs to check sourceId.
        phoneInputandroidTextAttrTextChanged = new app.listeners.TextChangedListener(this, 1);
        clickListener = new app.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include shares the owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 7 returns false.
        if (7 == variableId) {
            setViewModel((ChangePhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePhoneNumberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings acts only on 0x4; the callbacks still pick
            // up the new view model because they read the field when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding2.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding2.ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only a BR._all change sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemTextChanged(int sourceId, CharSequence callbackArg_0, int start, int before, int count) {
        ChangePhoneNumberViewModel presenter = this.viewModel;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // The raw CharSequence from the input is passed on; start, before and count are not
            // used.
            presenter.setPhoneNumber(callbackArg_0);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        ChangePhoneNumberViewModel presenter = this.viewModel;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.submit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only after invalidateAll, so the watcher and click listener are attached only on
        // those passes.
        if ((dirtyFlags & 0x4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, phoneInputandroidTextAttrTextChanged, null, null);
                this.mboundView2.setOnClickListener(clickListener);
        }
        // The toolbar's bindings run on every pass, regardless of this binding's bits.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with 0x4, which is enough for a full rebind, and then
                // invalidates the toolbar as well.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}

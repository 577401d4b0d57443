/*
 * Binds the change-password screen: two password inputs send their text to the view model, a
 * button triggers submit, and an included transparent toolbar binding is driven alongside. The
 * constructor creates listener objects that call back into this class with a source id, and
 * invalidateAll sets bit 0x4 so the first executeBindings attaches them. The text and click
 * callbacks read the presenter field when they fire and do nothing while it is null. mDirtyFlags
 * is shared under the instance lock by the setters, the field-change handler and executeBindings,
 * which takes and clears it in one step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.BR;

public class ChangePasswordBinding2 extends ChangePasswordBinding implements app.listeners.TextChangedListener.TextChangedCallback, app.listeners.ClickListener.ClickCallback {

    /**
     * Slot plan for mapBindings: the toolbar_transparent include sits inside the view at index 0,
     * and its binding is stored at index 4 of a 5-entry array; no views are looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{4}, new int[]{com.brisatra.direxiona_instructor.R.layout.toolbar_transparent});
        sViewsWithIds = null;
    }

    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged newPasswordSecondInputandroidTextAttrTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged oldPasswordFirstInputandroidTextAttrTextChanged;
    private final View.OnClickListener clickListener;

    public ChangePasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the tagged views and the include binding into a 5-element array,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (app.databinding2.ToolbarTransparentBinding) bindings[4]
                );
        // Clears the binding tags that mapBindings used to find these views.
        this.firstPasswordInput.setTag(null);
        this.secondPasswordInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the cases in onItemTextChanged, and 3 is the only click source.
        newPasswordSecondInputandroidTextAttrTextChanged = new app.listeners.TextChangedListener(this, 2);
        oldPasswordFirstInputandroidTextAttrTextChanged = new app.listeners.TextChangedListener(this, 1);
        clickListener = new app.listeners.ClickListener(this, 3);
        // Marks everything dirty and schedules the first binding pass, which is the pass that
        // attaches the watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its LiveData observations follow this
        // screen.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (7 == variableId) {
            setViewModel((com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 records the new view model, but executeBindings acts only on 0x4; listeners
            // need no rewiring because the callbacks read presenter when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassword((app.databinding2.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassword(app.databinding2.ToolbarTransparentBinding Password, int fieldId) {
        // Only a whole-binding change (BR._all) dirties bit 0x1; a change to a single toolbar
        // property returns false.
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
        switch(sourceId) {
        // Source 1 is the first input and goes to setOldPassword, source 2 goes to setNewPassword,
        // and any other id does nothing.
        case 1: {
            com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordViewModel presenter = this.presenter;
            boolean presenterJavaLangObjectNull = false;

            // With a null presenter, before setViewModel or after it is set to null, the keystroke
            // is dropped.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.setOldPassword(callbackArg_0);
            }
            break;
        }
        case 2: {
            com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordViewModel presenter = this.presenter;
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.setNewPassword(callbackArg_0);
            }
            break;
        }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // There is one click source, the button, so sourceId is not checked.
        com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordViewModel presenter = this.presenter;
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
        // This bit comes only from invalidateAll; setViewModel's 0x2 alone skips the block, so the
        // watchers are set once and then kept.
        if ((dirtyFlags & 0x4L) != 0) {

                // Only the on-text-changed hook is filled; the before and after hooks and the
                // attribute-changed listener are null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPasswordInput, null, oldPasswordFirstInputandroidTextAttrTextChanged, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPasswordInput, null, newPasswordSecondInputandroidTextAttrTextChanged, null, null);
                this.mboundView3.setOnClickListener(clickListener);
        }
        // The toolbar's own pending bindings run on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; otherwise the answer comes from the
            // included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops bits 0x1 and 0x2; 0x4 alone makes
                // executeBindings redo its work.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

}

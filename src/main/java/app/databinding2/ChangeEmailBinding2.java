/*
 * Binds an email-change screen under an included transparent toolbar. Every edit in the email
 * input is pushed to the view model, and the submit button asks the view model to submit. No ids
 * are mapped, so all four slots come from tags and the include. Listeners are created once in the
 * constructor and attached on the first full rebind. Each callback reads the view model field at
 * the moment it fires, while the dirty bits and the included toolbar binding track pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;
import com.brisatra.direxiona_instructor.R;

public class ChangeEmailBinding2 extends ChangeEmailBinding implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // The root at slot 0 includes toolbar_transparent, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {3}, new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout container;
    private final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    private final android.view.View.OnClickListener clickListener2;
    private final TextViewBindingAdapter.OnTextChanged textWatcher1;

    public ChangeEmailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0: the toolbar include, which onFieldChange routes to
        // onChangeToolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (ToolbarTransparentBinding) bindings[3]
            );
        // Slot 1 is the email input, slot 0 the container and slot 2 the submit button.
        this.etEmail.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new ClickListener(this, 2);
        this.textWatcher1 = new TextChangedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other pending bits and leaves only the full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; other ids return false and store nothing.
        if (7 == variableId) {
            setViewModel((com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The view model only feeds the callbacks, so bit 0x2 marks work as pending while
        // executeBindings applies nothing for it alone.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full rebind the watcher is installed as the on-change handler, with no before,
        // after or inverse handlers, and the button gets its click listener.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, textWatcher1, null, null);
            this.submitButton.setOnClickListener(this.clickListener2);
        }
        // The included toolbar's pending bindings run on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // callback impls
    @Override
    public final void onItemTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel != null
        boolean handlerJavaLangObjectNull = false;
        // viewModel
        com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailViewModel handler = this.viewModel;



        // The field is copied into a local so the null check and the call use the same reference;
        // with no view model the edit is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Example: typing one character into an empty field calls setEmail with the whole
            // current text, which has length 1.
            handler.setEmail(s);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean handlerJavaLangObjectNull = false;
        // viewModel
        com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailViewModel handler = this.viewModel;



        // Same local copy and null check as the text callback: without a view model a tap does
        // nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.submitChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

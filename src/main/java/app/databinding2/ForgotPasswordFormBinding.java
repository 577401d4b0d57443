/*
 * Binds the forgot-password form by wiring the input field's text changes to the view model's
 * setPhoneNumber and the continue button to submit. Both callbacks read mViewModel at event time,
 * so setViewModel only records a dirty bit and never touches the views. The included toolbar
 * binding is kept in step with this binding: invalidation, pending checks, lifecycle owner and
 * executeBindings are all forwarded to it. Listener attachment happens only when the catch-all
 * flag 0x4 is set, which invalidateAll does during construction.
 */
package app.databinding2;

import android.view.View;

import com.brisatra.direxiona_instructor.R;

public class ForgotPasswordFormBinding extends ForgotPasswordBinding implements app.listeners.TextChangedListener.TextChangedCallback, app.listeners.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;
    static {
        // The array covers six views. Root index 0 includes the toolbar_transparent layout at
        // index 3, while the spinner (4) and arrow (5) have no binding tag and are found by view
        // id through SPARSE_VIEW_IDS.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {3}, new int[] {R.layout.toolbar_transparent});
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.spinner_country_code, 4);
        SPARSE_VIEW_IDS.put(R.id.iv_spinner_arrow, 5);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.Button btnContinue;
    // listeners
    private final android.view.View.OnClickListener continueListener;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged countryCodeListener;

    public ForgotPasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }
    private ForgotPasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which onFieldChange handles as id 0 for the included
        // toolbar. Indices 1, 3, 5 and 4 of the mapped array become the input, toolbar, arrow and
        // spinner passed to the base class.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (app.databinding2.ToolbarTransparentBinding) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.Spinner) bindings[4]
                );
        this.etInput.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.btnContinue = (android.widget.Button) bindings[2];
        this.btnContinue.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onItemTextChanged and source id 2 to onItemClick. Neither
        // callback switches on the id, because each listener type has only one source.
        this.countryCodeListener = new app.listeners.TextChangedListener(this, 1);
        this.continueListener = new app.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too, even when
        // this binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordViewModel viewModel) {
        super.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is set only to mark a change. executeBindings never tests it, because the
            // view model is read at event time rather than bound into views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial all-ones value, so the next executeBindings
                // reattaches both listeners. Invalidating the toolbar as well forces it to rebind
                // fully.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding. A change there is handled by
                // onCountryCodeChanged, which flags bit 0x1.
                return onCountryCodeChanged((app.databinding2.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCountryCodeChanged(app.databinding2.ToolbarTransparentBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the toolbar sets bit 0x1 and returns true to request
                        // a rebind. Any other field id returns false and leaves the flags alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // mViewModel is copied into a local before the null check, so a concurrent setViewModel
        // cannot swap it between the check and the call. If it is null, the text change is
        // silently dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Only the new text is forwarded. The start, before and count arguments from the text
            // watcher are ignored.
            viewModel.setPhoneNumber(callbackArg_0);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model set, the click does nothing.
            viewModel.submit();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the catch-all bit 0x4 attaches listeners. A later setViewModel (0x2) or toolbar
        // change (0x1) leaves the listeners as they are, since they already read mViewModel at
        // event time.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-text-changed slot is filled. Passing null for the before, after and
            // after-changed slots means those text events are not reported.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, countryCodeListener, null, null);
            this.btnContinue.setOnClickListener(continueListener);
        }
        // The toolbar is executed after this binding's own views, so its bindings are flushed in
        // the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the single-place picker layout. It wires a text watcher on the search field
 * and a click listener on the clear button, and forwards typed text and clear clicks to the
 * current view model. Dirty bits set by invalidateAll and the setters schedule a pass in which
 * executeBindings attaches the listeners when a full invalidation is pending and then runs the two
 * included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;

public class ChoosePlaceBindingImpl extends AbstractChoosePlaceBinding implements app.listeners.AfterTextChangedListener.AfterTextChangedCallback, app.listeners.ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root container is slot 0, the tagged input and clear button are
        // slots 1 and 2, and the two included layouts nested under the root are slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_with_text_action", "list_general"},
            new int[] {3, 4}, new int[] {R.layout.toolbar_with_text_action,
                R.layout.list_general});
        // No view is looked up by resource id; every slot is filled from tags or includes.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.view.View.OnClickListener clickListener;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textWatcher;

    public ChoosePlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the views in the slot order described above, and the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoosePlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1, correspond to the two included bindings handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (app.databinding2.LoadableListBinding) bindings[4]
            , (app.databinding2.ToolbarBaseBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Binding tags are cleared from the captured views, and the root is then tagged with this
        // binding.
        this.input.setTag(null);
        this.clearButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        this.textWatcher = new app.listeners.AfterTextChangedListener(this, 1);
        // The source ids 1 and 2 are returned to the callbacks, which ignore them because each
        // callback type has a single listener here.
        this.clickListener = new app.listeners.ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the first executeBindings sees it and attaches
                // both listeners.
                mDirtyFlags = 0x8L;
        }
        list.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or either included binding has bits left to process.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only one recognised; other ids return false, and a mismatched type fails the
        // cast.
        if (7 == variableId) {
            setViewModel((com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the callbacks pick up the new model when
            // the next text change or click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 are not observed here and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding2.LoadableListBinding) object, fieldId);
            case 1 :
                return onChangeList((app.databinding2.ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding2.LoadableListBinding Toolbar, int fieldId) {
        // Only BR._all, meaning the whole toolbar binding changed, sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(app.databinding2.ToolbarBaseBinding List, int fieldId) {
        // Same rule as the toolbar handler, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Text changes are ignored until a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setSearchText(callbackArg_0);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model a click on the clear button has no effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.clearSearch()
            viewModel.clearSearch();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock so that bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x8, the test passes and the listeners are
        // attached; after setViewModel alone the mask is 0x4 and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher fills only the after-text-changed slot.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, this.textWatcher, null);
            this.clearButton.setOnClickListener(this.clickListener);
        }
        // Each pass runs both included bindings regardless of the mask.
        ViewDataBinding.executeBindingsOn(list);
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): list
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

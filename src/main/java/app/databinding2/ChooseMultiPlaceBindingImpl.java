/*
 * Concrete binding for the multi-place picker layout. It captures the views found by mapBindings,
 * attaches a text watcher to the search field and a click listener to the clear button, and
 * forwards their events to the current view model. Setters and invalidateAll set dirty bits and
 * request a rebind; executeBindings later consumes the mask and runs the two included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;

public class ChooseMultiPlaceBindingImpl extends AbstractChooseMultiPlaceBinding implements app.listeners.AfterTextChangedListener.AfterTextChangedCallback, app.listeners.ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized for 5 slots. The two included layouts are attached under root slot 0
        // and land in slots 3 and 4, while the search field and the clear button come from tagged
        // views in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_with_text_action", "list_general"},
            new int[] {3, 4}, new int[] {R.layout.toolbar_with_text_action,
                R.layout.list_general});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.view.View.OnClickListener clickListener;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textWatcher;

    public ChooseMultiPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills the 5-slot array by index, and the private
        // constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseMultiPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, on which onFieldChange
        // dispatches.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (app.databinding2.LoadableListBinding) bindings[4]
            , (app.databinding2.ToolbarBaseBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The layout tags used to locate these views are cleared once the views are captured;
        // setRootTag then tags the root with this binding so it can be found from the view.
        this.input.setTag(null);
        this.clearButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        this.textWatcher = new app.listeners.AfterTextChangedListener(this, 1);
        // Both listeners are built once, with this object as the callback; the source ids 1 and 2
        // come back in each call, but neither callback reads them.
        this.clickListener = new app.listeners.ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces earlier bits rather than adding to them, and 0x8 is the
                // only bit that executeBindings acts on.
                mDirtyFlags = 0x8L;
        }
        list.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has any dirty bit of its own or if either included
            // binding still has work.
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
        // Only variable id 7 is handled; any other id returns false and stores nothing. A value of
        // the wrong type fails the cast with a ClassCastException.
        if (7 == variableId) {
            setViewModel((com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x4, so this only marks the binding pending. The new
            // model takes effect because the callbacks read this.viewModel when an event fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to onChangeToolbar and id 1 to onChangeList; any other id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding2.LoadableListBinding) object, fieldId);
            case 1 :
                return onChangeList((app.databinding2.ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding2.LoadableListBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; a change to a
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(app.databinding2.ToolbarBaseBinding List, int fieldId) {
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
        // Passing the owner on keeps the included bindings under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the edited text is dropped; otherwise the Editable is passed on
        // unconverted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setSearchText(callbackArg_0);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A clear-button click with no view model set does nothing.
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
            // Snapshotting and zeroing the mask under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, after setViewModel
        // alone the mask is 0x4, and 0x4 & 0x8 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-text-changed slot is filled; the before-change, on-change and
            // attribute-changed slots get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, this.textWatcher, null);
            this.clearButton.setOnClickListener(this.clickListener);
        }
        // The included bindings run on every pass, whatever the mask holds, because they track
        // their own dirty state.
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

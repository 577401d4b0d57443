/*
 * Binds the submit-session-content layout to its view model. The root holds an included toolbar
 * binding and a frame that holds an included list binding. Both are kept as child bindings whose
 * changes and lifecycle owner flow through this object. One click listener is created in the
 * constructor and attached to the submit button when executeBindings sees the 0x8 bit that
 * invalidateAll sets. A tap then calls notifySubmitClicked on the current model, if one is set,
 * and every pass also runs both child bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickListener;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentViewModel;

public class SubmitSessionContentBinding extends SubmitSessionContentBaseBinding implements ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: the toolbar_transparent include (slot 3) sits inside slot 0, the
        // root container, and the list_general include (slot 4) inside slot 1, the frame; no views
        // are located by id alone.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
        sIncludes.setIncludes(1, new String[]{"list_general"}, new int[]{4}, new int[]{R.layout.list_general});
        sViewsWithIds = null;
    }

    private final LinearLayout rootContainer;
    private final FrameLayout frameContainer;
    private final Button submitButton;

    /**
     * Bits: 0x1 means the list child changed, 0x2 the toolbar child changed, 0x4 a view model was
     * set, and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final OnClickListener onSubmitClick;
    public SubmitSessionContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubmitSessionContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, namely the two child bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
                , (LoadableListBinding) bindings[4]
                , (ToolbarTransparentBinding) bindings[3]
        );
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.onSubmitClick = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Local id 0 is the LoadableListBinding and local id 1 the ToolbarTransparentBinding; for
     * either one, only fieldId 0 sets a dirty bit and returns true, so a rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeListGeneral((LoadableListBinding) object, fieldId);
        case 1 :
            return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListGeneral(LoadableListBinding ListGeneral, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed to both children so they follow the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.listGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; a model of another type throws ClassCastException, and
        // any other id returns false.
        if (7 == variableId) {
            setViewModel((SubmitSessionContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SubmitSessionContentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 triggers no view work, because onItemClick reads this.viewModel on each tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The model is read once so the null check and the call see the same object; with no model
        // the tap does nothing.
        final SubmitSessionContentViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
            viewModel.notifySubmitClicked();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind attaches the listener, and setOnClickListener replaces any earlier
        // one.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(this.onSubmitClick);
        }
        // Children run on every pass, regardless of which bits were set here.
        executeBindingsOn(toolbar);
        executeBindingsOn(listGeneral);
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding counts as pending if its own flags or either child's are non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (listGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1, 0x2 or 0x4; the children are invalidated
                // too so they rebind on the same pass.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        listGeneral.invalidateAll();
        requestRebind();
    }

}

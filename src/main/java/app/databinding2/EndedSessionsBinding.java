/*
 * Binds a screen made of a root LinearLayout that includes a transparent toolbar and a list
 * layout, with no data of its own. setVariable accepts the view model but setViewModel keeps
 * nothing, so every pass just clears the flags and runs the two included bindings. The dirty bits
 * are 0x1 for a list change, 0x2 for a toolbar change and 0x8 for a full invalidation. They only
 * decide what hasPendingBindings reports, because executeBindings never tests them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsViewModel;

public class EndedSessionsBinding extends EndedSessionsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    private static final SparseIntArray sViewsWithIds
            ;

    static {
        // Three slots: the root at slot 0 includes the toolbar into slot 1 and the list into slot
        // 2, in the same order as the two arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_transparent", "list_general"}
                , new int[]{1, 2}
                , new int[]{R.layout.toolbar_transparent,
                        R.layout.list_general});
        // No views are found by id; everything comes from tags and includes.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public EndedSessionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private EndedSessionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange: 0 for the list and 1
        // for the toolbar.
        super(bindingComponent, root, 2
                , (LoadableListBinding) bindings[2]
                , (ToolbarTransparentBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the owner, so what they observe follows the same lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListLayout((LoadableListBinding) object, fieldId);
            case 1:
                return onChangeToolbarLayout((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListLayout(LoadableListBinding ListLayout, int fieldId) {
        // Only field id 0, a change of all properties, sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ToolbarTransparentBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is forwarded to setViewModel; any other id returns false.
        if (7 == variableId) {
            setViewModel((EndedSessionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EndedSessionsViewModel viewModel) {
        // not used, ignore
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because nothing below depends on which bit
            // was set.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(contentLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order (own flags, then toolbar, then list), and the first one that is
        // pending ends the check.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here makes hasPendingBindings return true until the next pass
            // clears it.
            mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their next passes rebind all of their own
        // views.
        toolbarLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }
}

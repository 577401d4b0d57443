/*
 * Binds a screen made of a toolbar_transparent include, a frame holding a list_general include,
 * and a button whose click calls emitAddCar on the MyCarsViewModel. The constructor makes one
 * click listener that calls back into onItemClick, and the first pass after invalidateAll attaches
 * it; the click reads presenter when fired and does nothing while it is null. Both included
 * bindings receive the lifecycle owner, invalidation and execution from here, and a flag word held
 * under the instance lock records pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;

public class ToolbarListButtonBinding extends MyCarsBinding implements app.listeners.ClickListener.ClickCallback {

    /**
     * The toolbar include sits in view 0 and goes to slot 3; the list include sits in view 1, the
     * FrameLayout, and goes to slot 4 of the 5-entry array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.Button mboundView2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
        sIncludes.setIncludes(1, new String[]{"list_general"}, new int[]{4}, new int[]{R.layout.list_general});
        sViewsWithIds = null;
    }

    private final View.OnClickListener clickListener;

    public ToolbarListButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarListButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, which onFieldChange maps as 0 for the list and 1 for the toolbar.
        super(bindingComponent, root, 2
                , (app.databinding2.ToolbarTransparentBinding) bindings[3]
                , (app.databinding2.LoadableListBinding) bindings[4]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Id 1 is the only click source, so onItemClick ignores sourceId.
        clickListener = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share the owner.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.listGeneralInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, and it goes to setPresenter.
        if (7 == variableId) {
            setPresenter((com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 marks the new presenter, but executeBindings acts only on 0x8; the click
            // listener picks up the change by reading presenter when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((app.databinding2.LoadableListBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((app.databinding2.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(app.databinding2.LoadableListBinding List, int fieldId) {
        // A BR._all change in the list sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding2.ToolbarTransparentBinding Toolbar, int fieldId) {
        // A BR._all change in the toolbar sets bit 0x2; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsViewModel presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.emitAddCar();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll, so the listener is attached on the first pass and then kept.
        if ((dirtyFlags & 0x8L) != 0) {

                this.mboundView2.setOnClickListener(clickListener);
        }
        // Both includes are executed on every pass, toolbar first.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(listGeneralInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first, then the toolbar, then the list.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (listGeneralInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the other bits, and both includes are invalidated too, so the next
                // pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        listGeneralInclude.invalidateAll();
        requestRebind();
    }

}

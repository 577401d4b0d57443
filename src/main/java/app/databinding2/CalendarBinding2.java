/*
 * Binds a calendar screen layout that embeds one included list layout and sends a tap on ivBack to
 * the home view model. mapBindings pulls views from the inflated root into an array, which is
 * handed to the superclass constructor and then kept in fields. A long of dirty bits records what
 * changed: setters and field-change callbacks set bits and request a rebind, and executeBindings
 * later takes and clears them under the instance lock before touching views. The included binding
 * held by the superclass is invalidated, queried and executed along with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickListener;
import app.ui.home.HomeViewModel;
import com.brisatra.direxiona_instructor.R;

public class CalendarBinding2 extends CalendarBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Seven slots for mapBindings; the root at slot 0 includes list_general, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"list_general"}, new int[] {2}, new int[] {R.layout.list_general});
        // Views with these ids go into slots 3 to 6, while slots 0 to 2 come from tags and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_container, 3);
        sViewsWithIds.put(R.id.tv_pending_requests_badge, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.tv_current_date, 6);
    }
    // views
    private final LinearLayout container;
    // listeners
    private final android.view.View.OnClickListener clickListener1;

    public CalendarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange routes to onChangeList.
        super(bindingComponent, root, 1
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[5]
            , (LoadableListBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find views; setRootTag then links the root view to
        // this binding.
        this.ivBack.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new ClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well makes a full rebind redraw both layouts.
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
        // Only variable id 7 is accepted, and any other id returns false; a value of another type
        // fails the cast.
        if (7 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // executeBindings reads nothing from the view model, but onItemClick reads the field at
        // tap time, so a new model takes effect without redrawing.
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
                return onChangeList((LoadableListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(LoadableListBinding ListGeneral, int fieldId) {
        // Field id 0 sets bit 0x1, and returning true asks for a rebind; other field ids are
        // ignored.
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
        // Copying and clearing together under the lock means a bit set during the view work below
        // is kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on a full rebind and
        // not when only the view model or the list changed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(this.clickListener1);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The source id is not checked because only one listener, id 1, calls back here. A null
        // view model makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPendingRequestsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

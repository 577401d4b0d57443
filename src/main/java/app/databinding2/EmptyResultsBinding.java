/*
 * Drives a list screen's visibility from a single integer load state, read from the view model's
 * error-code LiveData. setViewModel stores the model in the base-class field and marks it dirty.
 * executeBindings then reads the LiveData, registers it as observed field 0, and turns the state
 * into visibility for the header, content, footer, loading view and list. When the LiveData's
 * value changes, onFieldChange flags bit 0x1 so the next pass recomputes them. Views come from
 * mapBindings slots 0 to 7, with slot 0 as the root container.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;
import com.github.ybq.android.spinkit.SpinKitView;

public class EmptyResultsBinding extends LoadableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Image and text in slots 6 and 7; the image becomes emptyImage in the base class.
        sViewsWithIds.put(R.id.iv_no_result, 6);
        sViewsWithIds.put(R.id.tv_no_result, 7);
    }
    /**
     * Bits: 0x1 means the observed load state changed, 0x2 a new view model was set, 0x4
     * invalidateAll; starting at -1 reports a pending state until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mEmptyContainer;

    public EmptyResultsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // Eight slots: the root at 0, the tagged layouts, loading view and list at 1 to 5, and the
        // two lookups by id at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EmptyResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single LiveData observed in executeBindings; the base class
        // stores the header, content, footer, empty image, loading view and list.
        super(bindingComponent, root, 1,
            (LinearLayout) bindings[1],
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[3],
            (ImageView) bindings[6],
            (SpinKitView) bindings[4],
            (RecyclerView) bindings[5],
            (TextView) bindings[7]);
        // Clears the tags that mapBindings used to locate these views.
        this.mHeaderLayout.setTag(null);
        this.mContentLayout.setTag(null);
        this.mFooterLayout.setTag(null);
        this.mEmptyContainer = (LinearLayout) bindings[0];
        this.mEmptyContainer.setTag(null);
        this.mLoadingView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @CallSuper
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeLoadState(SingleLiveEvent<Integer> viewModelLoadState, int fieldId) {
        // Only field id 0, the whole value, marks the state dirty; any other id returns false, so
        // no rebind is requested.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((SingleLiveEvent<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces variable id 1, the same id setVariable accepts, to observers of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.mViewModel;
        int headerVisibility = 0;
        // Mask 0x7 covers all three dirty causes, so any of them recomputes every visibility.
        long loadStateDirtyFlags = dirtyFlags & 0x7L;
        int itemsListVisibility;
        int contentVisibility;
        int loadingVisibility;
        int footerVisibility;

        if (loadStateDirtyFlags != 0) {
            // read viewModel.errorCode
            LiveData<Integer> viewModelLoadState;
            // With no view model the LiveData is null, so the registration for field 0 is dropped
            // and the state falls back to 0.
            if (viewModel != null) {
                viewModelLoadState = viewModel.getErrorCode();
            } else {
                viewModelLoadState = null;
            }
            this.updateLiveDataRegistration(0, viewModelLoadState);

            // load state 1 shows the loading view, 2 the list, 3 the content layout, 4 the footer
            int loadState = safeUnbox(viewModelLoadState != null ? viewModelLoadState.getValue() : null);
            // Example: state 2 gives header GONE and list VISIBLE, with content, loading and
            // footer GONE; state 1 shows the header and the loading view; state 0 or any number
            // outside 1 to 4 leaves only the header visible.
            boolean showLoading = loadState == 1;
            boolean showItems = loadState == 2;
            boolean showContent = loadState == 3;
            boolean showFooter = loadState == 4;

            if (loadStateDirtyFlags != 0) {
                if (showItems) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showContent ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showLoading ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showFooter ? 0x40L : 0x20L;
            }

            headerVisibility = showItems ? View.GONE : View.VISIBLE;
            itemsListVisibility = showItems ? View.VISIBLE : View.GONE;
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
            loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
            footerVisibility = showFooter ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the setVisibility block below is skipped
            // under the same empty mask.
            footerVisibility = 0;
            itemsListVisibility = 0;
            contentVisibility = 0;
            loadingVisibility = 0;
        }
        // emptyImage and the text in slot 7 are not touched here, so they keep the visibility set
        // in the layout.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mHeaderLayout.setVisibility(headerVisibility);
            this.mContentLayout.setVisibility(contentVisibility);
            this.mFooterLayout.setVisibility(footerVisibility);
            this.mLoadingView.setVisibility(loadingVisibility);
            this.recyclerView.setVisibility(itemsListVisibility);
        }
    }
}

/*
 * Gallery slider binding whose only live content is the included toolbar binding. Construction
 * maps six slots (the root frame, the toolbar include and four lookups by id) and then invalidates
 * both itself and the toolbar. Each executeBindings pass only clears its own flags and runs the
 * toolbar's pending bindings. Pending checks, invalidation and the lifecycle owner are forwarded
 * to the toolbar, and its changes arrive as observed field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderViewModel;
import com.brisatra.direxiona_instructor.utils.gallery_slider.widgets.SliderPager;

public class GallerySliderBindingImpl extends GallerySliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the toolbar_transparent layout included under the root, index 0, is placed in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slider, 2);
        sViewsWithIds.put(R.id.sp_slider, 3);
        sViewsWithIds.put(R.id.rv_thumbnails, 4);
        sViewsWithIds.put(R.id.tv_no_images, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mRootLayout;

    public GallerySliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GallerySliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar is the one observed field; bindings[4] and bindings[3] are passed in the
        // order of super's parameters, list before pager, not in slot order.
        super(bindingComponent, root, 1,
            (ToolbarTransparentBinding) bindings[1],
            (LinearLayout) bindings[2],
            (RecyclerView) bindings[4],
            (SliderPager) bindings[3],
            (TextView) bindings[5]);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // A pending toolbar update also counts, so callers that wait for bindings also wait for
        // the included layout.
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation, so the toolbar also re-evaluates everything on the next pass.
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks a toolbar change; returning true lets the base class schedule a
                    // rebind.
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
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar's LiveData observers tied to the same owner as this
        // binding.
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is accepted, but setHandler has an empty body, so setting it returns true with no
        // effect.
        if (7 == variableId) {
            setHandler((GallerySliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable GallerySliderViewModel Handler) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only visible work of a pass: the toolbar runs its own pending bindings.
        executeBindingsOn(mToolbarBinding);
    }
}

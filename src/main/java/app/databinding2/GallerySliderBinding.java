/*
 * Holds the views of a gallery slider layout for a concrete subclass to bind: an included toolbar
 * binding, the slider container, a thumbnails list, a slider pager and an empty-state text.
 * setHandler is left to subclasses. The constructor stores the views and links the toolbar binding
 * as a contained child.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderViewModel;
import com.brisatra.direxiona_instructor.utils.gallery_slider.widgets.SliderPager;

public abstract class GallerySliderBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarTransparentBinding mToolbarBinding;
    @NonNull
    public final LinearLayout mSliderContainer;
    @NonNull
    public final RecyclerView mThumbnailsList;
    @NonNull
    public final SliderPager mSliderPager;
    @NonNull
    public final TextView mEmptyText;

    protected GallerySliderBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTransparentBinding mToolbarBinding, LinearLayout mSliderContainer, RecyclerView mThumbnailsList, SliderPager mSliderPager, TextView mEmptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mToolbarBinding = mToolbarBinding;
        // Makes the toolbar binding a child of this one, so its rebinds are scheduled through this
        // binding.
        this.setContainedBinding(mToolbarBinding);
        this.mSliderContainer = mSliderContainer;
        this.mThumbnailsList = mThumbnailsList;
        this.mSliderPager = mSliderPager;
        this.mEmptyText = mEmptyText;
    }

    public abstract void setHandler(@Nullable GallerySliderViewModel handler);
}

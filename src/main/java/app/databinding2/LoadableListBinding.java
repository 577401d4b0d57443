/*
 * Base for a list screen that can show a loading view, a list, or header, content and footer
 * sections. It stores those views for subclasses and holds the view model they bind from, leaving
 * setViewModel abstract.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadableListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mHeaderLayout;
    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final LinearLayout mFooterLayout;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final SpinKitView mLoadingView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * EmptyResultsBinding sets this in setViewModel and reads its error-code LiveData in
     * executeBindings; it is null until one is set.
     */
    protected BaseViewModel mViewModel;

    protected LoadableListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mHeaderLayout, LinearLayout mContentLayout, LinearLayout mFooterLayout, ImageView mEmptyImage, SpinKitView mLoadingView, RecyclerView mItemsList, TextView divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeaderLayout = mHeaderLayout;
        this.mContentLayout = mContentLayout;
        this.mFooterLayout = mFooterLayout;
        this.emptyImage = mEmptyImage;
        this.mLoadingView = mLoadingView;
        this.recyclerView = mItemsList;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}

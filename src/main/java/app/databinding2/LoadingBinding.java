/*
 * Abstract binding for a loading overlay: it keeps three LinearLayout containers and a SpinKitView
 * spinner as public fields, plus a BaseViewModel that a subclass sets through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final SpinKitView loadingSpinner;
    @Bindable
    protected BaseViewModel mViewModel;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer, @NonNull LinearLayout thirdContainer, @NonNull ImageView loadingImage, @NonNull SpinKitView loadingSpinner, @NonNull TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        // Assigned once here and final, so these references cannot change for the life of the
        // binding.
        this.loadingSpinner = loadingSpinner;
    }

    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}

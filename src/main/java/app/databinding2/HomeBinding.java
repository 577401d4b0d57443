/*
 * Abstract binding for the home screen: it exposes the bottom navigation bar and the swipe-free
 * view pager as public fields and declares setPresenter for a subclass to implement.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.home.HomeViewModel;
import com.brisatra.direxiona_instructor.widget.NoSwipeViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationViewEx bottomNavigation;
    @NonNull
    public final NoSwipeViewPager viewPager;


    /**
     * Both views come from the subclass's mapped slots and are only stored here.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          @NonNull BottomNavigationViewEx bottomNavigation, @NonNull NoSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    public abstract void setPresenter(@Nullable HomeViewModel Presenter);
}

/*
 * Base binding for a tabbed layout: it exposes a tab strip and a view pager, and a subclass
 * implements setViewModel for the requests-tabs view model.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.requests.RequestsTabsViewModel;

public abstract class AbstractTabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected AbstractTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(RequestsTabsViewModel viewModel);

}

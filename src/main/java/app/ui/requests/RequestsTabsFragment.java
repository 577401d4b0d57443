/*
 * Hosts two RequestsListFragment pages, ongoing and past requests, in a ViewPager whose TabLayout
 * tabs are replaced by styled TextViews. setUpListeners runs its three steps in order. The
 * fragments must exist before the pager adapter gets them, and the tabs exist only once
 * setupViewPager has linked the pager to the TabLayout. refreshFragments reloads both lists, and a
 * granted permission result for code 808 is passed on to the ongoing page.
 */
package app.ui.requests;

import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.AbstractTabsBinding;
import app.ui.base.BaseFragment;
import app.requests.list.RequestsListFragment;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.RequestType;
import com.brisatra.direxiona_instructor.utils.MainPagerAdapter;
import com.brisatra.direxiona_instructor.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;

public class RequestsTabsFragment extends BaseFragment<AbstractTabsBinding, RequestsTabsViewModel> {

    /**
     * Set in createFragments; refreshFragments and onRequestPermissionsResult use them, so they
     * must run after setUpListeners.
     */
    private RequestsListFragment ongoingRequestsFragment, pastRequestsFragment;
    private RequestsTabsViewModel viewModel;

    @Override
    public RequestsTabsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_requests_tabs;
    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RequestsTabsViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void setUpListeners() {
        createFragments();
        setupViewPager();
        setupTabs();
    }

    private void createFragments() {
        ongoingRequestsFragment = RequestsListFragment.newInstance(RequestType.ON_GOING);
        pastRequestsFragment = RequestsListFragment.newInstance(RequestType.PAST);
    }


    private void setupViewPager() {
        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager());
        adapter.addFragment(ongoingRequestsFragment, getString(R.string.ongoing_requests));
        adapter.addFragment(pastRequestsFragment, getString(R.string.past_requests));
        getBinding().viewPager.setAdapter(adapter);
        ViewUtils.setTabMargins(getBinding().tabLayout, 50, 50);
        // With two pages the limit is 1, so the page not shown stays alive and keeps its loaded
        // list.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        getBinding().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabLayout));
        // setupWithViewPager builds one tab per adapter page, titled from addFragment, and the
        // loop in setupTabs then restyles those tabs.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    private void setupTabs() {
        getBinding().tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The cast relies on setupTabs having set a TextView as every tab's custom view.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.darkGray));
                textView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tab that was picked.
                getBinding().viewPager.setCurrentItem(tab.getPosition());
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.colorAccent));
                textView.setTypeface(null, Typeface.BOLD);
            }
        });
        // Each tab's text moves into a new TextView. Tab 0 starts bold and accent-coloured because
        // the listener fires only on later changes, and the other tabs start dark gray.
        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);
            if (tab != null) {
                TextView textView = new TextView(getBaseActivity());
                tab.setCustomView(textView);
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setText(tab.getText());
                textView.setTextColor(getResources().getColor(R.color.darkGray));
                if (i == 0) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }

        }
    }

    /**
     * Both loads need createFragments to have run.
     */
    public void refreshFragments() {
        ongoingRequestsFragment.loadRequests();
        pastRequestsFragment.loadRequests();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 808) {
            // An empty array, as from an interrupted request, is ignored.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the ongoing page receives the result, and only when the first permission
                // was granted.
                ongoingRequestsFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

    }
}

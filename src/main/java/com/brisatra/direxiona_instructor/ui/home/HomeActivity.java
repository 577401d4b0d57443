/*
 * Hosts the instructor's main screen: four pages in a view pager that cannot be swiped, switched
 * by a bottom navigation bar, plus a pop-up for incoming requests. onViewReady builds the
 * fragments first, then the pager adapter and navigation listeners that hold them, then picks the
 * starting page from the launching intent. While resumed, three local broadcasts are handled. A
 * new-request id is fetched through HomeViewModel, and its SUCCESS result opens NewRequestPopUp,
 * whose accept or reject goes back to the view model. A payment broadcast switches to the requests
 * page, and a logout broadcast clears preferences and returns to the splash screen.
 */
package com.brisatra.direxiona_instructor.ui.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.model.api.Request;
import com.brisatra.direxiona_instructor.ui.home.new_request.NewRequestPopUp;
import com.brisatra.direxiona_instructor.ui.more.MoreFragment;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;
import com.brisatra.direxiona_instructor.utils.FragmentUtils;
import com.brisatra.direxiona_instructor.utils.MainPagerAdapter;
import com.google.firebase.iid.FirebaseInstanceId;

import app.databinding2.HomeBinding;
import app.ui.base.BaseActivity;
import app.ui.home.HomeFragment;
import app.ui.messages.MessagesFragment;
import app.ui.requests.RequestsTabsFragment;

public class HomeActivity extends BaseActivity<HomeBinding, HomeViewModel> {
    /**
     * Static and public; set true in onResume and false in onPause, so it holds the foreground
     * state of whichever instance changed it last.
     */
    public static boolean resumed;
    /**
     * Static, so the double-press window is shared by every instance; it is 0 until the first back
     * press.
     */
    private static long lastBackPressTime;
    private HomeViewModel viewModel;
    /**
     * Package-private so the members injector can assign it. Both registerPushToken and the logout
     * receiver read it.
     */
    AppPreferences preferences;
    /**
     * Menu item id taken from the launching intent; 0 means no page was requested and the pager
     * stays on its first page.
     */
    private int selectedPageId = 0;

    private HomeFragment homeFragment;
    private RequestsTabsFragment requestsFragment;
    private MessagesFragment messagesFragment;
    private MoreFragment moreFragment;

    /**
     * Keeps onResume from registering the receivers twice; onPause clears it when it unregisters
     * them.
     */
    private boolean receiversRegistered = false;

    private BroadcastReceiver newRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra yields 0, and that 0 is still passed on to the fetch.
            int requestId = intent.getIntExtra("KEY_REQUEST_ID", 0);
            fetchRequestDetails(requestId);
        }
    };
    private BroadcastReceiver paymentCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showRequestsTab();
        }
    };
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Preferences are cleared before the splash screen starts, and finish removes this
            // screen from the back stack.
            preferences.clearPreferences();
            SplashActivity.start(HomeActivity.this);
            finish();
        }
    };


    private void handleBackPress() {
        // A second press within 2000 ms of the previous one moves the task to the background
        // instead of finishing it. For example, presses at 10000 and 11500 move it back, but
        // presses at 10000 and 12500 only show the toast again. The timestamp is updated on every
        // press, so each toast opens a new window.
        if (lastBackPressTime + 2000L > System.currentTimeMillis())
            moveTaskToBack(true);
        else showToast(getResources().getString(R.string.press_again_to_exit));
        lastBackPressTime = System.currentTimeMillis();
    }

    private void readSelectedPageId() {
        selectedPageId = getIntent().getIntExtra("KEY_SELECTED_PAGE_ID", 0);
    }

    private void fetchRequestDetails(int requestId) {
        getViewModel().fetchRequestDetails(requestId);
    }

    private void initFragments() {
        homeFragment = new HomeFragment();
        requestsFragment = new RequestsTabsFragment();
        messagesFragment = new MessagesFragment();
        moreFragment = new MoreFragment();
    }

    private void showRequestsTab() {
        // Posted to the navigation view's queue, so it runs after the current call returns. If
        // requests is already the selected tab, nothing happens, not even a refresh. Setting the
        // item fires the selected listener, which moves the pager to page 1.
        getBinding().bottomNavigation.post(() -> {
            if (getBinding().bottomNavigation.getSelectedItemId() != R.id.nav_requests) {
                getBinding().bottomNavigation.setSelectedItemId(R.id.nav_requests);
                requestsFragment.refreshFragments();
            }
        });
    }

    private void selectInitialPage() {
        // Only nav_requests is acted on. Any other non-zero id leaves the pager on page 0.
        if (selectedPageId != 0) {
            switch (selectedPageId) {
                case R.id.nav_requests:
                    showRequestsTab();
                    break;
            }
        }
    }

    /**
     * Starts without extras, so the new screen opens on its first page. The calling activity is
     * finished.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    private void registerPushToken() {
        // The token is fetched only if preferences say it was not sent before. The success
        // listener is bound to this activity, so it is dropped if the activity stops first.
        if (!preferences.isTokenSentBefore()) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> getViewModel().pushDeviceToken(instanceIdResult.getToken()));
        }
    }

    private void setupBottomNavigation() {
        // Menu ids map to pager indices 0 to 3 in the order setupViewPager adds the fragments, so
        // changing one order means changing the other. The keyboard is hidden before each switch,
        // and passing false skips the scroll animation. Returning true marks the item as selected,
        // even for an unknown id.
        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_main:
                    FragmentUtils.hideKeyboard(this);
                    getBinding().viewPager.setCurrentItem(0, false);
                    break;
                case R.id.nav_requests:
                    FragmentUtils.hideKeyboard(this);
                    getBinding().viewPager.setCurrentItem(1, false);
                    break;
                case R.id.nav_messages:
                    FragmentUtils.hideKeyboard(this);
                    getBinding().viewPager.setCurrentItem(2, false);
                    break;
                case R.id.nav_more:
                    FragmentUtils.hideKeyboard(this);
                    getBinding().viewPager.setCurrentItem(3, false);
                    break;
                default:
                    return true;
            }
            return true;
        });
        // Reselecting the current tab refreshes that page. The more page has no refresh.
        getBinding().bottomNavigation.setOnNavigationItemReselectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_main:
                    homeFragment.refreshData();
                    break;
                case R.id.nav_requests:
                    requestsFragment.refreshFragments();
                    break;
                case R.id.nav_messages:
                    messagesFragment.loadMessages();
                    break;
                default:
                    break;
            }
        });
    }

    private void setupViewPager() {
        // With swiping off, the bottom bar is the only way to change pages. The offscreen limit is
        // count minus one, which is 3 for four pages, so every page stays retained while another
        // is shown.
        getBinding().viewPager.setPagingEnabled(false);
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(homeFragment, getString(R.string.home));
        adapter.addFragment(requestsFragment, getString(R.string.requests));
        adapter.addFragment(messagesFragment, getString(R.string.messages));
        adapter.addFragment(moreFragment, getString(R.string.more));
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
    }

    /**
     * Both accept and reject send the id of the request shown in this pop-up.
     */
    private void showNewRequestPopUp(Request request) {
        NewRequestPopUp newRequestPopUp = new NewRequestPopUp();
        newRequestPopUp.setRequest(request);
        newRequestPopUp.setOnRequestActionListener(new NewRequestPopUp.OnRequestActionListener() {
            @Override
            public void onReject() {
                getViewModel().rejectRequest(request.getRequest_id());
            }

            @Override
            public void onAccept() {
                getViewModel().acceptRequest(request.getRequest_id());
            }
        });
        newRequestPopUp.show(getSupportFragmentManager(), "newRequestPopUp");
    }

    @Override
    protected void onDataReady() {
        // Only SUCCESS opens the pop-up; every other status goes to handleDataError.
        getViewModel().getRequestDetailsResult().observe(this, dataSource -> {
            switch (dataSource.status) {
                case SUCCESS:
                    showNewRequestPopUp(dataSource.data.getRequest());
                    break;
                default:
                    handleDataError(dataSource);
                    break;
            }
        });
        // A successful accept or reject needs no further UI; only failures are reported.
        getViewModel().getAcceptRejectResult().observe(this, dataSource -> {
            switch (dataSource.status) {
                case SUCCESS:
                    break;
                default:
                    handleDataError(dataSource);
                    break;
            }
        });
    }

    @Override
    protected void setUpView() {
        // getViewModel returns null until this line runs, so the presenter binding and
        // observeViewModel must come after it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        getBinding().setPresenter(getViewModel());
        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        // Order matters here. The fragments must exist before the adapter and listeners that refer
        // to them, and selectInitialPage needs both the page id and the attached listener.
        // FLAG_KEEP_SCREEN_ON keeps the display on while this window is visible.
        readSelectedPageId();
        initFragments();
        setupViewPager();
        setupBottomNavigation();
        registerPushToken();
        selectInitialPage();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    protected void onPause() {
        resumed = false;
        // The flag is cleared and all three receivers are unregistered, so no broadcast reaches a
        // paused screen; onResume registers them again.
        receiversRegistered = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newRequestReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentCompletedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only granted results are forwarded: code 909 goes to the home page and 808 to the
        // requests page. A denial or an empty result array is not forwarded.
        if (requestCode == 909 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        else if (requestCode == 808 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            requestsFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        resumed = true;
        // Each receiver listens for its own action string, which must exactly match the action of
        // the broadcast sent.
        if (!receiversRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(newRequestReceiver, new IntentFilter("ACTION_NEW_REQUEST_BROADCAST"));
            LocalBroadcastManager.getInstance(this).registerReceiver(paymentCompletedReceiver, new IntentFilter("ACTION_PAYMENT_COMPLETED_BROADCAST"));
            LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter("ACTION_LOGOUT_BROADCAST"));
            receiversRegistered = true;
        }
        super.onResume();
    }
}

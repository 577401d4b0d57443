/*
 * Screen for an account that is still pending. It sends the device's Firebase push token to the
 * server through its view model, unless the preferences record that a token was sent before. The
 * base class drives setup: setUpView gets and binds the view model, and then onViewReady starts
 * the token step, so the view model exists before the token callback can use it.
 */
package com.brisatra.direxiona_instructor.ui.auth.account_pending;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.google.firebase.iid.FirebaseInstanceId;

import app.databinding2.AccountPendingBaseBinding;
import app.ui.base.BaseActivity;

public class AccountPendingActivity extends BaseActivity<AccountPendingBaseBinding, AccountPendingViewModel> {
    private AccountPendingViewModel viewModel;
    /**
     * Package-private so the members injector can assign it; it has to be set before onViewReady
     * runs, because registerPushTokenIfNeeded reads it first thing.
     */
    AppPreferences preferences;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AccountPendingActivity.class);
        activity.startActivity(intent);
    }

    private void registerPushTokenIfNeeded() {
        if (preferences.isTokenSentBefore())
            return;

        // The success listener is scoped to this activity, so it is removed when the activity
        // stops and the token is pushed only while the screen is started.
        FirebaseInstanceId.getInstance()
                .getInstanceId().addOnSuccessListener(this, tokenResult ->
                getViewModel().pushDeviceToken(tokenResult.getToken())
        );
    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AccountPendingViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        registerPushTokenIfNeeded();
    }

    @Override
    public AccountPendingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_pending;
    }

}

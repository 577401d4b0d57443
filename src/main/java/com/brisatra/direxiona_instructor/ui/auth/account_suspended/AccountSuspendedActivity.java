/*
 * Screen for a suspended account that only inflates its layout and binds its view model. setUpView
 * gets the view model through the factory-backed ViewModelProvider and hands it to the binding,
 * and onViewReady adds nothing further.
 */
package com.brisatra.direxiona_instructor.ui.auth.account_suspended;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;

import app.databinding2.AccountSuspendedBinding;
import app.ui.base.BaseActivity;

public class AccountSuspendedActivity extends BaseActivity<AccountSuspendedBinding, AccountSuspendedViewModel> {
    private AccountSuspendedViewModel viewModel;

    @Override
    protected void setUpView() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so the binding receives the retained view model.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AccountSuspendedViewModel.class);
        getBinding().setAccountSuspended(getViewModel());
        observeViewModel();
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public AccountSuspendedViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_suspended;
    }

}

package com.brisatra.direxiona_instructor.ui.more.bank_account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.api.BankAccount;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;

import app.databinding2.BankAccountBinding;
import app.ui.base.BaseActivity;

/**
 * Bank account form. The stored account fills the form and only the button that edits it is
 * shown; without one only the button that adds it is shown. Views are named by their layout
 * slots: slot 1 bank name, 2 account number, 3 branch, 4 IBAN, 5 edit, 6 add.
 */
public class BankAccountActivity extends BaseActivity<BankAccountBinding, BankAccountViewModel> {

    private BankAccountViewModel viewModel;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, BankAccountActivity.class));
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.bank_account));
    }

    @Override
    protected void onDataReady() {
        getViewModel().getBankAccountResult().observe(this, result -> {
            if (result.status == DataSource.Status.SUCCESS) {
                BankAccount account = result.data.getBank_info();
                if (account != null) {
                    getBinding().accountNumberInput.setText(account.getBank_name());
                    getBinding().accountNameInput.setText(account.getAccount_number());
                    getBinding().bankNameInput.setText(account.getBranch_name());
                    getBinding().branchInput.setText(account.getIban_number());
                }
                getBinding().cancelButton.setVisibility(account != null ? View.VISIBLE : View.GONE);
                getBinding().saveButton.setVisibility(account != null ? View.GONE : View.VISIBLE);
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
            } else {
                handleDataError(result);
                updateStatusView(result);
            }
        });

        getViewModel().getSubmitResult().observe(this, result -> {
            if (result.status == DataSource.Status.SUCCESS) {
                showToast(result.message);
                finish();
            } else handleDataError(result);
        });

        // 26: empty bank name, 27: empty account number, 28: empty branch
        getViewModel().getErrorEvent().observe(this, integer -> {
            if (integer == null) return;
            if (integer == FieldValidationCode.EMPTY_BANK_NAME) {
                showFieldError(getBinding().accountNumberInput, R.string.empty_bank_name);
            } else if (integer == FieldValidationCode.EMPTY_ACCOUNT_NUMBER) {
                showFieldError(getBinding().accountNameInput, R.string.empty_account_number);
            } else if (integer == FieldValidationCode.EMPTY_BRANCH_NAME) {
                showFieldError(getBinding().bankNameInput, R.string.empty_branch_name);
            }
        });
    }

    private void showFieldError(EditText input, int resId) {
        input.requestFocus();
        input.setError(getResources().getString(resId));
    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BankAccountViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
        getBinding().setLifecycleOwner(this);
        getBinding().loadingLayout.setViewModel(viewModel);
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().loadBankAccount();
    }

    @Override
    public BankAccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_account;
    }
}

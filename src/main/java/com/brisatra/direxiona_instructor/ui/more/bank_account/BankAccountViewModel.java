/*
 * Keeps one AddEditBankAccountRequest that the setters fill from the form, checks it field by
 * field, and sends it through WalletRepository as either an add or an edit. Results reach the
 * screen through two MediatorLiveData objects, one for the loaded account and one for the submit.
 * A failed check goes out through errorEvent instead of a request. A LOGOUT status from the load
 * becomes the base class's logout event instead of being published.
 */
package com.brisatra.direxiona_instructor.ui.more.bank_account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.AddEditBankAccountRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BankAccountResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.repo.WalletRepository;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

/**
 * Loads the stored bank account and sends the form as a new or an edited account. Empty bank
 * name, account number and branch give the codes 26, 27 and 28.
 */
public class BankAccountViewModel extends BaseViewModel {

    private WalletRepository repository;
    /**
     * One request object serves both add and edit, and the setters overwrite its fields, so a
     * submit sends whatever the form last wrote.
     */
    private AddEditBankAccountRequest request;
    private MediatorLiveData<DataSource<BankAccountResponse>> bankAccountResult;
    private MediatorLiveData<DataSource<BaseResponse>> submitResult;
    /**
     * Carries the FieldValidationCode of the first empty field; being a SingleLiveEvent, each
     * value reaches each current observer once and is not replayed to one attached later.
     */
    private SingleLiveEvent<Integer> errorEvent;

    public BankAccountViewModel(WalletRepository repository) {
        this.repository = repository;
        request = new AddEditBankAccountRequest();
        bankAccountResult = new MediatorLiveData<>();
        submitResult = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    void loadBankAccount() {
        LiveData<DataSource<BankAccountResponse>> source = repository.getBankAccount();
        // The source stays attached after it emits, so every later value it posts is forwarded as
        // well.
        bankAccountResult.addSource(source, res -> {
            // A LOGOUT status fires the logout event without a value and is never stored in
            // bankAccountResult, so its observers do not see it.
            if (res.status == DataSource.Status.LOGOUT) {
                getLogoutEvent().call();
            } else {
                bankAccountResult.setValue(res);
            }
        });
    }

    public void setBankName(CharSequence bankName) {
        // toString is called on the argument directly, so a null CharSequence throws
        // NullPointerException here.
        request.setBank_name(bankName.toString());
    }

    public void setAccountNumber(CharSequence accountNumber) {
        request.setAccount_number(accountNumber.toString());
    }

    public void setBranchName(CharSequence branchName) {
        request.setBranch_name(branchName.toString());
    }

    public void setIbanNumber(CharSequence ibanNumber) {
        request.setIban_number(ibanNumber.toString());
    }

    public void submitNewAccount() {
        // Nothing is sent when a check fails; validateInput has already published the error code
        // by then.
        if (validateInput())
            submit(repository.addBankAccount(request));
    }

    public void submitEditedAccount() {
        if (validateInput())
            submit(repository.editBankAccount(request));
    }

    private void submit(LiveData<DataSource<BaseResponse>> source) {
        // Loading goes on before the request and off on the first response, and again on any later
        // response from the same source.
        getLoadingState().setValue(true);
        submitResult.addSource(source, res -> {
            getLoadingState().setValue(false);
            submitResult.setValue(res);
        });
    }

    /**
     * Checks run in a fixed order and stop at the first empty field, so only one code is published
     * per submit; e.g. with both bank name and branch empty, only EMPTY_BANK_NAME is sent. The
     * IBAN number is not checked.
     */
    private boolean validateInput() {
        if (isEmpty(request.getBank_name())) {
            errorEvent.setValue(FieldValidationCode.EMPTY_BANK_NAME);
            return false;
        } else if (isEmpty(request.getAccount_number())) {
            errorEvent.setValue(FieldValidationCode.EMPTY_ACCOUNT_NUMBER);
            return false;
        } else if (isEmpty(request.getBranch_name())) {
            errorEvent.setValue(FieldValidationCode.EMPTY_BRANCH_NAME);
            return false;
        }
        return true;
    }

    private static boolean isEmpty(String value) {
        // Null counts as empty, which covers a field whose setter was never called; text of spaces
        // only counts as filled.
        return value == null || value.isEmpty();
    }

    LiveData<DataSource<BankAccountResponse>> getBankAccountResult() {
        return bankAccountResult;
    }

    LiveData<DataSource<BaseResponse>> getSubmitResult() {
        return submitResult;
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }
}

/*
 * Wraps each wallet and bank-account call of WalletServices in a new LiveData that receives the
 * call's result as a DataSource. Every method subscribes on the io scheduler and observes on the
 * Android main thread. Each also adds its subscription to the inherited disposable container, so
 * clearing that container drops any pending callbacks. Server replies are split by ResponseStatus
 * into SUCCESS, which carries the response, or API_FAIL, which carries only its message; thrown
 * errors become NO_INTERNET or ERROR. The disposable field is filled by
 * BaseRepository_MembersInjector after the constructor runs, as WalletRepository_Factory.get
 * shows, and every method depends on that injection having happened.
 */
package com.brisatra.direxiona_instructor.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brisatra.direxiona_instructor.data.enums.ResponseStatus;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.WalletServices;
import com.brisatra.direxiona_instructor.data.remote.request.AddEditBankAccountRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BankAccountResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.MyWalletResponse;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class WalletRepository extends BaseRepository {
    /**
     * Set once in the constructor; it is the only source for every request below.
     */
    private WalletServices walletServices;

    public WalletRepository(WalletServices walletServices) {
        this.walletServices = walletServices;
    }

    public LiveData<DataSource<BankAccountResponse>> getBankAccount(){
        // A new LiveData is made per call, so each caller observes only the outcome of its own
        // request; calling the method twice starts two independent requests.
        MutableLiveData<DataSource<BankAccountResponse>> liveData = new SingleLiveEvent<>();

        // Adding the subscription to disposable ties the request's lifetime to whoever clears that
        // container; once it is cleared, neither lambda runs and liveData receives nothing.
        disposable.add(walletServices.getBankAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Any status other than SUCCESS, including TOKEN_EXPIRED, is reported as
                    // API_FAIL with null data but keeps the server's text. For example, a
                    // non-SUCCESS reply with message "x" posts (API_FAIL, null, "x").
                    if (res.getStatus() == ResponseStatus.SUCCESS){
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, res, res.getMessage()));
                    }else{
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, res.getMessage()));
                    }
                }, throwable -> {
                    // Only a failed host lookup counts as offline and gets the fixed text "No
                    // Internet". Every other throwable falls to ERROR, whose text comes from
                    // getMessage and can be null.
                    if (throwable instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));

        return liveData;
    }

    /**
     * The result type is the generic BaseResponse, so observers learn only status and message, not
     * the stored account.
     */
    public LiveData<DataSource<BaseResponse>> addBankAccount(AddEditBankAccountRequest request){
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(walletServices.addBankAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getStatus() == ResponseStatus.SUCCESS){
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, res, res.getMessage()));
                    }else{
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, res.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));

        return liveData;
    }

    /**
     * Same flow as addBankAccount over the same request type; which endpoint is hit depends only
     * on which of the two methods is called.
     */
    public LiveData<DataSource<BaseResponse>> editBankAccount(AddEditBankAccountRequest request){
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(walletServices.editBankAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getStatus() == ResponseStatus.SUCCESS){
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, res, res.getMessage()));
                    }else{
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, res.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));

        return liveData;
    }

    /**
     * Unlike the other methods in this class, this one treats an expired token separately.
     */
    public LiveData<DataSource<MyWalletResponse>> getMyWallet(){
        MutableLiveData<DataSource<MyWalletResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(walletServices.getMyWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getStatus() == ResponseStatus.SUCCESS){
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, res, res.getMessage()));
                    }else if (res.getStatus() == ResponseStatus.TOKEN_EXPIRED) {
                        liveData.postValue(new DataSource<>(DataSource.Status.LOGOUT, null, res.getMessage()));
                    }else{
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, res.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));

        return liveData;
    }

    /**
     * Sends no amount or account from the client. The outcome follows the same SUCCESS, API_FAIL,
     * NO_INTERNET and ERROR mapping as the other calls.
     */
    public LiveData<DataSource<BaseResponse>> transferBalance(){
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(walletServices.transferBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getStatus() == ResponseStatus.SUCCESS){
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, res, res.getMessage()));
                    }else{
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, res.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));

        return liveData;
    }


}

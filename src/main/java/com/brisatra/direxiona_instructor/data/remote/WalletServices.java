/*
 * Declares the wallet calls: reading, adding and editing bank information, reading the wallet
 * totals as a MyWalletResponse, and transferring the balance. Add and edit share one request type,
 * AddEditBankAccountRequest, and both answer with BaseResponse.
 */
package com.brisatra.direxiona_instructor.data.remote;

import com.brisatra.direxiona_instructor.data.remote.request.AddEditBankAccountRequest;
import com.brisatra.direxiona_instructor.data.remote.response.BankAccountResponse;
import com.brisatra.direxiona_instructor.data.remote.response.BaseResponse;
import com.brisatra.direxiona_instructor.data.remote.response.MyWalletResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface WalletServices {

    @GET("get_bank_information")
    Single<BankAccountResponse> getBankAccount();

    @POST("add_bank_information")
    Single<BaseResponse> addBankAccount(@Body AddEditBankAccountRequest body);

    @POST("edit_bank_information")
    Single<BaseResponse> editBankAccount(@Body AddEditBankAccountRequest body);

    @GET("get_wallet")
    Single<MyWalletResponse> getMyWallet();

    /**
     * A POST with no body and no parameters, so nothing in this call sets the amount transferred.
     */
    @POST("transfer_balance")
    Single<BaseResponse> transferBalance();

}

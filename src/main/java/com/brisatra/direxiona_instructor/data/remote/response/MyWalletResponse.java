/*
 * Extends BaseResponse with one MyWallet value, held in wallet_history.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.MyWallet;

public class MyWalletResponse extends BaseResponse {

    private MyWallet wallet_history;

    public MyWallet getWallet_history() {
        return wallet_history;
    }
}

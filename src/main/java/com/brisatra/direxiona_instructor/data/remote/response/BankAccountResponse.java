/*
 * Extends BaseResponse with a BankAccount held in bank_info and returned as is by getBank_info.
 */
package com.brisatra.direxiona_instructor.data.remote.response;

import com.brisatra.direxiona_instructor.data.model.api.BankAccount;

public class BankAccountResponse extends BaseResponse {

    private BankAccount bank_info;

    public BankAccount getBank_info() {
        return bank_info;
    }
}

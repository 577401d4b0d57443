package com.brisatra.direxiona_instructor.data.model.api;

/**
 * The instructor's bank details as returned under bank_info.
 */
public class BankAccount {
    private String bank_name;
    private String account_number;
    private String branch_name;
    private String iban_number;

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getIban_number() {
        return iban_number;
    }
}

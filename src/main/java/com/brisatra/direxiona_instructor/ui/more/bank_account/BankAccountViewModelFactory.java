/*
 * Builds a BankAccountViewModel through Dagger's Factory interface from a WalletRepository
 * provider; create and the constructor give the same result.
 */
package com.brisatra.direxiona_instructor.ui.more.bank_account;

import com.brisatra.direxiona_instructor.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BankAccountViewModel, taking a repository from the provider on every get call.
 */
public final class BankAccountViewModelFactory implements Factory<BankAccountViewModel> {

    private final Provider<WalletRepository> repositoryProvider;

    public BankAccountViewModelFactory(Provider<WalletRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BankAccountViewModelFactory create(Provider<WalletRepository> repositoryProvider) {
        return new BankAccountViewModelFactory(repositoryProvider);
    }

    @Override
    public BankAccountViewModel get() {
        // Whether repeated calls share one repository depends on how the provider is bound, not on
        // this class.
        return new BankAccountViewModel(repositoryProvider.get());
    }
}

/*
 * Abstract base for a binding whose only variable is an AccountPendingViewModel: subclasses supply
 * the setter, and the constructor passes its arguments straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingViewModel;

public abstract class AccountPendingBaseBinding extends ViewDataBinding {
    protected AccountPendingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(AccountPendingViewModel viewModel);

}

/*
 * Abstract binding for a bank-account form: it holds the save and cancel buttons, four text
 * inputs, an included loading layout and an included toolbar, plus the view model that a subclass
 * sets through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.bank_account.BankAccountViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BankAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final LoadingBinding loadingLayout;
    @NonNull
    public final TextInputEditText accountNameInput;
    @NonNull
    public final TextInputEditText accountNumberInput;
    @NonNull
    public final TextInputEditText bankNameInput;
    @NonNull
    public final TextInputEditText branchInput;
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    @Bindable
    protected BankAccountViewModel mViewModel;

    /**
     * Stores each view as passed. setContainedBinding registers the loading and toolbar bindings
     * as children of this one, so a rebind either of them requests is routed through this binding.
     */
    protected BankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatButton saveButton, @NonNull AppCompatButton cancelButton, @NonNull LoadingBinding loadingLayout, @NonNull TextInputEditText accountNameInput, @NonNull TextInputEditText accountNumberInput, @NonNull TextInputEditText bankNameInput, @NonNull TextInputEditText branchInput, @NonNull ToolbarTransparentBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.loadingLayout = loadingLayout;
        setContainedBinding(this.loadingLayout);
        this.accountNameInput = accountNameInput;
        this.accountNumberInput = accountNumberInput;
        this.bankNameInput = bankNameInput;
        this.branchInput = branchInput;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);

    }

    public abstract void setViewModel(@Nullable BankAccountViewModel ViewModel);
}

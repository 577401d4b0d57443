package app.databinding2;

/**
 * Base class for the wallet screen, with two included bindings, balance/transaction layouts, and
 * wallet and handler variables.
 */
public abstract class WalletBinding extends androidx.databinding.ViewDataBinding {
    public final app.databinding2.LoadingBinding toolbarBinding;
    public final android.widget.LinearLayout llBalance;
    public final app.databinding2.ToolbarTransparentBinding toolbarWrapper;
    public final android.widget.LinearLayout llTransactions;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvCurrency;
    public final android.view.View viewDivider;
    public final android.view.View viewSpacer;
    protected com.brisatra.direxiona_instructor.ui.more.wallet.WalletViewModel mWalletHandler;
    protected com.brisatra.direxiona_instructor.data.model.api.MyWallet mWallet;

    protected WalletBinding(Object bindingComponent
            , android.view.View root
            , int localFieldCount
            , app.databinding2.LoadingBinding toolbarBinding
            , android.widget.LinearLayout llBalance
            , app.databinding2.ToolbarTransparentBinding toolbarWrapper
            , android.widget.LinearLayout llTransactions
            , android.widget.TextView tvBalance
            , android.widget.TextView tvCurrency
            , android.view.View viewDivider
            , android.view.View viewSpacer
            ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Both included layouts are registered as children, and each must be registered
        // separately.
        setContainedBinding(toolbarBinding);
        this.llBalance = llBalance;
        this.toolbarWrapper = toolbarWrapper;
        setContainedBinding(toolbarWrapper);
        this.llTransactions = llTransactions;
        this.tvBalance = tvBalance;
        this.tvCurrency = tvCurrency;
        this.viewDivider = viewDivider;
        this.viewSpacer = viewSpacer;
    }
    public abstract void setWalletHandler(com.brisatra.direxiona_instructor.ui.more.wallet.WalletViewModel walletHandler);
    public abstract void setWallet(com.brisatra.direxiona_instructor.data.model.api.MyWallet wallet);
    /**
     * Returns the last wallet stored by a subclass setter, or null before any is set.
     */
    public com.brisatra.direxiona_instructor.data.model.api.MyWallet getWallet() {
        return mWallet;
    }
}

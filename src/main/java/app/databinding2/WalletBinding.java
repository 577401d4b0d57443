/*
 * Abstract binding for the wallet screen that exposes an included loading binding, an included
 * toolbar binding, two tab layouts, two tab labels and two tab indicator views, and holds a view
 * model and a MyWallet for subclasses. Subclasses pass resolved views into the constructor, which
 * stores them under field names that differ from the parameter names, and implement the two
 * setters.
 */
package app.databinding2;

public abstract class WalletBinding extends androidx.databinding.ViewDataBinding {
    public final app.databinding2.LoadingBinding loadingLayout;
    public final android.widget.LinearLayout historyLayout;
    public final app.databinding2.ToolbarTransparentBinding toolbarLayout;
    public final android.widget.LinearLayout transferLayout;
    public final android.widget.TextView historyTabText;
    public final android.widget.TextView transferTabText;
    public final android.view.View historyTabIndicator;
    public final android.view.View transferTabIndicator;
    protected com.brisatra.direxiona_instructor.ui.more.wallet.WalletViewModel walletHandler;
    protected com.brisatra.direxiona_instructor.data.model.api.MyWallet wallet;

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
        // The parameter toolbarBinding is the included LoadingBinding and becomes loadingLayout,
        // while toolbarWrapper becomes toolbarLayout. Both are registered as contained bindings,
        // so their rebind requests are routed through this binding.
        this.loadingLayout = toolbarBinding;
        setContainedBinding(this.loadingLayout);
        this.historyLayout = llBalance;
        this.toolbarLayout = toolbarWrapper;
        setContainedBinding(this.toolbarLayout);
        this.transferLayout = llTransactions;
        // The labels tvBalance and tvCurrency become historyTabText and transferTabText, and
        // viewDivider and viewSpacer become the history and transfer tab indicators.
        this.historyTabText = tvBalance;
        this.transferTabText = tvCurrency;
        this.historyTabIndicator = viewDivider;
        this.transferTabIndicator = viewSpacer;
    }
    public abstract void setViewModel(com.brisatra.direxiona_instructor.ui.more.wallet.WalletViewModel walletHandler);
    public abstract void setWalletHistory(com.brisatra.direxiona_instructor.data.model.api.MyWallet wallet);
    /**
     * Returns whatever the subclass's setWalletHistory last stored in wallet, or null before it is
     * called.
     */
    public com.brisatra.direxiona_instructor.data.model.api.MyWallet getWalletHistory() {
        return wallet;
    }
}

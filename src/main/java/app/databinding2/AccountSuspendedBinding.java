/*
 * Abstract binding base with no mapped child views of its own; it passes the component, root and
 * local field count straight to ViewDataBinding and leaves setAccountSuspended to subclasses.
 */
package app.databinding2;

public abstract class AccountSuspendedBinding extends androidx.databinding.ViewDataBinding {

    protected AccountSuspendedBinding(Object bindingComponent
            , android.view.View root
            , int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setAccountSuspended(com.brisatra.direxiona_instructor.ui.auth.account_suspended.AccountSuspendedViewModel accountSuspended);
}

/*
 * Binds a wallet screen: current and pending amounts taken from a MyWallet, three clickable areas
 * routed to a WalletViewModel, and two included layouts, a toolbar and content_general. Setting
 * the wallet or the view model records a dirty bit and requests a rebind. executeBindings formats
 * both amounts as text, attaches the fixed click listeners on a full invalidation, and then runs
 * the included bindings. Clicks are handled in onItemClick by source id, reading the current view
 * model at that moment. Changes in either include arrive as observed fields 0 and 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickListener;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.MyWallet;
import com.brisatra.direxiona_instructor.ui.more.wallet.WalletViewModel;

public class WalletBinding2 extends WalletBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, tagged views at 1 to 5, the toolbar and content_general
        // includes at 6 and 7, and lookups by id at 8 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent", "content_general"},
            new int[] {6, 7},
            new int[] {R.layout.toolbar_transparent, R.layout.content_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_amount, 8);
        sViewsWithIds.put(R.id.view_current_amount, 9);
        sViewsWithIds.put(R.id.tv_pending_amount, 10);
        sViewsWithIds.put(R.id.view_pending_amount, 11);
        sViewsWithIds.put(R.id.current_amount_container, 12);
        sViewsWithIds.put(R.id.pending_amount_container, 13);
    }
    // bit mask of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mFirstActionLayout;
    @NonNull
    private final LinearLayout mSecondActionLayout;
    @NonNull
    private final TextView mCurrentAmountText;
    @NonNull
    private final LinearLayout mPendingAmountLayout;
    @NonNull
    private final TextView mPendingAmountText;
    // listeners
    @Nullable
    private final View.OnClickListener mFirstClickListener;
    @Nullable
    private final View.OnClickListener mSecondClickListener;
    @Nullable
    private final View.OnClickListener mThirdClickListener;

    public WalletBinding2(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WalletBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching the two includes that onFieldChange handles.
        super(bindingComponent, root, 2,
            (LoadingBinding) bindings[7],
            (LinearLayout) bindings[12],
            (ToolbarTransparentBinding) bindings[6],
            (LinearLayout) bindings[13],
            (TextView) bindings[8],
            (TextView) bindings[10],
            (View) bindings[9],
            (View) bindings[11]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirstActionLayout = (LinearLayout) bindings[1];
        this.mFirstActionLayout.setTag(null);
        this.mSecondActionLayout = (LinearLayout) bindings[2];
        this.mSecondActionLayout.setTag(null);
        this.mCurrentAmountText = (TextView) bindings[3];
        this.mCurrentAmountText.setTag(null);
        this.mPendingAmountLayout = (LinearLayout) bindings[4];
        this.mPendingAmountLayout.setTag(null);
        this.mPendingAmountText = (TextView) bindings[5];
        this.mPendingAmountText.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new ClickListener(this, 1);
        mSecondClickListener = new ClickListener(this, 2);
        mThirdClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    @CallSuper
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, so the screen is not reported settled while they
        // still need a pass.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Cascades invalidation to both includes before requesting one rebind.
        toolbarLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeContent(LoadingBinding content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only the whole-value id 0 flags a change; other ids return false, so no
                    // rebind follows.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((LoadingBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 carries the wallet data and id 7 the view model; any other id returns false.
        if (8 == variableId) {
            setWalletHistory((MyWallet) variable);
        }
        else if (7 == variableId) {
            setViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletViewModel WalletHandler) {
        this.walletHandler = WalletHandler;
        synchronized(this) {
            // 0x8 lies outside every mask in executeBindings: the view model is read only on
            // click, so this rebind updates no view of this layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setWalletHistory(@Nullable MyWallet Wallet) {
        this.wallet = Wallet;
        synchronized(this) {
            // 0x4 falls within the 0x14 mask, so the next pass rewrites both amount texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackView) {
        switch(sourceId) {
            case 1: {
                // walletHandler
                WalletViewModel walletHandler = this.walletHandler;
                // walletHandler != null
                boolean walletHandlerJavaLangObjectNull = false;
                walletHandlerJavaLangObjectNull = (walletHandler) != (null);
                if (walletHandlerJavaLangObjectNull) {
                    walletHandler.showWalletTab();
                }
                break;
            }
            case 2: {
                // walletHandler
                WalletViewModel walletHandler = this.walletHandler;
                // walletHandler != null
                boolean walletHandlerJavaLangObjectNull = false;
                walletHandlerJavaLangObjectNull = (walletHandler) != (null);
                if (walletHandlerJavaLangObjectNull) {
                    walletHandler.showHistoryTab();
                }
                break;
            }
            case 3: {
                // walletHandler
                WalletViewModel walletHandler = this.walletHandler;
                // walletHandler != null
                boolean walletHandlerJavaLangObjectNull = false;
                walletHandlerJavaLangObjectNull = (walletHandler) != (null);
                if (walletHandlerJavaLangObjectNull) {
                    walletHandler.onTransferClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyWallet wallet = this.wallet;
        String currentAmountText = null;
        // 0x14 means the wallet was set (0x4) or invalidateAll ran (0x10), so the texts are also
        // recomputed on a full refresh.
        long walletDirtyFlags = dirtyFlags & 0x14L;
        String pendingAmountText;

        if (walletDirtyFlags != 0) {
            double actualRevenue = 0.0;
            double expectedRevenue;
            // With a null wallet both amounts stay 0.0 and display as "0.0 " plus the currency
            // string.
            if(wallet != null) {
                // read wallet.actual_revenue
                actualRevenue = wallet.getActual_revenue();
                // read wallet.expected_revenue
                expectedRevenue = wallet.getExpected_revenue();
            } else {
                expectedRevenue = 0.0;
            }

            // amounts are shown as "<value> <currency>"
            String actualRevenueText = actualRevenue + " ";
            String expectedRevenueText = expectedRevenue + " ";
            // Example: an actual revenue of 150.5 gives "150.5 " followed by the R.string.egp
            // text; whole values keep a ".0", so 200 shows as "200.0 ".
            currentAmountText = actualRevenueText + mCurrentAmountText.getResources().getString(R.string.egp);
            pendingAmountText = expectedRevenueText + mPendingAmountText.getResources().getString(R.string.egp);
        } else {
            pendingAmountText = null;
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation, which
        // includes the constructor's, and not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mFirstActionLayout.setOnClickListener(mFirstClickListener);
            this.mSecondActionLayout.setOnClickListener(mSecondClickListener);
            this.mPendingAmountLayout.setOnClickListener(mThirdClickListener);
        }
        if (walletDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mCurrentAmountText, currentAmountText);
            TextViewBindingAdapter.setText(this.mPendingAmountText, pendingAmountText);
        }
        // Runs each include's pending bindings after this layout's own, in the same pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loadingLayout);
    }
}

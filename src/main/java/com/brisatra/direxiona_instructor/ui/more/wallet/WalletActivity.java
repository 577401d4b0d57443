/*
 * Runs the wallet screen. When the view is ready it sets the status to LOADING and asks
 * WalletViewModel for the wallet, and the observers set in onDataReady bind the wallet history or
 * send errors to the base class helpers. Two tab events swap which of the history and transfer
 * layouts is visible. A transfer event either starts a balance transfer or shows a hint dialog,
 * depending on the actual revenue. A successful transfer shows the server message and closes the
 * screen.
 */
package com.brisatra.direxiona_instructor.ui.more.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.utils.AnimatedDialogHelper;

import app.databinding2.WalletBinding;
import app.ui.base.BaseActivity;

public class WalletActivity extends BaseActivity<WalletBinding, WalletViewModel> {

    private WalletViewModel viewModel;


    public static void start(Activity activity){
        Intent intent = new Intent(activity,WalletActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public WalletViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void setUpView() {
        // The view model has to exist first, because the next lines give it to the binding.
        viewModel = new ViewModelProvider(this,viewModelFactory).get(WalletViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
        getBinding().setLifecycleOwner(this);
        // The loading layout gets the same view model, so its status views follow setErrorCode.
        getBinding().loadingLayout.setViewModel(viewModel);
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        loadWallet();
    }

    private void loadWallet(){
        // LOADING is set before the request, so the loading view stays until the wallet observer
        // sets SHOW_DATA or reports an error.
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().loadWallet();
    }

    @Override
    protected void onDataReady() {
        // On SUCCESS the wallet history goes into the binding and the status becomes SHOW_DATA;
        // any other status goes to the base error handling and status view. LOGOUT never arrives
        // here, because the view model turns it into a logout event.
        getViewModel().getWalletLiveData().observe(this, wallet -> {
            if(wallet.status == DataSource.Status.SUCCESS){
                getBinding().setWalletHistory(wallet.data.getWallet_history());
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
            }else {
                handleDataError(wallet);
                updateStatusView(wallet);
            }
        });

        // A failed transfer only goes to handleDataError and the status view is left alone, so the
        // wallet data stays on screen.
        getViewModel().getTransferLiveData().observe(this, res -> {
            if(res.status == DataSource.Status.SUCCESS){
                showToast(res.message);
                finish();
            }else {
                handleDataError(res);
            }
        });

        // The view model's wallet-tab event shows the history layout, and its history-tab event
        // shows the transfer layout.
        getViewModel().getWalletTabEvent().observe(this, aVoid -> {
            showHistoryTab();
        });
        getViewModel().getHistoryTabEvent().observe(this, aVoid -> {
            showTransferTab();
        });
        getViewModel().getTransferEvent().observe(this, aVoid -> {
            // Reads the history that the wallet observer bound, so it depends on an earlier
            // successful load. A balance of zero or less shows the hint instead of calling the
            // server.
            if(getBinding().getWalletHistory().getActual_revenue() > 0)
                getViewModel().transferBalance();
            else
                showTransferHintDialog();
        });

    }
    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.my_wallet));
    }

    /**
     * The history tab gets the accent color and the medium font, and the transfer tab gets the
     * grey regular style. The indicator is hidden with INVISIBLE, so it keeps its space, while the
     * layout uses GONE, so it takes no space.
     */
    private void showHistoryTab(){
        // change tab color
        getBinding().historyTabText.setTextColor(getResources().getColor(R.color.colorAccent));
        TextViewCompat.setTextAppearance(getBinding().historyTabText,R.style.TextMediumFont);

        getBinding().historyTabIndicator.setVisibility( View.VISIBLE);
        getBinding().historyLayout.setVisibility( View.VISIBLE);

        getBinding().transferTabText.setTextColor(getResources().getColor(R.color.darkGray));
        TextViewCompat.setTextAppearance(getBinding().transferTabText,R.style.TextRegularFont);

        getBinding().transferTabIndicator.setVisibility( View.INVISIBLE);
        getBinding().transferLayout.setVisibility( View.GONE);

    }

    private void showTransferTab(){
        // change tab color
        getBinding().transferTabText.setTextColor(getResources().getColor(R.color.colorAccent));
        TextViewCompat.setTextAppearance(getBinding().transferTabText,R.style.TextMediumFont);

        getBinding().transferTabIndicator.setVisibility( View.VISIBLE);
        getBinding().transferLayout.setVisibility( View.VISIBLE);

        getBinding().historyTabText.setTextColor(getResources().getColor(R.color.darkGray));
        TextViewCompat.setTextAppearance(getBinding().historyTabText,R.style.TextRegularFont);

        getBinding().historyTabIndicator.setVisibility( View.INVISIBLE);
        getBinding().historyLayout.setVisibility( View.GONE);
    }

    /**
     * The close button is given no listener and the dialog is cancelable, so the dialog only
     * informs the user.
     */
    private void showTransferHintDialog(){
        AnimatedDialogHelper.DialogBuilder dialogBuilder = new AnimatedDialogHelper.DialogBuilder(this);
        dialogBuilder.setMessage(R.string.transfer_money_hint);
        dialogBuilder.setMessageColor(getResources().getColor(R.color.darkGray));
        dialogBuilder.setPositiveButton(getResources().getString(R.string.close),null);
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }
}

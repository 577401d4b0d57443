/*
 * Shows the instructor's pending requests in a list and lets each one be accepted or rejected
 * after a confirmation dialog. setUpView creates the view model and binds it. onViewReady then
 * builds the toolbar and list and starts a fetch; its LiveData result either fills the adapter or
 * sets a status state. Row buttons reach the activity through the adapter's listener, which is
 * attached only between onStart and onStop. A confirmed action goes to the view model, and a
 * successful action result reloads the whole list.
 */
package com.brisatra.direxiona_instructor.ui.main.pending_requests;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.model.api.Request;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.utils.AnimatedDialogHelper;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.PendingRequestsBindingBase;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PendingRequestsActivity extends BaseActivity<PendingRequestsBindingBase, PendingRequestsViewModel>
        implements PendingRequestsAdapter.RequestActionListener {

    private PendingRequestsViewModel viewModel;
    /**
     * Created in setupRecyclerView and null until then, which is why onStart and onStop check it
     * before use.
     */
    private PendingRequestsAdapter adapter;
    /*intent extras*/
    private boolean fromPushNotification;
    /*properties*/
    private List<Request> requests = new ArrayList<>();

    /**
     * Sets LOADING before the request so the status view changes while the fetch runs; used for
     * the first load and again after every successful accept or reject.
     */
    private void loadRequests() {
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().fetchPendingRequests();
    }

    private void readIntentExtras() {
        // Defaults to false when the extra is absent, which includes every launch through start(),
        // since start() does not put it.
        fromPushNotification = getIntent().getBooleanExtra("fromPushNotification", false);
    }

    private void setupRecyclerView() {
        ViewUtils.configureRecyclerView(getBinding().list.recyclerView, true);
        // The adapter keeps a reference to this same list; fetched data later arrives through
        // updateItems in onDataReady.
        adapter = new PendingRequestsAdapter(requests);
        getBinding().list.recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the screen without the fromPushNotification extra, so back uses the default behavior.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PendingRequestsActivity.class);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        // The custom back button goes through onBackPressed, so the push-notification redirect to
        // the home screen applies to it as well.
        getBinding().toolbar.backButton.setOnClickListener(view -> {
            onBackPressed();
        });
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.pending_requests));
    }

    /**
     * Asks for confirmation first; only the positive button sends the reject, and it dismisses the
     * dialog before the call. Close has no listener and the dialog is cancelable, so both leave
     * the request untouched.
     */
    @Override
    public void onRejectClick(Request request) {
        AnimatedDialogHelper.DialogBuilder dialogBuilder = new AnimatedDialogHelper.DialogBuilder(this);
        dialogBuilder.setMessage(R.string.reject_request_hint);
        dialogBuilder.setPositiveButton(R.string.reject, dialog -> {
            dialog.dismiss();
            getViewModel().rejectRequest(request.getRequest_id());
        });
        dialogBuilder.setNegativeButton(getResources().getString(R.string.close), null);
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }

    /**
     * Success shows the list and replaces the adapter's items. NO_DATA switches to the empty state
     * without touching the adapter. Any other status goes to the shared error handler and status
     * view.
     */
    @Override
    protected void onDataReady() {
        getViewModel().getRequestsResult().observe(this, requestResult -> {
            if (requestResult.status == DataSource.Status.SUCCESS) {
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                adapter.updateItems(requestResult.data.getRequests());
            } else if (requestResult.status == DataSource.Status.NO_DATA) {
                getViewModel().setErrorCode(DataStatus.NO_DATA);
            } else {
                handleDataError(requestResult);
                updateStatusView(requestResult);
            }
        });
        // A successful accept or reject reloads the full list instead of editing it locally; a
        // failure is only reported and leaves the list as it was.
        getViewModel().getActionResult().observe(this, actionResult -> {
            if (actionResult.status == DataSource.Status.SUCCESS) {
                loadRequests();
            } else {
                handleDataError(actionResult);
            }
        });
    }

    @Override
    protected void setUpView() {
        // The view model must be assigned before the bindings below, because getViewModel only
        // returns this field.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PendingRequestsViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
        // Lets LiveData referenced from the layout update the views for as long as the activity's
        // lifecycle allows.
        getBinding().setLifecycleOwner(this);
        getBinding().list.setViewModel(getViewModel());
    }

    @Override
    protected void onViewReady() {
        // The toolbar and list are built before loadRequests, so the adapter exists when the
        // result arrives; the extra read last only affects back navigation.
        setupToolbar();
        setupRecyclerView();
        loadRequests();
        readIntentExtras();
    }

    @Override
    public PendingRequestsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Same confirmation flow as onRejectClick, except that the positive button calls acceptRequest
     * with the row's request id.
     */
    @Override
    public void onAcceptClick(Request request) {
        AnimatedDialogHelper.DialogBuilder dialogBuilder = new AnimatedDialogHelper.DialogBuilder(this);
        dialogBuilder.setMessage(R.string.accept_request_hint);
        dialogBuilder.setPositiveButton(R.string.accept, dialog -> {
            dialog.dismiss();
            getViewModel().acceptRequest(request.getRequest_id());
        });
        dialogBuilder.setNegativeButton(getResources().getString(R.string.close), null);
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pending_requests;
    }

    @Override
    public void onBackPressed() {
        // When opened from a push notification, back starts the home screen instead of using the
        // default back behavior.
        if (fromPushNotification) {
            HomeActivity.start(this);
        } else
            super.onBackPressed();
    }

    @Override
    public void onStart() {
        // The listener is attached only while the activity is started; any row bound while it is
        // stopped receives a null callback.
        if (adapter != null) adapter.setListener(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Detaches the activity so the adapter holds no reference to it after onStop.
        if (adapter != null) adapter.clearListener();
        super.onStop();
    }
}

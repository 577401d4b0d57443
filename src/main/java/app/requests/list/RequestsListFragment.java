/*
 * Shows one list of session requests, ongoing or past depending on the int argument, and handles
 * the actions a row offers: start, end, edit time, call, chat and rate. Each action goes through
 * RequestsViewModel, and the fragment observes that model's LiveData results to update the shared
 * requests list, redraw single rows or reload the list. A running session drives one Handler timer
 * that updates the session panel once a second and asks the model to end the session when the
 * request's remaining minutes are used up. A successful end opens the rating popup, and a
 * successful rating opens the content submission screen.
 */
package app.requests.list;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.enums.RequestStatus;
import com.brisatra.direxiona_instructor.data.enums.RequestType;
import com.brisatra.direxiona_instructor.data.model.api.Request;
import com.brisatra.direxiona_instructor.data.model.other.DataSource.Status;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsActivity;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.rate_session.RateSessionPopUp;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentActivity;
import com.brisatra.direxiona_instructor.utils.AnimatedDialogHelper;
import com.brisatra.direxiona_instructor.utils.DateUtils;
import com.brisatra.direxiona_instructor.utils.ViewUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.databinding2.RequestItemBinding2;
import app.ui.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RequestsListFragment extends BaseFragment<RequestItemBinding2, RequestsViewModel>
        implements OnGoingRequestsAdapter.OnRequestActionListener {

    private RequestsViewModel viewModel;
    private OnGoingRequestsAdapter ongoingAdapter;
    private PastRequestsAdapter PastRequestsAdapter;
    private int requestType;
    /**
     * The same list instance is handed to whichever adapter is created, and the result handlers
     * index into it with row positions carried back through the view model.
     */
    private List<Request> requests = new ArrayList<>();
    /**
     * Built in the constructor with no Looper argument, so it posts to the looper of the thread
     * that creates the fragment; it carries the single countdown runnable.
     */
    private Handler timerHandler;
    /**
     * Set by onCallClick and read later by callClient, which may run only after the permission
     * prompt returns.
     */
    private Request selectedRequest;
    /**
     * Counts up by one on each tick, from the session duration toward the remaining-minutes limit;
     * stopCountdown resets it to 0.
     */
    private int remainingSeconds = 0;
    /**
     * Holds the current tick so that stopCountdown can remove it; each runCountdown call replaces
     * it.
     */
    private Runnable runnable;

    public RequestsListFragment() {
        timerHandler = new Handler();
    }

    /**
     * The type is stored under KEY_REQUEST_TYPE, which readRequestType reads back; a fragment
     * created without these arguments gets type 0.
     */
    public static RequestsListFragment newInstance(int requestType) {
        RequestsListFragment fragment = new RequestsListFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_REQUEST_TYPE", requestType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewEndedClick(Request request) {
        EndedSessionsActivity.start(getBaseActivity(), request.getRequest_id());
    }

    @Override
    public void onCallClick(Request request) {
        // The request is kept in a field because the call may only start once the asynchronous
        // permission result arrives.
        this.selectedRequest = request;
        requestCallPermission();
    }

    @Override
    public void onEditClick(Request request, int position) {
        // Only requests still waiting for a schedule, or scheduled requests the server marks as
        // editable, open the picker; taps on any other status do nothing.
        if (request.getStatus() == RequestStatus.PENDING_SCHEDULE ||
                (request.getStatus() == RequestStatus.SCHEDULED && request.can_edit())) {
            showDatePicker(request.getRequest_id(), position);
        }
    }

    @Override
    public void onChatClick(Request request) {
        ChatWithClientActivity.start(getBaseActivity(),
                request.getClient_id(),
                request.getRequest_id(),
                request.getClient_name());
    }

    @Override
    public void onStartClick(Request request, int position) {
        AnimatedDialogHelper.DialogBuilder builder = new AnimatedDialogHelper.DialogBuilder(getBaseActivity());
        builder.setMessage(R.string.start_session_hint);
        builder.setPositiveButton(R.string.start_session, dialog -> {
            dialog.dismiss();
            // The position travels through the view model and the repository and comes back as the
            // start result's data, which the observer uses to find the row.
            getViewModel().startSession(request.getRequest_id(), position);
        });
        builder.setNegativeButton(getResources().getString(R.string.close), null);
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_requests_list;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public RequestsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void setUpView() {
        // The view model comes from the injected factory and must exist before the binding and the
        // observers below use it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RequestsViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
        getBinding().setLifecycleOwner(this);
        getBinding().requestsListLayout.setViewModel(getViewModel());
    }

    @Override
    protected void setUpListeners() {
        // The type is read first because setupRecyclerView and loadRequests both branch on it, and
        // the adapter is created before loading so that results have a target.
        readRequestType();
        setupRecyclerView();
        loadRequests();
    }

    @Override
    protected void onDataReady() {
        // On success the rows are replaced and timers start for running requests; NO_DATA only
        // switches the status view; any other status goes to both error handlers.
        getViewModel().getOngoingRequestsResult().observe(this, response -> {
            if (response.status == Status.SUCCESS) {
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                ongoingAdapter.updateItems(response.data.getRequests());
                restartOngoingCountdowns();
            } else if (response.status == Status.NO_DATA) {
                getViewModel().setErrorCode(DataStatus.NO_DATA);
            } else {
                handleDataError(response);
                updateStatusView(response);
            }
        });
        getViewModel().getPastRequestsResult().observe(this, response -> {
            if (response.status == Status.SUCCESS) {
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                // Past rows have no timer, so a success only swaps the items.
                PastRequestsAdapter.updateItems(response.data.getRequests());
            } else if (response.status == Status.NO_DATA) {
                getViewModel().setErrorCode(DataStatus.NO_DATA);
            } else {
                handleDataError(response);
                updateStatusView(response);
            }
        });
        getViewModel().getStartSessionResult().observe(this, response -> {
            if (response.status == Status.SUCCESS) {
                showToast(response.message);
                // Here data is the row position, not an id; the row is marked RUNNING locally
                // without a reload, then the countdown panel opens for it.
                requests.get(response.data).setStatus(RequestStatus.RUNNING);
                ongoingAdapter.notifyItemChanged(response.data);
                startCountdown(response.data);
            } else {
                handleDataError(response);
            }
        });
        getViewModel().getEndSessionResult().observe(this, response -> {
            if (response.status == Status.SUCCESS) {
                showToast(response.message);
                // After an end, the list reloads, the rating popup opens for the returned request,
                // and the panel is hidden, which also stops the timer.
                loadRequests();
                showRateSessionDialog(response.data.getRequest());
                hideSessionPanel();
            } else {
                handleDataError(response);
            }
        });
        getViewModel().getEditSessionResult().observe(this, response -> {
            if (response.status == Status.SUCCESS) {
                showToast(response.message);
                // Only status, date_time and can_edit are copied into the existing row, and only
                // that row is redrawn.
                requests.get(response.data.getPosition()).setStatus(RequestStatus.SCHEDULED);
                requests.get(response.data.getPosition()).setDate_time(response.data.getRequest().getDate_time());
                requests.get(response.data.getPosition()).setCan_edit(response.data.getRequest().can_edit());
                ongoingAdapter.notifyItemChanged(response.data.getPosition());
            } else {
                handleDataError(response);
            }
        });
        getViewModel().getRateSessionResult().observe(this, response -> {
            if (response.status == Status.SUCCESS) {
                // Here data is the id passed on to the submit screen.
                openSubmitSession(response.data);
            } else {
                handleDataError(response);
            }
        });
        getViewModel().getPastRefreshEvent().observe(this, o -> {
            // Both events act on the request bound to the session panel, which startCountdown sets
            // and hideSessionPanel clears to null.
            showEndSessionDialog(getBinding().getRequest());
        });
        getViewModel().getOngoingRefreshEvent().observe(this, o -> {
            onViewEndedClick(getBinding().getRequest());
        });
    }

    private void readRequestType() {
        // Without arguments the type falls back to 0.
        requestType = getArguments() == null ? 0 : getArguments().getInt("KEY_REQUEST_TYPE");
    }

    @Override
    public void onStart() {
        // Only the ongoing type creates ongoingAdapter, so the past type skips this; the listener
        // is attached only between onStart and onStop, and row taps are not delivered while
        // stopped.
        if (requestType == RequestType.ON_GOING) {
            ongoingAdapter.setListener(this);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (requestType == RequestType.ON_GOING) {
            ongoingAdapter.clearListener();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Removes any pending tick so the runnable does not fire after the fragment is destroyed.
        stopCountdown();
        super.onDestroy();
    }

    private void setupRecyclerView() {
        ViewUtils.setHasFixedSize(getBinding().requestsListLayout.recyclerView, true);
        if (requestType == RequestType.ON_GOING) {
            ongoingAdapter = new OnGoingRequestsAdapter(requests);
            getBinding().requestsListLayout.recyclerView.setAdapter(ongoingAdapter);
            // item updates every second would otherwise flash the changed rows
            RecyclerView.ItemAnimator itemAnimator = getBinding().requestsListLayout.recyclerView.getItemAnimator();
            // Only SimpleItemAnimator exposes the change-animation switch; any other animator is
            // left unchanged.
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                itemAnimator.setChangeDuration(0L);
            }
        } else if (requestType == RequestType.PAST) {
            PastRequestsAdapter = new PastRequestsAdapter(requests);
            getBinding().requestsListLayout.recyclerView.setAdapter(PastRequestsAdapter);
        }
    }

    private void hideSessionPanel() {
        // Clearing the bound request hides the panel's data, and later refresh events then read
        // null.
        getBinding().setRequest(null);
        getBinding().sessionLayout.setVisibility(View.GONE);
        stopCountdown();
    }

    public void loadRequests() {
        // LOADING is set before the load so the status view shows progress until an observer sets
        // SHOW_DATA, NO_DATA or an error.
        getViewModel().setErrorCode(DataStatus.LOADING);
        if (requestType == RequestType.ON_GOING) {
            getViewModel().loadOngoingRequests();
        } else if (requestType == RequestType.PAST) {
            getViewModel().loadPastRequests();
        }
    }

    private void openSubmitSession(int sessionId) {
        SubmitSessionContentActivity.start(getBaseActivity(), sessionId, false);
    }

    private void requestCallPermission() {
        // From Android M on, the runtime prompt runs first and callClient follows from
        // onRequestPermissionsResult; on older versions the call starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 808);
        } else {
            callClient();
        }
    }

    private void callClient() {
        // Without the grant it asks again on M and later instead of dialing.
        if (ContextCompat.checkSelfPermission(getBaseActivity(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 808);
            }
        } else {
            Intent i = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL with a tel: URI dials at once without a confirmation screen, which is
            // why CALL_PHONE is required.
            i.setData(Uri.parse("tel:" + selectedRequest.getClient_phone_number()));
            startActivity(i);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 808:
                // Only a grant under request code 808 leads to the call; a denial or an empty
                // result, as from a cancelled prompt, does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callClient();
                }
                break;
        }
    }

    private void startCountdown(int position) {
        // Stopping first keeps one timer at a time, so restartOngoingCountdowns leaves a live
        // timer only for the last running row.
        stopCountdown();
        getBinding().setRequest(requests.get(position));
        // The counter starts at the session duration, while the progress max is the remaining
        // minutes parsed from a string; each tick sets progress in minutes.
        remainingSeconds = requests.get(position).getSession_duration();
        getBinding().sessionProgress.setProgress(0.0F);
        getBinding().sessionProgress.setProgressMax(Integer.valueOf(requests.get(position).getRemainingMinutes()));
        getBinding().sessionLayout.setVisibility(View.VISIBLE);
        runCountdown(position);
    }

    // ticks once a second until the session time is used up, then ends the session
    private void runCountdown(int position) {
        runnable = new Runnable() {
            @Override
            public void run() {
                // Hours and minutes come from the same counter; 3725 seconds gives hours 1 and
                // minute 2, shown as "1:02".
                int hours = remainingSeconds / 3600;
                int minute = remainingSeconds % 3600 / 60;

                // Skips all view updates and stops rescheduling while getActivity() is null, so a tick that
                // arrives after the view is gone ends the loop without calling endSession.
                if (getActivity() != null) {
                    if (hours > 0) {
                        getBinding().durationText.setText(hours + ":" + String.format(Locale.US, "%02d", minute));
                        getBinding().durationUnitText.setText(getResources().getString(R.string.hour_unit));
                        // For 3725 seconds the progress is 60 * 1 + 2 = 62 minutes, the same unit
                        // as the progress max.
                        getBinding().sessionProgress.setProgress(((60 * hours) + minute));
                    } else {
                        getBinding().durationText.setText(String.valueOf(minute));
                        getBinding().durationUnitText.setText(getResources().getString(R.string.minute));
                        getBinding().sessionProgress.setProgress(minute);
                    }
                    // With remaining minutes "30" the limit is 1800 seconds; below it the counter
                    // increments and the tick is posted again a second later, and the tick that
                    // sees 1800 calls endSession and posts nothing further.
                    if (remainingSeconds < (Integer.parseInt(requests.get(position).getRemainingMinutes()) * 60)) {
                        remainingSeconds++;
                        timerHandler.postDelayed(this, 1000);
                    } else {
                        getViewModel().endSession(requests.get(position).getRequest_id());
                    }
                }
            }
        };
        timerHandler.post(runnable);
    }

    private void stopCountdown() {
        if (timerHandler != null && runnable != null) {
            timerHandler.removeCallbacks(runnable);
            // The reset happens only once a runnable has been created.
            remainingSeconds = 0;
        }
    }

    private void showEndSessionDialog(Request request) {
        AnimatedDialogHelper.DialogBuilder builder = new AnimatedDialogHelper.DialogBuilder(getBaseActivity());
        builder.setMessage(R.string.end_session_hint);
        builder.setPositiveButton(R.string.end_session, dialog -> {
            dialog.dismiss();
            // The request is captured when the dialog is built, so a later change to the binding
            // does not affect which session ends.
            getViewModel().endSession(request.getRequest_id());
        });
        builder.setNegativeButton(getResources().getString(R.string.close), null);
        builder.setCancelable(true);
        builder.show();
    }

    private void showTimePicker(int request_id, String dateStr, int position) {
        TimePickerDialog.OnTimeSetListener timeDialog = (view, hourOfDay, minute, second) -> {
            String amPm;
            // Converts to a 12-hour clock: 0 becomes 12 AM, 12 stays 12 PM, and 13 becomes 1 PM.
            if (hourOfDay < 12) {
                amPm = "AM";
            } else {
                amPm = "PM";
            }
            if (hourOfDay == 0) {
                hourOfDay = 12;
            } else if (hourOfDay > 12) {
                hourOfDay -= 12;
            }
            String formattedTime = DateUtils.formatTime(hourOfDay, minute) + " " + amPm;
            // The date part comes from the date picker as yyyy-MM-dd, so the value sent is that
            // date, a space, the formatted time and AM or PM.
            String dateTime = dateStr + " " + formattedTime;

            getViewModel().editSession(request_id, dateTime, position);
        };

        Calendar calendar = Calendar.getInstance();
        // The picker opens at the current hour and minute, and the false flag turns off 24-hour
        // mode.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                timeDialog,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false);
        timePickerDialog.show(getBaseActivity().getSupportFragmentManager(), "timeLayout");
        // for today, times before now are not selectable
        if (dateStr.equals(DateUtils.getTodayDate())) {
            timePickerDialog.setMinTime(calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        }
    }

    private void showDatePicker(int request_id, int position) {
        DatePickerDialog.OnDateSetListener dateDialog = (view, year, monthOfYear, dayOfMonth) -> {
            Calendar myCalendar = Calendar.getInstance();
            // Calendar.getInstance carries today's time of day, and only the date fields are
            // replaced; Locale.US keeps the formatted digits ASCII whatever the device locale is.
            myCalendar.set(year, monthOfYear, dayOfMonth);
            Date date = myCalendar.getTime();
            showTimePicker(request_id, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date), position);
        };

        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateDialog,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getBaseActivity().getSupportFragmentManager(), "dateLayout");
        // Passing today as the minimum blocks earlier days.
        datePickerDialog.setMinDate(calendar);
    }

    private void showRateSessionDialog(Request request) {
        RateSessionPopUp popup = new RateSessionPopUp();
        popup.setClientName(request.getClient_name());
        popup.setClientImageUrl(request.getClient_image());
        popup.setRatingListener((rate, comment) -> {
            // The rating is sent for the same request id, and the rate observer then opens the
            // submit screen.
            getViewModel().rateSession(request.getRequest_id(), rate, comment);
        });
        popup.show(getBaseActivity().getSupportFragmentManager(), "rateSessionPopUp");
    }

    private void restartOngoingCountdowns() {
        // Each running row calls startCountdown, which first stops the previous timer.
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).getStatus() == RequestStatus.RUNNING) {
                startCountdown(i);
            }
        }
    }
}

/*
 * Lists the ended sessions of one request. The request id comes from the launch intent, the
 * sessions are fetched again every time the screen resumes, and a successful result is passed to
 * an adapter built over a shared list. The activity is the adapter's listener only between onStart
 * and onStop. A row's actions open that session's contents in a popup or start the submit screen.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.model.api.Session;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.response.EndedSessionsResponse;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.ended_session_content.EndedSessionContentPopUp;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentActivity;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.EndedSessionsBaseBinding;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EndedSessionsActivity extends BaseActivity<EndedSessionsBaseBinding, EndedSessionsViewModel>
        implements EndedSessionsAdapter.SessionActionListener {

    private EndedSessionsViewModel viewModel;
    private int requestId;
    /**
     * Handed to the adapter when it is created; later data arrives through adapter.updateItems.
     */
    private List<Session> sessions = new ArrayList<>();
    private EndedSessionsAdapter adapter;

    public static void start(Activity activity, int requestId){
        Intent intent = new Intent(activity, EndedSessionsActivity.class);
        // The id is stored under the "KEY_REQUEST_ID" extra, and readRequestId reads it back with
        // the same key.
        intent.putExtra("KEY_REQUEST_ID",requestId);
        activity.startActivity(intent);
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ended_sessions;
    }

    @Override
    public EndedSessionsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EndedSessionsViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
        getBinding().setLifecycleOwner(this);
        // The content layout shares the view model so its status views follow setErrorCode.
        getBinding().contentLayout.setViewModel(getViewModel());

    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        readRequestId();
        setupRecyclerView();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.ended_sessions));
    }

    private void readRequestId(){
        // If the extra is missing, the id becomes 0, and 0 is then sent to the repository as the
        // request id.
        requestId = getIntent().getIntExtra("KEY_REQUEST_ID",0);
    }

    private void setupRecyclerView(){
        ViewUtils.configureRecyclerView(getBinding().contentLayout.recyclerView, true);
        adapter = new EndedSessionsAdapter(sessions);
        getBinding().contentLayout.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // subscribes for sessions
        loadSessions();
    }

    /**
     * Because this runs from onResume, the list is fetched again whenever the user comes back, for
     * example from the submit screen.
     */
    private void loadSessions() {
        // LOADING is set first, so progress shows until the observer sets SHOW_DATA, NO_DATA or an
        // error.
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().loadEndedSessions(requestId);
    }

    @Override
    protected void onDataReady() {
        // SUCCESS shows the data and refreshes the adapter, NO_DATA shows the empty state, and
        // every other status goes to the base error handling and status view.
        getViewModel().getEndedSessionsLiveData().observe(this, response -> {
            if(response.status == DataSource.Status.SUCCESS){
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                adapter.updateItems(((EndedSessionsResponse) response.data).getEnded_sessions());
            }
            else if(response.status == DataSource.Status.NO_DATA)
                getViewModel().setErrorCode(DataStatus.NO_DATA);
            else {
                handleDataError(response);
                updateStatusView(response);
            }

        });
    }

    @Override
    public void onStart() {
        // The listener is attached only while the activity is started and is cleared again in
        // onStop, so rows bound after that get no callback. The null checks cover the case where
        // no adapter has been created yet.
        if (null != adapter)
            adapter.setListener(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        if (null != adapter)
            adapter.clearListener();

        super.onStop();
    }

    @Override
    public void showSessionContent(Session session) {
        // Each tap creates a new popup and gives it the session's contents before showing it under
        // a fixed tag.
        EndedSessionContentPopUp endedSessionContentPopUp = new EndedSessionContentPopUp();
        endedSessionContentPopUp.setSessionContents(session.getSession_contents());
        endedSessionContentPopUp.show(getSupportFragmentManager(),"rateSessionPopUp");
    }

    @Override
    public void submitSession(Session session) {
        SubmitSessionContentActivity.start(this,session.getSession_id(),true);
    }
}

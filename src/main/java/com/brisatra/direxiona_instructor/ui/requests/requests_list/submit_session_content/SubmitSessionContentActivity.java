/*
 * Lets the user tick session content options, grouped by category, and submit the chosen ids for
 * one session. start launches it with the session id and the ended-session flag. onViewReady sets
 * up the toolbar, reads those extras, attaches a CategoryAdapter and asks the view model to load
 * the content. onDataReady observes three streams: the load result fills the list, the submit
 * result shows a message and closes the screen, and the submit-click event collects the checked
 * ids and sends them. The selected ids come from the isChecked flags that the nested adapters
 * write into the option models.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.model.api.SessionContent;
import com.brisatra.direxiona_instructor.data.model.api.SessionContentCategory;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.SubmitSessionContentBaseBinding;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SubmitSessionContentActivity
        extends BaseActivity<SubmitSessionContentBaseBinding, SubmitSessionContentViewModel> {

    /**
     * This field is set in setUpView; getViewModel returns null before that.
     */
    private SubmitSessionContentViewModel viewModel;
    private CategoryAdapter categoryAdapter;
    /**
     * This list is handed to the CategoryAdapter and is the list getSelectedContentIds walks.
     */
    private List<SessionContentCategory> categories = new ArrayList<>();
    /**
     * sessionId is 0 and isEndedSession is false when the intent lacks the extras.
     */
    private int sessionId;
    private boolean isEndedSession;

    private void readIntentExtras() {
        // These keys must match the ones written in start.
        sessionId = getIntent().getIntExtra("KEY_ID", 0);
        isEndedSession = getIntent().getBooleanExtra("KEY_IS_ENDED_SESSION", false);
    }

    /**
     * Collects checked option ids in category order. For example, if the categories hold options 4
     * (checked) and 5, and option 7 (checked), the result is [4, 7].
     */
    private List<Integer> getSelectedContentIds() {
        List<Integer> ids = new ArrayList<>();
        for (SessionContentCategory category : categories) {
            for (SessionContent content : category.getOptions()) {
                if (content.isChecked()) ids.add(content.getId());
            }
        }
        return ids;
    }

    private void loadContent() {
        // The loading state is set before the request, so the status view shows progress until a
        // result arrives.
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().loadSessionContent();
    }

    private void setupCategoryList() {
        ViewUtils.initRecyclerView(getBinding().toolbar.recyclerView, true);
        categoryAdapter = new CategoryAdapter(categories);
        getBinding().toolbar.recyclerView.setAdapter(categoryAdapter);
        // The default padding is removed.
        getBinding().toolbar.recyclerView.setPadding(0, 0, 0, 0);
        getBinding().toolbar.recyclerView.setNestedScrollingEnabled(true);
        // Change animations are off, so row updates redraw at once instead of cross-fading.
        RecyclerView.ItemAnimator itemAnimator = getBinding().toolbar.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0);
        }
    }

    /**
     * The caller supplies the session id and whether the session has ended. The flag later chooses
     * which repository call submits the report.
     */
    public static void start(Activity activity, int sessionId, boolean isEndedSession) {
        Intent starter = new Intent(activity, SubmitSessionContentActivity.class);
        starter.putExtra("KEY_ID", sessionId);
        starter.putExtra("KEY_IS_ENDED_SESSION", isEndedSession);
        activity.startActivity(starter);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().listGeneral.toolbar);
        setTitle("");
        // The toolbar's back button acts like the system Back key.
        getBinding().listGeneral.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().listGeneral.titleText.setText(getResources().getString(R.string.submit_session_report));
    }

    private void submitReport() {
        List<Integer> ids = getSelectedContentIds();
        // An empty selection shows an alert and sends no request.
        if (ids.isEmpty()) {
            showAlert(getResources().getString(R.string.empty_session_report));
        } else {
            // The view model uses the flag to pick between the ended-session and request
            // submissions.
            getViewModel().submitReport(sessionId, ids, isEndedSession);
        }
    }

    @Override
    protected void onDataReady() {
        getViewModel().getSessionContentResult().observe(this, result -> {
            // On SUCCESS, the screen switches to the data state and the adapter gets the
            // categories. On NO_DATA, it shows the empty state. Any other status goes to the error
            // handling and the status view.
            if (result.status == DataSource.Status.SUCCESS) {
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                categoryAdapter.updateItems(result.data.getSession_contents());
            } else if (result.status == DataSource.Status.NO_DATA) {
                getViewModel().setErrorCode(DataStatus.NO_DATA);
            } else {
                handleDataError(result);
                updateStatusView(result);
            }
        });

        getViewModel().getSubmitResult().observe(this, result -> {
            if (result.status == DataSource.Status.SUCCESS) {
                showToast(result.message);
                // The screen closes only after a successful submit; a failure keeps it open with
                // the ticks intact.
                finish();
            } else handleDataError(result);
        });

        // The view model's notifySubmitClicked fires this event, and each firing runs one
        // submitReport.
        getViewModel().getSubmitClickEvent().observe(this, aVoid -> submitReport());

    }

    @Override
    protected void setUpView() {
        // viewModelFactory comes from the base class. The view model must exist before the binding
        // lines below pass it to the layout.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SubmitSessionContentViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
        // The lifecycle owner lets LiveData expressions in the layout update the views.
        getBinding().setLifecycleOwner(this);
        getBinding().toolbar.setViewModel(getViewModel());
    }

    @Override
    protected void onViewReady() {
        // setupCategoryList must run before loadContent, because the load result's observer calls
        // categoryAdapter.updateItems.
        setupToolbar();
        readIntentExtras();
        setupCategoryList();
        loadContent();
    }

    @Override
    public SubmitSessionContentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_session_content;
    }
}

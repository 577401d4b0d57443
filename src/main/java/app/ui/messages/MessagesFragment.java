/*
 * Shows a list of messages loaded through MessagesViewModel and opens a chat when one is tapped.
 * setUpView builds the view model and binds it to the layout, and setUpListeners creates the
 * adapter over an empty list. onStart and onStop attach and detach the fragment as the adapter's
 * listener, and onResume asks for a fresh load. onDataReady observes the result and either fills
 * the adapter, shows the no-data state or hands the error to the base class.
 */
package app.ui.messages;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.model.api.Message;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.ListBinding;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MessagesFragment extends BaseFragment<ListBinding, MessagesViewModel>
        implements MessagesAdapter.OnMessageClickListener {

    /**
     * Empty list given to the adapter when it is created; later data reaches the adapter through
     * updateItems.
     */
    private List<Message> messages = new ArrayList<>();
    private MessagesAdapter messagesAdapter;
    private MessagesViewModel viewModel;

    @Override
    public MessagesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMessages();
    }

    /**
     * The status is set to LOADING before the request, so the layout shows loading until the
     * observer sets the outcome.
     */
    public void loadMessages() {
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().loadMessages();
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onStart() {
        // messagesAdapter must already exist here, so setupMessagesList has to have run before
        // onStart.
        messagesAdapter.setListener(this);
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public void onStop() {
        // With the listener dropped while stopped, rows bound from now on cannot start a chat.
        messagesAdapter.clearListener();
        super.onStop();
    }

    @Override
    public void onMessageClick(Message message) {
        ChatWithClientActivity.start(getBaseActivity(), message.getClient_id(),
                message.getRequest_id(), message.getFull_name());
    }

    @Override
    protected void onDataReady() {
        // Using the fragment as the lifecycle owner ties the observer to the fragment's lifecycle.
        getViewModel().getMessagesLiveData().observe(this, messagesResponseDataSource -> {
            if (messagesResponseDataSource.status == DataSource.Status.SUCCESS) {
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                // NO_DATA leaves the adapter's earlier items in place; only the status changes.
                messagesAdapter.updateItems(messagesResponseDataSource.data.getMessages());
            } else if (messagesResponseDataSource.status == DataSource.Status.NO_DATA) {
                getViewModel().setErrorCode(DataStatus.NO_DATA);
            } else {
                handleDataError(messagesResponseDataSource);
                updateStatusView(messagesResponseDataSource);
            }
        });
    }


    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MessagesViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
        // Setting the lifecycle owner lets LiveData used in the layout update the views.
        getBinding().setLifecycleOwner(this);
        getBinding().listGeneralInclude.setViewModel(getViewModel());
    }

    @Override
    protected void setUpListeners() {
        setupMessagesList();
    }

    private void setupMessagesList() {
        ViewUtils.setupRecyclerView(getBinding().listGeneralInclude.recyclerView, true);
        messagesAdapter = new MessagesAdapter(messages);
        getBinding().listGeneralInclude.recyclerView.setAdapter(messagesAdapter);
    }
}

/*
 * Shows a support chat: it loads the message history through the view model, sends the text the
 * user typed, and appends admin messages that arrive as local broadcasts. setUpView creates and
 * binds the view model. The onDataReady observers route chat and send results into the adapter,
 * and onViewReady sets up the toolbar, starts the load and builds the list. Two static flags track
 * whether the chat has loaded and whether a reload is waiting for the network;
 * onNetworkDisconnected sets the wait and onNetworkConnected acts on it. Back goes to the home
 * screen when the screen was opened from a push notification.
 */
package com.brisatra.direxiona_instructor.ui.more.contact_us;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.utils.KeyboardUtils;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.ContactUsBaseBinding;
import app.ui.base.BaseActivity;

import java.util.Objects;

public class ContactUsActivity extends BaseActivity<ContactUsBaseBinding, ContactUsViewModel> {

    /**
     * Static, so every instance shares it and it outlives a single instance. It becomes true on
     * the first successful chat load and is reset in onDestroy. While true, a disconnect does not
     * put the no-internet state over a chat already on screen.
     */
    private static boolean messagesLoaded;
    /**
     * Set when the network drops before the chat has loaded. onNetworkConnected reloads only while
     * it is true, and a successful load clears it.
     */
    private static boolean reloadPending;
    /**
     * Public so other code can tell whether this screen is alive. It is set in onStart and cleared
     * only in onDestroy, not when the screen stops.
     */
    public static boolean isActive;
    /**
     * Read from the launch intent in onViewReady; it decides where onBackPressed goes.
     */
    private boolean fromPushNotification;

    private ContactUsAdapter adapter;
    /**
     * Keeps repeated onStart calls on the same instance from registering the receiver more than
     * once.
     */
    private boolean receiverRegistered = false;
    /**
     * Appends the broadcast text as an admin message, then scrolls to the new last row. It uses
     * adapter, which setupRecyclerView creates.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("KEY_MESSAGE");
            adapter.addAdminMessage(message);
            // The last index is the count minus one. After one insert into a list of 4 messages
            // the count is 5, so it scrolls to index 4. requireNonNull throws if the list has no
            // layout manager.
            Objects.requireNonNull(getBinding().toolbar.recyclerView.getLayoutManager()).scrollToPosition(adapter.getItemCount() - 1);
        }
    };
    private ContactUsViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void onNetworkDisconnected() {
        // Only marks a reload as pending when the chat never loaded; the actual reload happens in
        // onNetworkConnected when this flag is set.
        if (!messagesLoaded) {
            getViewModel().setErrorCode(DataStatus.NO_INTERNET);
            reloadPending = true;
        }
    }

    @Override
    public ContactUsViewModel getViewModel() {
        return viewModel;
    }

    // data binding variable id of the view model
    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDataReady() {
        // On success the text still in the input box is added as the user's message, and only then
        // is the box cleared. Clearing first would add an empty message.
        getViewModel().getSendResult().observe(this, result -> {
            if (result.status == DataSource.Status.SUCCESS) {
                adapter.addUserMessage(getBinding().messageInput.getText().toString());
                getBinding().messageInput.getText().clear();
                Objects.requireNonNull(getBinding().toolbar.recyclerView.getLayoutManager()).scrollToPosition(adapter.getItemCount() - 1);
            } else {
                handleDataError(result);
            }
        });

        // On success it marks the chat loaded, cancels any pending reload, switches the status
        // view to data, shows the input container and replaces the adapter's list. On failure the
        // base class handles both the error and the status view.
        getViewModel().getChatResult().observe(this, result -> {
            if (result.status == DataSource.Status.SUCCESS) {
                messagesLoaded = true;
                reloadPending = false;
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                getBinding().messageContainer.setVisibility(View.VISIBLE);
                adapter.setMessages(result.data.getMessages());
                Objects.requireNonNull(getBinding().toolbar.recyclerView.getLayoutManager()).scrollToPosition(adapter.getItemCount() - 1);
            } else {
                handleDataError(result);
                updateStatusView(result);
            }
        });

        getViewModel().getErrorEvent().observe(this, this::showEmptyMessageError);
    }

    @Override
    protected void setUpView() {
        // getViewModel returns this field, so it must be set before anything calls getViewModel.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ContactUsViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
        // A lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views.
        getBinding().setLifecycleOwner(this);
        getBinding().toolbar.setViewModel(getViewModel());
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        loadMessages();
        setupRecyclerView();
        readIntentExtras();
    }

    @Override
    public void onBackPressed() {
        if (fromPushNotification) {
            HomeActivity.start(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the static flags so the next instance starts from a chat that is not loaded and
        // has no pending reload.
        isActive = false;
        messagesLoaded = false;
        reloadPending = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        isActive = true;
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                    new IntentFilter("ACTION_CONTACT_US_BROADCAST"));
            receiverRegistered = true;
        }
        super.onStart();
    }

    @Override
    public void onNetworkConnected() {
        if (reloadPending) {
            loadMessages();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().listGeneral.toolbar);
        setTitle("");
        getBinding().listGeneral.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().listGeneral.titleText.setText(getResources().getString(R.string.contact_us));
        getBinding().listGeneral.actionButton.setImageResource(R.drawable.ic_phone);
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        getBinding().listGeneral.actionButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:01000000000"));
            startActivity(intent);
        });
    }

    private void setupRecyclerView() {
        ViewUtils.initRecyclerView(getBinding().toolbar.recyclerView, true);
        adapter = new ContactUsAdapter();
        getBinding().toolbar.recyclerView.setAdapter(adapter);
    }

    private void loadMessages() {
        // The status view switches to loading before the request starts; the chat observer later
        // moves it to data or to an error.
        getViewModel().setErrorCode(DataStatus.LOADING);
        viewModel.loadChat();
    }

    private void showEmptyMessageError(Integer integer) {
        // Only the empty-message code is handled. It focuses the input, opens the keyboard and
        // shows the error text on the field.
        if (integer == FieldValidationCode.EMPTY_MESSAGE) {
            getBinding().messageInput.requestFocus();
            KeyboardUtils.showKeyboard(getBinding().messageInput, this);
            getBinding().messageInput.setError(getString(R.string.empty_message));
        }
    }

    private void readIntentExtras() {
        // Defaults to false when the extra is absent, for example when opened through start.
        fromPushNotification = getIntent().getBooleanExtra("fromPushNotification", false);
    }

    /**
     * Sends no extras, so fromPushNotification stays false and back behaves normally.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ContactUsActivity.class));
    }

}

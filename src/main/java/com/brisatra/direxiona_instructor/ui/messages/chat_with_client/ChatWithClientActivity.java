/*
 * Shows the conversation between the instructor and one client for one request, and sends new
 * messages. The client and request ids come from intent extras into static fields. They seed the
 * view model's outgoing request and drive the first fetch, whose result fills the list and decides
 * whether the send bar is shown. A send is a round trip: the view model checks the text and emits
 * it, the activity appends it with a loader and passes its index, and the send result uses that
 * index to clear the loader. Incoming messages arrive as local broadcasts.
 */
package com.brisatra.direxiona_instructor.ui.messages.chat_with_client;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.api.Chat;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.utils.DateUtils;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.ChatFragmentBinding;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatWithClientActivity extends BaseActivity<ChatFragmentBinding, ChatWithClientViewModel> {
    /*intent extras*/
    public static int clientId;
    /**
     * Static like clientId, so both are shared across instances; both are set in readIntentExtras
     * and reset to 0 in onDestroy.
     */
    public static int requestId;
    /**
     * True from onStart until onDestroy; because it is static, it can be read without an instance
     * of this screen.
     */
    public static boolean chatActive = false;
    private ChatWithClientViewModel viewModel;
    private String clientName;
    private boolean fromPushNotification;
    private ChatMessagesAdapter adapter;
    /*properties*/
    private List<Chat> messages;
    /**
     * Keeps onStart from registering messageReceiver more than once; onDestroy unregisters it.
     */
    private boolean receiverRegistered;
    /**
     * Handles ACTION_CHAT_BROADCAST. It appends the incoming text and image with both flags false,
     * notifies only the new last position, and scrolls down. Example: with 7 messages already
     * shown, the new one lands at index 7 and notifyItemInserted(7) is called.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String imageUrl = intent.getStringExtra("KEY_OWNER_IMAGE");
            String text = intent.getStringExtra("KEY_MESSAGE");
            messages.add(new Chat(text, DateUtils.getCurrentDateTime(), imageUrl, false, false));
            adapter.notifyItemInserted(messages.size() - 1);
            scrollToBottom();
        }
    };

    {
        // Runs before any constructor body, so messages exists before setupRecyclerView hands it
        // to the adapter and before the receiver can add to it.
        receiverRegistered = false;
        messages = new ArrayList<>();
    }

    private void fetchChatWithClient() {
        // Sets LOADING first so the status view shows progress; the call uses the static ids, so
        // readIntentExtras must already have run.
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().fetchChatWithClient(clientId, requestId);
    }

    private void readIntentExtras() {
        // Missing extras default to 0 for the ids and to null for the name, which then becomes the
        // toolbar title.
        clientId = getIntent().getIntExtra("KEY_CLIENT_ID", 0);
        requestId = getIntent().getIntExtra("KEY_REQUEST_ID", 0);
        clientName = getIntent().getStringExtra("KEY_CLIENT_NAME");
        fromPushNotification = getIntent().getBooleanExtra("fromPushNotification", false);
    }

    private void hideSendBar() {
        getBinding().mMessageContainer.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        ViewUtils.configureRecyclerView(getBinding().mInputBar.recyclerView, true);
        adapter = new ChatMessagesAdapter(messages);
        getBinding().mInputBar.recyclerView.setAdapter(adapter);
        // When the list's bottom edge moves up, as when its height shrinks, the view returns to
        // the last message.
        getBinding().mInputBar.recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                scrollToBottom();
            }
        });
        // Turning off change animations keeps notifyItemChanged, which runs when a sent message's
        // loader is cleared, from cross-fading the row.
        RecyclerView.ItemAnimator itemAnimator = getBinding().mInputBar.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0);
        }
    }

    /**
     * Copies the ids into the outgoing request once; sendMessageToClient carries them over to each
     * replacement request it creates.
     */
    private void bindSendRequest() {
        getViewModel().sendRequest.setReceiver_id(clientId);
        getViewModel().sendRequest.setRequest_id(requestId);
    }

    /**
     * Adds the message locally before the server answers, with an empty image URL and both flags
     * true, and sends its list index with it so the result can find the row. Example: with 4
     * messages shown, the new one is index 4, sendMessageToClient(4) is called, and a later
     * success clears the loader on messages.get(4). The input is emptied last.
     */
    private void appendSentMessage(String text) {
        String imageUrl = "";
        messages.add(new Chat(text, DateUtils.getCurrentDateTime(), imageUrl, true, true));
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToBottom();
        getViewModel().sendMessageToClient(messages.size() - 1);
        getBinding().mMessageInput.setText("");
    }

    /**
     * Launches without the fromPushNotification extra, so back uses the default behavior.
     */
    public static void start(Activity activity, int clientId, int requestId, String clientName) {
        Intent intent = new Intent(activity, ChatWithClientActivity.class);
        intent.putExtra("KEY_CLIENT_ID", clientId);
        intent.putExtra("KEY_REQUEST_ID", requestId);
        intent.putExtra("KEY_CLIENT_NAME", clientName);
        activity.startActivity(intent);
    }

    private void scrollToBottom() {
        // Waits for the next layout pass so the scroll targets a list that already includes the
        // new items, then removes itself so it runs once; each call adds its own listener.
        getBinding().mInputBar.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getBinding().mInputBar.recyclerView.scrollToPosition(messages.size() - 1);
                getBinding().mInputBar.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().mToolbar.toolbar);
        setTitle("");
        getBinding().mToolbar.backButton.setOnClickListener(view -> {
            onBackPressed();
        });
        getBinding().mToolbar.titleText.setText(clientName);
    }

    /**
     * Driven by the can_chat flag of the loaded conversation.
     */
    private void updateInputVisibility(boolean canChat) {
        if (canChat) showSendBar();
        else
            hideSendBar();
    }

    private void showSendBar() {
        getBinding().mMessageContainer.setVisibility(View.VISIBLE);
    }

    /**
     * On success the list is shown, its items are replaced and the view scrolls down; NO_DATA sets
     * the empty state. Both cases then continue to set the send bar. Any other status is reported
     * and returns early, which leaves the send bar as it was.
     */
    @Override
    protected void onDataReady() {
        getViewModel().getChatWithClientResult().observe(this, chatWithClientResult -> {
            if (chatWithClientResult.status == DataSource.Status.SUCCESS) {
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                adapter.updateItems(chatWithClientResult.data.getChatWithClient().getMessages());
                scrollToBottom();
            } else if (chatWithClientResult.status == DataSource.Status.NO_DATA)
                getViewModel().setErrorCode(DataStatus.NO_DATA);
            else {
                handleDataError(chatWithClientResult);
                updateStatusView(chatWithClientResult);
                return;
            }
            updateInputVisibility(chatWithClientResult.data.getChatWithClient().isCan_chat());
        });
        // Fires only after the view model's empty check has accepted the text.
        getViewModel().getMessageTextEvent().observe(this, text -> {
            if (text != null) appendSentMessage(text);
        });
        // sendResult.data is the list index that was passed to sendMessageToClient, so only the
        // matching row's loader is cleared and refreshed. If the list is not visible, SHOW_DATA is
        // set first.
        getViewModel().getSendResult().observe(this, sendResult -> {
            if (sendResult.status == DataSource.Status.SUCCESS) {
                if (getBinding().mInputBar.recyclerView.getVisibility() != View.VISIBLE) {
                    getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                }
                messages.get(sendResult.data).setShowLoader(false);
                adapter.notifyItemChanged(sendResult.data);
            } else {
                handleDataError(sendResult);
            }
        });
        // Shows an alert only for EMPTY_MESSAGE; any other code, and null, is ignored.
        getViewModel().getEmptyMessageEvent().observe(this, errorCode -> {
            if (errorCode != null && errorCode == FieldValidationCode.EMPTY_MESSAGE)
                showAlert(getString(R.string.empty_message));
        });
    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChatWithClientViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
        getBinding().setLifecycleOwner(this);
        getBinding().mInputBar.setViewModel(getViewModel());
    }

    /**
     * Extras are read first because the toolbar title, the outgoing request and the fetch all
     * depend on them.
     */
    @Override
    protected void onViewReady() {
        readIntentExtras();
        setupToolbar();
        setupRecyclerView();
        bindSendRequest();
        fetchChatWithClient();
    }

    @Override
    public ChatWithClientViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_with_client;
    }

    /**
     * When opened from a push notification, back starts the home screen instead of using the
     * default back behavior.
     */
    @Override
    public void onBackPressed() {
        if (fromPushNotification) {
            HomeActivity.start(this);
        } else
            super.onBackPressed();
    }

    /**
     * Clears the shared static state and stops listening for chat broadcasts before the activity
     * is torn down.
     */
    @Override
    protected void onDestroy() {
        chatActive = false;
        clientId = requestId = 0;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        chatActive = true;
        // The flag is never cleared, so only the first onStart of an instance registers; later
        // calls skip registration, and the receiver stays registered until onDestroy.
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                    new IntentFilter("ACTION_CHAT_BROADCAST"));
            receiverRegistered = true;
        }
        super.onStart();
    }
}

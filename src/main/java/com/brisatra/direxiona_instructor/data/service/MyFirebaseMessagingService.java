/*
 * Receives Firebase Cloud Messaging pushes and turns each into either a system notification or an
 * in-process broadcast to a screen that is currently showing. Data payloads are converted into
 * BaseNotificationResponse and routed by type in getPendingIntent. That method reads static flags
 * on the activities to choose between broadcasting and building a launch intent. Notification-only
 * payloads open the splash screen. appPreferences is injected in onCreate and is used only when a
 * logout arrives while the home screen is not resumed.
 */
package com.brisatra.direxiona_instructor.data.service;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.NotificationType;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.model.other.BaseNotificationResponse;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsActivity;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;
import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsActivity;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;
import com.brisatra.direxiona_instructor.utils.NotificationHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.google.gson.Gson;

import dagger.android.AndroidInjection;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Package-private, which lets the members injector in this package assign it; it stays null
     * until onCreate runs the injection.
     */
    AppPreferences appPreferences;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so appPreferences is set before any message
        // callback can reach the LOGOUT branch.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A data payload takes precedence: when both parts exist only the data path runs, and a
        // message with neither part produces nothing.
        if (remoteMessage.getData().size() > 0) {
            // The data map is written to JSON and read back so Gson can fill
            // BaseNotificationResponse by matching its field names to the payload keys. Keys with
            // no matching field are ignored.
            BaseNotificationResponse response = new Gson().fromJson(new Gson().toJson(remoteMessage.getData()), BaseNotificationResponse.class);
            System.out.println("==> Data payload: " + response.toString());
            sendDatNotification(response);
        } else if (remoteMessage.getNotification() != null) {
            System.out.println("==> Notification payload: " + remoteMessage.getNotification().toString());
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    private void sendDatNotification(BaseNotificationResponse response) {
        // The millisecond clock truncated to int serves both as the notification id and as the
        // PendingIntent request code. A later push therefore neither replaces this notification
        // nor overwrites its extras under FLAG_UPDATE_CURRENT. Two pushes in the same millisecond
        // would share one id.
        int id = (int) System.currentTimeMillis();

        // The title is always the app name, and the payload's message is the body.
        NotificationHelper.showNotification(this,
                NotificationHelper.buildNotification(this, getString(R.string.app_name), response.getMessage(), getPendingIntent(id, response)),
                id);
    }

    private void sendNotification(String title, String msg) {
        int id = (int) System.currentTimeMillis();

        // Notification-only pushes carry no type, so tapping one just starts at the splash screen.
        Intent intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationHelper.showNotification(this,
                NotificationHelper.buildNotification(this, title, msg, pendingIntent),
                id);
    }

    // When the target screen is already open, the payload is broadcast to it and the
    // notification keeps an empty intent.
    private PendingIntent getPendingIntent(int id, BaseNotificationResponse response) {
        Intent intent = new Intent();

        // The type decides the action; any other code opens the splash screen.
        switch (response.getType()) {
            // A broadcast is sent only while the contact-us screen is active; otherwise the tap
            // opens that screen flagged as coming from a push.
            case NotificationType.CONTACT_US_MESSAGE:
                if (ContactUsActivity.isActive) {
                    broadcastNewMessageFromAdmin(response.getMessage());
                } else {
                    intent = new Intent(MyFirebaseMessagingService.this, ContactUsActivity.class);
                    intent.putExtra("fromPushNotification", true);
                }
                break;
            case NotificationType.NEW_REQUEST:
                // HomeActivity.resumed gates new requests, completed payments and logouts alike: a
                // resumed home screen gets a broadcast, otherwise the tap opens a screen.
                if (HomeActivity.resumed) {
                    broadcastNewRequest(response.getRequestID());
                } else {
                    intent = new Intent(MyFirebaseMessagingService.this, PendingRequestsActivity.class);
                    intent.putExtra("fromPushNotification", true);
                }
                break;
            case NotificationType.CLIENT_CHAT_MESSAGE:
                if (ChatWithClientActivity.chatActive) {
                    // A broadcast is sent only when the open chat matches both ids. For example,
                    // with the chat for request 5 and client 9 open, a push for request 5 from
                    // client 9 goes straight to it. A push for request 6 instead gets a
                    // notification that opens that other chat without the fromPushNotification
                    // extra.
                    if (response.getRequestID() == ChatWithClientActivity.requestId && response.getClientID() == ChatWithClientActivity.clientId) {
                        broadcastNewMessageFromClient(response.getRequestID(),
                                response.getClientID(),
                                response.getText(),
                                response.getImage()
                        );
                    } else {
                        intent = new Intent(MyFirebaseMessagingService.this, ChatWithClientActivity.class);
                        intent.putExtra("KEY_CLIENT_ID", response.getClientID());
                        intent.putExtra("KEY_REQUEST_ID", response.getRequestID());
                        intent.putExtra("KEY_CLIENT_NAME", response.getSenderName());
                    }

                } else {
                    intent = new Intent(MyFirebaseMessagingService.this, ChatWithClientActivity.class);
                    intent.putExtra("KEY_CLIENT_ID", response.getClientID());
                    intent.putExtra("KEY_REQUEST_ID", response.getRequestID());
                    intent.putExtra("KEY_CLIENT_NAME", response.getSenderName());
                    intent.putExtra("fromPushNotification", true);
                }
                break;
            case NotificationType.REQUEST_PAYMENT_COMPLETED:
                if (HomeActivity.resumed) {
                    broadcastPaymentCompleted();
                } else {
                    intent = new Intent(MyFirebaseMessagingService.this, HomeActivity.class);
                    // Opens home with the requests page selected through its menu id.
                    intent.putExtra("KEY_SELECTED_PAGE_ID", R.id.nav_requests);
                }
                break;
            case NotificationType.LOGOUT:
                if (HomeActivity.resumed) {
                    broadcastLogout();
                } else {
                    // Preferences are cleared as soon as the push arrives, not when the
                    // notification is tapped.
                    appPreferences.clearPreferences();
                    intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                }
                break;
            default:
                intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                break;
        }

        return PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Action strings and extra keys here must match what the receiving screens register for.
     * LocalBroadcastManager delivers only inside this app's process, and a broadcast with no
     * registered receiver is dropped.
     */
    private void broadcastNewMessageFromClient(int requestId, int clientId, String message, String ownerImage) {
        Intent intent = new Intent("ACTION_CHAT_BROADCAST");
        intent.putExtra("KEY_REQUEST_ID", requestId);
        intent.putExtra("KEY_CLIENT_ID", clientId);
        intent.putExtra("KEY_OWNER_IMAGE", ownerImage);
        intent.putExtra("KEY_MESSAGE", message);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastNewMessageFromAdmin(String message) {
        Intent intent = new Intent("ACTION_CONTACT_US_BROADCAST");
        intent.putExtra("KEY_MESSAGE", message);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastNewRequest(int requestId) {
        Intent intent = new Intent("ACTION_NEW_REQUEST_BROADCAST");
        intent.putExtra("KEY_REQUEST_ID", requestId);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Payment and logout broadcasts carry no extras, so receivers act on the action alone.
     */
    private void broadcastPaymentCompleted() {
        Intent intent = new Intent("ACTION_PAYMENT_COMPLETED_BROADCAST");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastLogout() {
        Intent intent = new Intent("ACTION_LOGOUT_BROADCAST");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}

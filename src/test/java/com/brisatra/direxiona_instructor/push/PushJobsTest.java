/*
 * Checks the app's push handling under Robolectric against the test server. It covers sending the
 * device token once per login, from Home or from the waiting screen of an unapproved account. It
 * covers building notifications whose taps open the screen for each payload type, delivering
 * messages to screens already open, and forced log-out by a refused token or a type 12 push.
 * Screens are opened through open, which records each controller so closeScreens destroys any left
 * running. push hands one payload to MyFirebaseMessagingService and returns the single
 * notification it posted, and tap checks that notification and returns the intent it would start.
 */
package com.brisatra.direxiona_instructor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.service.MyFirebaseMessagingService;
import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingActivity;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsActivity;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;
import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsActivity;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Push-token registration, push notifications, forced log-out. */
public class PushJobsTest extends AppTestBase {

    /**
     * Every controller opened through open, in opening order, kept so that closeScreens can
     * destroy them after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Screens left open would keep their broadcast receivers for the next test. */
    @After
    public void closeScreens() {
        // Controllers a test already destroyed are skipped.
        for (ActivityController<?> screen : screens) if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
    }

    private <A extends Activity> ActivityController<A> open(Class<A> type, Intent intent) {
        // setup creates, starts and resumes the activity, so the screen is resumed on return;
        // without an intent, a plain one for the class is used.
        ActivityController<A> screen = Robolectric.buildActivity(type, intent == null ? new Intent(context(), type) : intent).setup();
        screens.add(screen);
        return screen;
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(AppPreferences.SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String deviceToken() {
        return FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
    }

    /** Delivers a push message to the service as the push service would; returns the one notification it posted. */
    private static Notification push(String... data) {
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing earlier notifications makes the count below refer to this message alone.
        nm.cancelAll();
        Intent message = new Intent(context(), MyFirebaseMessagingService.class);
        // Arguments alternate key and value, each pair becoming a string extra; an odd count
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        // Idling the main looper afterwards runs work the service posted, so its notification and
        // any broadcast to open screens are done before the checks.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Exactly one notification is required; a payload that posts none or several fails here.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    /** Checks title and text, returns the intent a tap starts. */
    private static Intent tap(Notification n, String title, String text, Class<?> screen) {
        assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The intent saved in the content PendingIntent is what a tap would start.
        Intent target = shadowOf(n.contentIntent).getSavedIntent();
        // A null screen expects an intent with no component; the tests pass null when the screen
        // for the message is already open.
        assertEquals(screen == null ? null : screen.getName(), target.getComponent() == null ? null : target.getComponent().getClassName());
        return target;
    }

    private static Intent tap(Notification n, String text, Class<?> screen) {
        // Notifications built from a message payload are expected to carry the app name as their
        // title.
        return tap(n, context().getString(R.string.app_name), text, screen);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static int rows(Activity activity) {
        RecyclerView list = list(activity.getWindow().getDecorView());
        // Gives -1 when there is no list or no adapter yet, so a wait for 0 or 1 rows cannot pass
        // before the list is set up.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void settle(long millis) {
        // Waits by wall-clock time through waitFor until millis real milliseconds have passed,
        // giving background sends a chance to happen.
        long end = System.currentTimeMillis() + millis;
        waitFor("time", () -> System.currentTimeMillis() >= end);
    }

    @Test
    public void pushTokenIsSentOnceFromHomeAndFromAccountPending() {
        loggedIn("1005300001");
        open(HomeActivity.class, null);
        waitFor("token on the server", () -> !server.pushTokens("1005300001").isEmpty());
        String token = deviceToken();
        // The server lists exactly one token for the instructor, and it is the current device
        // token.
        assertEquals(Collections.singletonList(token), server.pushTokens("1005300001"));
        waitFor("flag stored", () -> prefs().getBoolean("KEY_PUSH_TOKEN_IS_SENT", false));
        assertEquals(token, prefs().getString("KEY_FIREBASE_TOKEN", null));

        // A new device token is not sent again once the flag is set.
        context().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().clear().commit();
        // With the sent flag still stored, a second Home sends nothing within 500 ms, so the
        // server still lists only the first token.
        open(HomeActivity.class, null);
        settle(500);
        assertEquals(Collections.singletonList(token), server.pushTokens("1005300001"));

        // A pending (not yet approved) instructor registers from the waiting screen.
        JsonObject pending = registerInstructor("1005300002", "secret1", false).getAsJsonObject("instructor");
        // Clearing the preferences also drops the sent flag. Only the pending instructor's data
        // and a not-first-time flag are stored, so the waiting screen must send a token anew.
        prefs().edit().clear().putString("KEY_USER_DATA", pending.toString()).putBoolean("KEY_FIRST_TIME", false).commit();
        open(AccountPendingActivity.class, null);
        waitFor("pending token on the server", () -> !server.pushTokens("1005300002").isEmpty());
        assertEquals(Collections.singletonList(deviceToken()), server.pushTokens("1005300002"));
        // Clearing the instance id store gave the device a different token, and it is this new one
        // that is sent and stored.
        assertFalse(token.equals(deviceToken()));
        waitFor("flag stored", () -> prefs().getBoolean("KEY_PUSH_TOKEN_IS_SENT", false));
        assertEquals(deviceToken(), prefs().getString("KEY_FIREBASE_TOKEN", null));
    }

    @Test
    public void pushNotificationOpensTheScreenOfItsType() {
        loggedIn("1005400001");
        // The request is for client Mona, package Gold package, price 1500, 10 hours and 5
        // sessions, not paid; the client id is read back for the chat payload.
        int request = server.createRequest("1005400001", "Mona", "Gold package", 1500, 10, 5, false);
        String client = String.valueOf(server.request(request).clientId);

        // As asserted here, types lead to these screens: 4 to contact us, 6 to pending requests, 8
        // to Home on the requests page, 9 to the chat of that request, and 1 to Splash.
        Intent admin = tap(push("type", "4", "message", "The admin answered"), "The admin answered", ContactUsActivity.class);
        assertTrue(admin.getBooleanExtra("fromPushNotification", false));
        Intent newRequest = tap(push("type", "6", "type_id", "" + request, "message", "A new request"), "A new request", PendingRequestsActivity.class);
        assertTrue(newRequest.getBooleanExtra("fromPushNotification", false));
        Intent paid = tap(push("type", "8", "type_id", "" + request, "message", "Payment completed"), "Payment completed", HomeActivity.class);
        assertEquals(R.id.nav_requests, paid.getIntExtra("KEY_SELECTED_PAGE_ID", 0));
        // The chat intent must carry the payload's request id, sender id as the client id, and
        // sender name.
        Intent chat = tap(push("type", "9", "type_id", "" + request, "sender_id", client, "sender_name", "Mona", "message", "Mona: hi", "text", "hi"),
                "Mona: hi", ChatWithClientActivity.class);
        assertEquals(request, chat.getIntExtra("KEY_REQUEST_ID", 0));
        assertEquals(Integer.parseInt(client), chat.getIntExtra("KEY_CLIENT_ID", 0));
        assertEquals("Mona", chat.getStringExtra("KEY_CLIENT_NAME"));
        assertTrue(chat.getBooleanExtra("fromPushNotification", false));
        tap(push("type", "1", "message", "Your account was approved"), "Your account was approved", SplashActivity.class);
        // A payload with only gcm.n title and body gives a notification with that title instead of
        // the app name, and a tap opens Splash.
        tap(push("gcm.n.title", "News", "gcm.n.body", "Read the news"), "News", "Read the news", SplashActivity.class);

        // The chat opened from the tap loads that conversation from the server.
        server.clientMessage(request, "hi");
        // The chat built from the tapped intent must load the one client message from the server,
        // and the instructor's stored data must survive the whole sequence.
        ChatWithClientActivity opened = open(ChatWithClientActivity.class, chat).get();
        waitFor("chat loaded", () -> rows(opened) == 1);
        assertTrue(prefs().contains("KEY_USER_DATA"));
    }

    @Test
    public void pushMessagesReachTheOpenScreens() {
        loggedIn("1005400002");
        int request = server.createRequest("1005400002", "Hana", "Silver package", 900, 8, 4, false);
        int client = server.request(request).clientId;

        // New request while Home is resumed: the pop-up shows the request from the server.
        ActivityController<HomeActivity> homeScreen = open(HomeActivity.class, null);
        HomeActivity home = homeScreen.get();
        // With Home resumed the notification is still posted, but its tap target has no component,
        // and Home adds a newRequestPopUp dialog instead.
        tap(push("type", "6", "type_id", "" + request, "message", "A new request"), "A new request", null);
        // The wait covers both the fragment being added and its dialog being created, since
        // getDialog is null until then.
        waitFor("pop-up", () -> home.getSupportFragmentManager().findFragmentByTag("newRequestPopUp") != null
                && ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("newRequestPopUp")).getDialog() != null);
        DialogFragment popUp = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("newRequestPopUp");
        // The pop-up must show the package name of the request from the server.
        assertTrue(shows(popUp.getDialog().getWindow().getDecorView(), "Silver package"));
        popUp.dismiss();

        // Payment completed while Home is resumed: the requests tab is shown.
        tap(push("type", "8", "type_id", "" + request, "message", "Payment completed"), "Payment completed", null);
        waitFor("requests tab", () -> home.getBinding().bottomNavigation.getSelectedItemId() == R.id.nav_requests);
        // The requests tab is page index 1 of the view pager.
        assertEquals(1, home.getBinding().viewPager.getCurrentItem());
        // Home is destroyed so the later pushes find it closed.
        homeScreen.pause().stop().destroy();

        // Admin message while contact us is open: appended there.
        server.adminMessage("1005400002", "Welcome");
        ActivityController<ContactUsActivity> contactUsScreen = open(ContactUsActivity.class, null);
        ContactUsActivity contactUs = contactUsScreen.get();
        // Contact us first loads the one admin message from the server.
        waitFor("contact us loaded", () -> rows(contactUs) == 1);
        tap(push("type", "4", "message", "How can we help?"), "How can we help?", null);
        // The pushed message is appended without a reload and is counted right after push, whose
        // looper idle has already delivered it.
        assertEquals(2, rows(contactUs));
        contactUsScreen.pause().stop().destroy();

        // Client message for the open chat: appended there; for another chat: the tap opens that chat.
        Intent start = new Intent(context(), ChatWithClientActivity.class).putExtra("KEY_CLIENT_ID", client)
                .putExtra("KEY_REQUEST_ID", request).putExtra("KEY_CLIENT_NAME", "Hana");
        ChatWithClientActivity chat = open(ChatWithClientActivity.class, start).get();
        // The chat for this request starts empty; waiting for 0 works because rows gives -1 until
        // the list has an adapter.
        waitFor("chat loaded", () -> rows(chat) == 0);
        tap(push("type", "9", "type_id", "" + request, "sender_id", "" + client, "message", "Hana: hello", "text", "hello"), "Hana: hello", null);
        // A message for the open chat's request adds one row there.
        assertEquals(1, rows(chat));
        // Request id request+100 has no open chat, so the notification opens that chat, without
        // the fromPushNotification flag, while the open chat keeps its one row.
        Intent other = tap(push("type", "9", "type_id", "" + (request + 100), "sender_id", "" + client, "message", "Other", "text", "x"),
                "Other", ChatWithClientActivity.class);
        assertEquals(request + 100, other.getIntExtra("KEY_REQUEST_ID", 0));
        assertFalse(other.getBooleanExtra("fromPushNotification", false));
        assertEquals(1, rows(chat));
    }

    @Test
    public void revokedTokenOrLogOutPushClearsPreferencesAndLeadsToLogIn() {
        // A list call answered -5.
        loggedIn("1005500001");
        // The token is revoked before Home opens, so the server refuses Home's list call, and the
        // app clears the user data and starts Splash.
        server.revokeToken("1005500001");
        HomeActivity home = open(HomeActivity.class, null).get();
        // peekNextStartedActivity looks at the intent without taking it, so nextStarted below can
        // still read it.
        waitFor("splash", () -> shadowOf(home).peekNextStartedActivity() != null
                && SplashActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        assertFalse(prefs().contains("KEY_USER_DATA"));
        SplashActivity splash = open(SplashActivity.class, nextStarted(home)).get();
        advance(2000);
        assertEquals(LogInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // Push 12 while Home is resumed: Home finishes and opens Splash.
        loggedIn("1005500002");
        ActivityController<HomeActivity> homeScreen = open(HomeActivity.class, null);
        HomeActivity resumedHome = homeScreen.get();
        // The test waits for the app's static resumed flag, because the forced log-out path below
        // depends on Home being resumed.
        waitFor("home loaded", () -> HomeActivity.resumed);
        // A type 12 push while Home is resumed gives a tap target with no component; Home
        // finishes, starts Splash and the user data is gone.
        tap(push("type", "12", "message", "You were logged out"), "You were logged out", null);
        assertTrue(resumedHome.isFinishing());
        assertEquals(SplashActivity.class.getName(), nextStarted(resumedHome).getComponent().getClassName());
        assertFalse(prefs().contains("KEY_USER_DATA"));
        homeScreen.pause().stop().destroy();

        // Push 12 with Home not resumed: preferences cleared at once, the tap opens Splash, which leads to Log in.
        loggedIn("1005500003");
        // With no Home open, type 12 clears the user data during delivery, before any tap, and its
        // notification opens Splash, which then leads to log-in.
        Intent tapped = tap(push("type", "12", "message", "You were logged out"), "You were logged out", SplashActivity.class);
        assertFalse(prefs().contains("KEY_USER_DATA"));
        SplashActivity again = open(SplashActivity.class, tapped).get();
        advance(2000);
        assertEquals(LogInActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}

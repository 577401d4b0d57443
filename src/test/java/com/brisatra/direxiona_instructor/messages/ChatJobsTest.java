/*
 * Robolectric tests that drive the home screen's messages tab and the client chat screen against
 * the test server from the base class, and check what they show. The tree helpers work on real
 * views: texts gathers visible label texts, list finds the first RecyclerView, and shown lays that
 * list out before reading it so its rows are bound. requestWithChat seeds an accepted request with
 * an optional learner message through server and call. push starts the messaging service with
 * extras and returns the intent saved in the newest notification. The tests cover loading,
 * sending, receiving, opening from a push, closed chats and list refresh.
 */
package com.brisatra.direxiona_instructor.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.service.MyFirebaseMessagingService;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;
import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.messages.MessagesFragment;
import backend.Model.ChatMessage;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

/** Chat list, chat with a client. */
public class ChatJobsTest extends AppTestBase {

    /** Texts of the visible text views under the view (lays the window out first). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE returns an empty list, so its whole subtree is skipped and
        // hidden rows or placeholders never count as shown.
        if (view.getVisibility() != View.VISIBLE) return out;
        // EditText extends TextView and is left out, so text typed into the input box is never
        // mistaken for a shown message.
        if (view instanceof TextView && !(view instanceof EditText)) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    static RecyclerView list(View view) {
        // The search is depth-first in child order and checks the view itself first, so the
        // outermost and earliest RecyclerView wins.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        // When no RecyclerView is found this returns null, and shown then fails with a
        // NullPointerException on measure.
        return null;
    }

    static List<String> shown(View root) {
        RecyclerView list = list(root);
        // Exact specs of 1080 by 20000 pixels give the list a fixed, very tall size, so it binds
        // as many rows as fit instead of none in a window that was never laid out; measure must
        // come before layout, which uses the measured size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return texts(list);
    }

    /** An accepted, paid request of the instructor; the learner has written in its chat. */
    static int requestWithChat(String phone, String token, String client, String text) {
        // The returned id is the request id that accept_request, clientMessage and every later
        // server lookup use.
        int id = server.createRequest(phone, client, "Gold package", 1500, 10, 5, true);
        call("accept_request", token, "request_id", "" + id);
        // With a null text no learner message is seeded, so the request's chat starts empty.
        if (text != null) server.clientMessage(id, text);
        return id;
    }

    static View send(Activity chat) {
        // Relies on the send button being the second child of message_container, with the input
        // box as the first.
        return ((ViewGroup) chat.findViewById(R.id.message_container)).getChildAt(1);
    }

    /**
     * Casts child 0 of message_container to EditText; if the layout reorders those children, this
     * helper and send throw ClassCastException or act on the wrong view.
     */
    static void type(Activity chat, String text) {
        ((EditText) ((ViewGroup) chat.findViewById(R.id.message_container)).getChildAt(0)).setText(text);
    }

    /**
     * The nav item is selected first so the fragment exists; the stream then takes the first
     * MessagesFragment, and get() throws NoSuchElementException when there is none.
     */
    static MessagesFragment messagesTab(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_messages);
        return (MessagesFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessagesFragment).findFirst().get();
    }

    /** Taps the chat-list row of the client; returns the intent it starts. */
    static Intent tapRow(HomeActivity home, MessagesFragment fragment, String client) {
        // The row is clicked only once shown reports the client's name, so the list has loaded
        // before the loop looks for it.
        waitFor("row of " + client, () -> shown(fragment.getView()).contains(client));
        RecyclerView rows = list(fragment.getView());
        // Every row whose texts contain the name is clicked, and the intent is read afterwards
        // with nextStarted.
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains(client)) click(rows.getChildAt(i));
        return nextStarted(home);
    }

    static Intent push(String... data) {
        Intent message = new Intent(context(), MyFirebaseMessagingService.class);
        // Arguments are read as key and value pairs: push("type", "9") adds one extra, and an odd
        // count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        // The service is created and then given one start command with the built intent, flags 0
        // and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // Idling the main looper runs the work the service posted, so its notification exists
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.NotificationManager nm = (android.app.NotificationManager) context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> all = shadowOf(nm).getAllNotifications();
        // The last notification in the list is taken as the one just posted; with none posted,
        // get(-1) throws.
        return shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
    }

    static boolean loaderShown(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        // Any visible ProgressBar inside a visible subtree counts as a shown loader.
        if (view instanceof android.widget.ProgressBar) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (loaderShown(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    @Test
    public void chatWithClientLoadsSendsAndReceives() {
        String token = loggedIn("1003600001");
        int request = requestWithChat("1003600001", token, "Mona Ali", "Hello coach");
        // The client id comes from the server record so the later push can carry it as sender_id.
        int client = server.request(request).clientId;
        HomeActivity home = launch(HomeActivity.class);
        // The chat is opened with the exact intent the row tap started, so it gets the extras the
        // list row puts in.
        ChatWithClientActivity chat = launch(ChatWithClientActivity.class, tapRow(home, messagesTab(home), "Mona Ali"));
        View root = chat.getWindow().getDecorView();
        waitFor("history", () -> shown(root).contains("Hello coach"));
        assertTrue(texts(root).contains("Mona Ali"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.message_container).getVisibility());

        // Sending with an empty input must raise the empty_message alert and add nothing: the
        // server chat still holds only the seeded message.
        click(send(chat));
        assertEquals(chat.getString(R.string.empty_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, server.chat(request).size());

        RxJavaPlugins.setIoSchedulerHandler(io -> AndroidSchedulers.mainThread()); // the body is built after the input is cleared
        type(chat, "On my way");
        click(send(chat));
        // The handler is reset right after the send so the later waits and other tests run on the
        // default io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // Read right after the click, so the sent bubble must already be in the list before the
        // server confirms the message.
        List<String> now = shown(root);
        assertTrue(now.contains("On my way"));
        waitFor("stored", () -> server.chat(request).size() == 2);
        ChatMessage sent = server.chat(request).get(1);
        assertTrue(sent.fromInstructor);
        assertEquals("On my way", sent.text);
        // Waiting for the loader to leave the list before counting rows makes sure the count is
        // taken after the send has settled.
        waitFor("loader gone", () -> !loaderShown(list(root)) && shown(root).contains("On my way"));
        RecyclerView rows = list(root);
        // Two items: the seeded learner message plus the sent one.
        assertEquals(2, rows.getAdapter().getItemCount());

        // The reply is stored on the server before the push, so a reload the push sets off can
        // find it.
        server.clientMessage(request, "Great, thanks");
        Intent tapped = push("type", "9", "type_id", "" + request, "sender_id", "" + client, "sender_name", "Mona Ali",
                "message", "New message", "text", "Great, thanks");
        // While this chat is open, the notification's saved intent names no component.
        assertEquals(null, tapped.getComponent());
        waitFor("incoming bubble", () -> shown(root).contains("Great, thanks"));
        // Three items: the seeded message, the sent one and the pushed reply.
        assertEquals(3, rows.getAdapter().getItemCount());
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        // A chat opened from the list starts nothing when it is closed with back.
        assertEquals(null, nextStarted(chat));
    }

    @Test
    public void chatOpenedByPushGoesHomeOnBackAndHidesSendBarWhenChatIsClosed() {
        String token = loggedIn("1003600002");
        int request = requestWithChat("1003600002", token, "Mona Ali", "Hello coach");
        Intent tapped = push("type", "9", "type_id", "" + request, "sender_id", "" + server.request(request).clientId,
                "sender_name", "Mona Ali", "message", "New message", "text", "Hello coach");
        // With no chat open, the notification's intent targets ChatWithClientActivity directly.
        assertEquals(ChatWithClientActivity.class.getName(), tapped.getComponent().getClassName());
        ChatWithClientActivity chat = launch(ChatWithClientActivity.class, tapped);
        waitFor("history", () -> shown(chat.getWindow().getDecorView()).contains("Hello coach"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.message_container).getVisibility());
        chat.onBackPressed();
        // A chat opened from a push starts HomeActivity when back is pressed.
        assertEquals(HomeActivity.class.getName(), nextStarted(chat).getComponent().getClassName());

        // After server.freeze the same intent opens a chat that still loads its history, but the
        // send bar must be GONE.
        server.freeze(request);
        ChatWithClientActivity closed = launch(ChatWithClientActivity.class, tapped);
        waitFor("history", () -> shown(closed.getWindow().getDecorView()).contains("Hello coach"));
        assertEquals(View.GONE, closed.findViewById(R.id.message_container).getVisibility());
    }

    @Test
    public void chatListLoadsOnResumeAndReselectAndOpensTheChat() {
        String token = loggedIn("1003500001");
        int first = requestWithChat("1003500001", token, "Mona Ali", "Hello coach");
        // A controller is used instead of launch so the test can drive the pause, stop and resume
        // cycle later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation_view);
        nav.setSelectedItemId(R.id.nav_messages);
        MessagesFragment fragment = (MessagesFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessagesFragment).findFirst().get();
        waitFor("first row", () -> shown(fragment.getView()).contains("Hello coach"));
        assertTrue(shown(fragment.getView()).contains("Mona Ali"));

        // The second request is added after the first list load, so its row can come only from a
        // later reload.
        requestWithChat("1003500001", token, "Omar Said", "When do we start?");
        // Selecting the already selected tab again must reload the list.
        nav.setSelectedItemId(R.id.nav_messages);
        waitFor("row after reselect", () -> shown(fragment.getView()).contains("When do we start?"));

        server.clientMessage(first, "See you tomorrow");
        // The full pause, stop, restart, start and resume cycle must reload the list on resume.
        controller.pause().stop().restart().start().resume();
        waitFor("row after resume", () -> shown(fragment.getView()).contains("See you tomorrow"));

        Intent chat = tapRow(home, fragment, "Mona Ali");
        assertEquals(ChatWithClientActivity.class.getName(), chat.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing id extra fails these checks rather than
        // throwing.
        assertEquals(server.request(first).clientId, chat.getIntExtra("KEY_CLIENT_ID", 0));
        assertEquals(first, chat.getIntExtra("KEY_REQUEST_ID", 0));
        assertEquals("Mona Ali", chat.getStringExtra("KEY_CLIENT_NAME"));
    }
}

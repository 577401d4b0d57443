/*
 * Tests the contact-information and contact-us chat screens against the test server kept in
 * `server`, reading what is on screen with `shown` and simulating notifications with `push` from
 * `ChatJobsTest`. `contactInfo()` reaches the contact-information screen the way a user would, and
 * three of the tests start from it. The chat tests store admin messages on the server before
 * opening the screen or sending a push, then poll with `waitFor` until the text appears. The
 * offline test points the `app.server` system property at an address that cannot be reached. It
 * restores the property in `finally` so that later server calls still work.
 */
package com.brisatra.direxiona_instructor.messages;

import static com.brisatra.direxiona_instructor.messages.ChatJobsTest.push;
import static com.brisatra.direxiona_instructor.messages.ChatJobsTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;
import com.brisatra.direxiona_instructor.ui.more.MoreFragment;
import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsActivity;
import com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info.ContactInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import backend.Model.ContactMessage;

/** Contact information, contact us (chat with the admin). */
public class ContactUsJobsTest extends AppTestBase {

    /** Home -> More tab -> "Contact us": the contact-information screen. */
    static ContactInfoActivity contactInfo() {
        // Each step checks the intent the previous screen started and launches it, so the
        // navigation being tested is the app's own.
        HomeActivity home = launch(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_more);
        // `findFirst().get()` throws if no `MoreFragment` is attached, which is the case when
        // selecting the More tab did not add it synchronously.
        MoreFragment more = (MoreFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoreFragment).findFirst().get();
        // The click goes to the parent of the label, the row that holds the "Contact us" text, not
        // to the text view itself.
        click((View) withText(more.getView(), home.getString(R.string.contact_us)).getParent());
        Intent next = nextStarted(home);
        assertEquals(ContactInfoActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is passed to `launch`, so any extras the More screen put on it reach
        // `ContactInfoActivity`.
        return launch(ContactInfoActivity.class, next);
    }

    @Test
    public void contactInfoDialsMailsAndOpensChatWithRepresentative() {
        // Each test logs in with its own number, so messages stored on the server for one test do
        // not appear in another.
        loggedIn("1005000001");
        ContactInfoActivity info = contactInfo();
        click(info.findViewById(R.id.tv_phone));
        Intent dial = nextStarted(info);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());

        click(info.findViewById(R.id.tv_email));
        Intent chooser = nextStarted(info);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is wrapped in a chooser, so the real `SENDTO` intent has to be read from
        // `EXTRA_INTENT`.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // `Intent.setType` clears the data, so a non-null type here would mean the `mailto:` data
        // had been dropped.
        assertNull(mail.getType());
        assertArrayEquals(new String[]{"operations@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The row is found by the `tv_sign_up` id, and its label and visibility confirm it is the
        // chat row in the logged-in layout.
        View chatRow = info.findViewById(R.id.tv_sign_up);
        assertTrue(chatRow.isShown());
        assertEquals(info.getString(R.string.chat_with_representative), ((TextView) chatRow).getText().toString());
        click(chatRow);
        assertEquals(ContactUsActivity.class.getName(), nextStarted(info).getComponent().getClassName());

        // The log-in row sits in the guest layout, which the screen always hides; it would open Log in.
        assertFalse(info.findViewById(R.id.tv_login).isShown());
        // The hidden row keeps its listener, so clicking it through the helper still starts
        // `LogInActivity`.
        click(info.findViewById(R.id.tv_login));
        assertEquals(LogInActivity.class.getName(), nextStarted(info).getComponent().getClassName());
    }

    @Test
    public void backFromContactInfoFinishesOrGoesHomeWhenOpenedFromLogIn() {
        loggedIn("1005000002");
        ContactInfoActivity info = contactInfo();
        click(info.findViewById(R.id.back_iv));
        assertTrue(info.isFinishing());
        // `nextStarted` returns null here: a plain back only finishes and opens no other screen.
        assertNull(nextStarted(info));

        // With the `fromLogin` extra set to true, back starts `HomeActivity` before finishing,
        // instead of only finishing.
        ContactInfoActivity fromLogin = launch(ContactInfoActivity.class,
                new Intent(context(), ContactInfoActivity.class).putExtra("fromLogin", true));
        click(fromLogin.findViewById(R.id.back_iv));
        assertEquals(HomeActivity.class.getName(), nextStarted(fromLogin).getComponent().getClassName());
        assertTrue(fromLogin.isFinishing());
    }

    @Test
    public void contactUsLoadsSendsAndReceivesAdminReplies() {
        loggedIn("1005100001");
        // The admin message is stored before the chat opens, so it arrives as part of the initial
        // history load.
        server.adminMessage("1005100001", "Welcome to support");
        ContactInfoActivity info = contactInfo();
        click(info.findViewById(R.id.tv_sign_up));
        ContactUsActivity chat = launch(ContactUsActivity.class, nextStarted(info));
        View root = chat.getWindow().getDecorView();
        waitFor("history", () -> shown(root).contains("Welcome to support"));

        ViewGroup bar = chat.findViewById(R.id.message_container);
        // The input is expected at child 0 of `message_container` and the send button at child 1.
        // Reordering that layout breaks these lookups.
        EditText input = (EditText) bar.getChildAt(0);
        click(bar.getChildAt(1));
        assertEquals(chat.getString(R.string.empty_message), String.valueOf(input.getError()));
        // Sending an empty message sets an error on the input and posts nothing, so only the
        // welcome message is on the server.
        assertEquals(1, server.contactMessages("1005100001").size());

        input.setText("My car needs a check");
        click(bar.getChildAt(1));
        waitFor("own bubble", () -> shown(root).contains("My car needs a check"));
        assertEquals("", input.getText().toString());
        List<ContactMessage> stored = server.contactMessages("1005100001");
        assertEquals(2, stored.size());
        assertEquals("My car needs a check", stored.get(1).message);
        // Index 1 is the new message, after the welcome at index 0. An `adminId` of 0 marks it as
        // sent from the client side, not by an admin.
        assertEquals(0, stored.get(1).adminId);

        server.adminMessage("1005100001", "We will call you");
        // A type "4" push with the reply text is delivered while the chat is open. The intent it
        // builds names no activity, and the reply appears in the open chat.
        Intent tapped = push("type", "4", "message", "We will call you");
        assertNull(tapped.getComponent());
        waitFor("admin reply", () -> shown(root).contains("We will call you"));

        click(chat.findViewById(R.id.iv_action));
        Intent dial = nextStarted(chat);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());
    }

    @Test
    public void contactUsFirstLoadedOfflineReloadsWhenTheNetworkReturns() {
        loggedIn("1005100002");
        server.adminMessage("1005100002", "Welcome to support");
        String live = server.url();
        ConnectivityManager network = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Port 1 on localhost refuses connections, so the first history load fails.
        System.setProperty("app.server", "http://localhost:1");
        ContactUsActivity chat;
        try {
            chat = launch(ContactUsActivity.class);
            long started = System.currentTimeMillis();
            // The wait only lets one second of wall time pass, long enough for the failed request
            // to finish.
            waitFor("failed load", () -> System.currentTimeMillis() - started > 1000);
        } finally {
            System.setProperty("app.server", live);
        }
        View root = chat.getWindow().getDecorView();
        assertFalse(shown(root).contains("Welcome to support"));
        // A disconnected broadcast followed by a connected one simulates the network coming back,
        // and the screen reloads the history on that return.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A condition that is always true makes `waitFor` return after letting queued work run
        // once.
        waitFor("offline noticed", () -> true);
        shadowOf(network).setActiveNetworkInfo(online);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("history after reconnecting", () -> shown(root).contains("Welcome to support"));
    }
}

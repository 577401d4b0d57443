/*
 * Robolectric tests for the instructor's Home screen and what hangs off it: the bottom-navigation
 * pager, the sessions calendar, the pending-requests badge and list, calling a client, and the
 * new-request pop-up. request() builds a learner request for PHONE on the fake server from a flat
 * key-value list, and session() turns one into a scheduled session through the same API calls the
 * app makes. View-tree helpers collect views by type, force RecyclerView layout so view holders
 * exist, and join visible texts for contains checks. Several tests also cover lifecycle cases:
 * resume and restart reloading, recreation with a dialog open, and a paused screen ignoring
 * broadcasts.
 */
package com.brisatra.direxiona_instructor.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.home.new_request.NewRequestPopUp;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsActivity;
import com.brisatra.direxiona_instructor.ui.more.MoreFragment;
import com.brisatra.direxiona_instructor.utils.AnimatedDialogHelper;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.home.HomeFragment;
import app.ui.messages.MessagesFragment;
import app.ui.requests.RequestsTabsFragment;

/** The Home shell, the sessions calendar, the pending-requests badge and list, calling a client, the new-request pop-up. */
public class HomeJobsTest extends AppTestBase {
    /**
     * The instructor that every test logs in as, and the "who" of every request created here, so
     * the requests reach that instructor.
     */
    private static final String PHONE = "1002000001";

    // ---------- helpers ----------

    private static int request(String client, String clientPhone, boolean paid, String notes) {
        // Keys and values alternate; the loop below pairs entry i with entry i + 1.
        String[] kv = {"who", PHONE, "client_name", client, "client_phone", clientPhone, "package_name", "Gold", "price", "1500", "area", "Maadi",
                "model_year", "2019", "transmission", "2", "client_car", "true", "preferred_time", "Morning", "preferred_days", "Friday", "paid", "" + paid};
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        // Notes are sent only when given, so tests can cover a request without notes.
        if (notes != null) p.put("notes", notes);
        return server.createRequest(p);
    }

    /** A paid request, accepted and scheduled by the instructor (as the ongoing list does) at the given time. */
    private static int session(String token, String client, String clientPhone, LocalDateTime when) {
        // After acceptance and a date, the server must report status 4; the time is formatted as
        // "yyyy-MM-dd hh:mm a" in English.
        int id = request(client, clientPhone, true, null);
        call("accept_request", token, "request_id", "" + id);
        call("edit_date_time", token, "request_id", "" + id, "date_time", when.format(DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH)));
        assertEquals(4, server.requestStatus(id));
        return id;
    }

    private static <F extends Fragment> F tab(HomeActivity home, Class<F> type) {
        // Returns the first attached fragment of the type, or null while the tab is not yet
        // attached.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        // Pre-order depth-first walk that includes the root itself, so output follows the
        // on-screen tree order.
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    private static RecyclerView list(View root) {
        List<View> l = new ArrayList<>();
        collect(root, RecyclerView.class, l);
        // Takes the first RecyclerView in tree order and throws if there is none.
        return (RecyclerView) l.get(0);
    }

    private static int rows(View root) {
        List<View> l = new ArrayList<>();
        collect(root, RecyclerView.class, l);
        int n = 0;
        // Sums the item counts of every RecyclerView that has an adapter; lists without one add
        // zero.
        for (View v : l) if (((RecyclerView) v).getAdapter() != null) n += ((RecyclerView) v).getAdapter().getItemCount();
        return n;
    }

    private static View row(RecyclerView rv, int position) {
        // Advances the clock, then forces an exact 1080 by 1920 layout, because
        // findViewHolderForAdapterPosition finds only positions that have been laid out.
        advance(50);
        rv.requestLayout();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // If the position is still not laid out, the lookup returns null and this line throws.
        View v = rv.findViewHolderForAdapterPosition(position).itemView;
        advance(50);
        return v;
    }

    private static String texts(View root) {
        List<View> l = new ArrayList<>();
        collect(root, TextView.class, l);
        StringBuilder b = new StringBuilder();
        // Only visible views are joined, each followed by '|', so an exact comparison must include
        // the trailing bar.
        for (View v : l) if (v.getVisibility() == View.VISIBLE) b.append(((TextView) v).getText()).append('|');
        return b.toString();
    }

    protected static View withText(View root, String text) {
        List<View> l = new ArrayList<>();
        collect(root, TextView.class, l);
        for (View v : l) if (text.contentEquals(((TextView) v).getText())) return v;
        // Throws instead of returning null, and the message lists the visible texts to show what
        // was on screen.
        throw new AssertionError("no view with text " + text + " in " + texts(root));
    }

    /** The calendar cell of a day of the shown month (earlier days of the grid belong to the month before, later ones to the next). */
    private static TextView dayCell(MaterialCalendarView cal, int day) {
        List<View> l = new ArrayList<>();
        collect(cal, TextView.class, l);
        List<TextView> hits = new ArrayList<>();
        // The first ten text views of the calendar are skipped before day numbers are matched.
        for (View v : l.subList(3 + 7, l.size())) if (((TextView) v).getText().toString().equals("" + day)) hits.add((TextView) v);
        // A number can appear twice in the grid; days below 15 take the first match and later days
        // the last, so day 3 skips a next-month 3 at the end and day 28 skips a previous-month 28
        // at the start.
        return day < 15 ? hits.get(0) : hits.get(hits.size() - 1);
    }

    private static boolean dotted(TextView cell) {
        CharSequence t = cell.getText();
        // A day counts as marked only when its text is a Spanned that carries at least one
        // DotSpan.
        return t instanceof Spanned && ((Spanned) t).getSpans(0, t.length(), DotSpan.class).length > 0;
    }

    private static String title(LocalDate d) {
        // Formats the date as "dd MMM yyyy" in the default locale and time zone, matching the date
        // title above the list.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    private static void nav(HomeActivity home, int itemId) {
        // Clicks the item's view in the bottom bar as a tap would, rather than selecting it in
        // code.
        click(home.getBinding().bottomNavigation.findViewById(itemId));
    }

    // ---------- Home shell ----------

    @Test
    public void homeTabsSwitchPagerReselectRefreshesAndBackTwiceLeaves() {
        String token = loggedIn(PHONE);
        HomeActivity home = launch(HomeActivity.class);
        waitFor("home tab", () -> tab(home, HomeFragment.class) != null && tab(home, HomeFragment.class).getView() != null);
        assertEquals(0, home.getBinding().viewPager.getCurrentItem());
        // Home keeps the screen on while it is shown.
        assertTrue((home.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        int[] items = {R.id.nav_requests, R.id.nav_messages, R.id.nav_more, R.id.nav_main};
        Class<?>[] pages = {RequestsTabsFragment.class, MessagesFragment.class, MoreFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav(home, items[i]);
            // Each tap moves the pager one page on: requests to 1, messages to 2, more to 3, and
            // main back to 0.
            int page = (i + 1) % 4;
            assertEquals(page, home.getBinding().viewPager.getCurrentItem());
            assertTrue(pages[i].isInstance(((androidx.fragment.app.FragmentPagerAdapter) home.getBinding().viewPager.getAdapter()).getItem(page)));
            assertEquals(items[i], home.getBinding().bottomNavigation.getSelectedItemId());
        }
        // the learner's request after the tabs loaded: reselecting each tab reloads it
        View badge = tab(home, HomeFragment.class).getView().findViewById(R.id.tv_pending_requests_badge);
        // With no pending requests the badge is invisible, not gone.
        waitFor("count loaded", () -> badge.getVisibility() == View.INVISIBLE);
        request("Mona", "01110000001", false, null);
        // The loop above ended on the main tab, so this tap is a reselect, and that reselect has
        // to reload the count.
        nav(home, R.id.nav_main);
        waitFor("badge after reselect", () -> badge.getVisibility() == View.VISIBLE && "1".equals(((TextView) badge).getText().toString()));

        int ongoing = request("Hany", "01110000002", true, null);
        call("accept_request", token, "request_id", "" + ongoing);
        server.clientMessage(ongoing, "Hello");
        View requestsTab = tab(home, RequestsTabsFragment.class).getView(), messagesTab = tab(home, MessagesFragment.class).getView();
        // These tabs loaded before the ongoing request and its message existed, so both lists are
        // still empty.
        assertEquals(0, rows(requestsTab));
        assertEquals(0, rows(messagesTab));
        // The first tap selects the tab and the second reselects it, which triggers the reload.
        nav(home, R.id.nav_requests);
        nav(home, R.id.nav_requests);
        waitFor("ongoing list reloaded", () -> rows(requestsTab) == 1);
        nav(home, R.id.nav_messages);
        nav(home, R.id.nav_messages);
        waitFor("chat list reloaded", () -> rows(messagesTab) == 1);

        // back: a hint first, the second press within 2 s leaves
        home.onBackPressed();
        assertEquals(home.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }

    @Test
    public void homeOpensOnRequestsTabWhenAsked() {
        loggedIn(PHONE);
        // The extra picks the starting tab; nav_requests maps to pager page 1.
        HomeActivity home = launch(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("KEY_SELECTED_PAGE_ID", R.id.nav_requests));
        waitFor("requests tab", () -> home.getBinding().viewPager.getCurrentItem() == 1);
        assertEquals(R.id.nav_requests, home.getBinding().bottomNavigation.getSelectedItemId());
    }

    // ---------- upcoming sessions calendar ----------

    @Test
    public void upcomingSessionsMarkDaysAndListThePickedDay() {
        String token = loggedIn(PHONE);
        LocalDate today = LocalDate.now(), next = today.plusMonths(1).withDayOfMonth(10);
        // Scheduled for 23:59 today, so the session is still in the future for almost the whole
        // day and falls on today's date.
        session(token, "Mona", "01110000001", today.atTime(23, 59));
        session(token, "Hany", "01110000002", next.atTime(10, 0));
        HomeActivity home = launch(HomeActivity.class);
        HomeFragment tab = tab(home, HomeFragment.class);
        View root = tab.getView();
        MaterialCalendarView cal = root.findViewById(R.id.calendarView);
        TextView dateTitle = root.findViewById(R.id.tv_current_date);
        RecyclerView sessions = list(root);
        // today is picked at start: its session is listed and its day marked
        waitFor("today's session", () -> sessions.getVisibility() == View.VISIBLE && sessions.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(sessions, 0)).contains("Mona"));
        assertEquals(title(today), dateTitle.getText().toString());
        // Today's cell carries a dot because it has a session.
        assertTrue(dotted(dayCell(cal, today.getDayOfMonth())));

        // next month: loaded 100 ms after the change, its session day marked
        click(withText(cal, "\u203A"));
        // Changing month hides the date title until a day is picked.
        assertEquals(View.GONE, dateTitle.getVisibility());
        // The new month's sessions load 100 ms after the change, so the clock is moved past that.
        advance(100);
        waitFor("next month's sessions", () -> dotted(dayCell(cal, 10)));
        click(dayCell(cal, 10));
        waitFor("picked day", () -> sessions.getVisibility() == View.VISIBLE);
        assertEquals(1, sessions.getAdapter().getItemCount());
        assertTrue(texts(row(sessions, 0)).contains("Hany"));
        assertEquals(title(next), dateTitle.getText().toString());

        // a day without sessions shows the empty state
        click(dayCell(cal, 11));
        View empty = root.findViewById(R.id.tv_no_result);
        waitFor("empty state", () -> sessions.getVisibility() == View.GONE && ((View) empty.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(title(next.plusDays(1)), dateTitle.getText().toString());
        assertFalse(dotted(dayCell(cal, 11)));

        // back to this month: today is picked again and its session listed
        click(withText(cal, "\u2039"));
        // Going back also waits for the delayed load; today becomes the picked day again.
        advance(100);
        waitFor("this month again", () -> sessions.getVisibility() == View.VISIBLE);
        assertEquals(title(today), dateTitle.getText().toString());
        assertTrue(texts(row(sessions, 0)).contains("Mona"));
    }

    // ---------- pending-requests badge ----------

    @Test
    public void pendingRequestsBadgeShowsCountOnResumeAndOpensList() {
        loggedIn(PHONE);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        View root = tab(home, HomeFragment.class).getView();
        TextView badge = root.findViewById(R.id.tv_pending_requests_badge);
        waitFor("no badge at 0", () -> badge.getVisibility() == View.INVISIBLE);
        request("Mona", "01110000001", false, null);
        request("Hany", "01110000002", false, null);
        // A full stop and restart ends in onResume, where the badge is reloaded and shows 2.
        controller.pause().stop().restart().start().resume();
        waitFor("badge", () -> badge.getVisibility() == View.VISIBLE && "2".equals(badge.getText().toString()));
        // The first child of the logo container opens the pending-requests list.
        click(((ViewGroup) root.findViewById(R.id.logo_container)).getChildAt(0));
        Intent next = nextStarted(home);
        assertEquals(PendingRequestsActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---------- call a client ----------

    @Test
    public void callClientFromSessionCardAsksPermissionThenDials() {
        String token = loggedIn(PHONE);
        session(token, "Mona", "01110000009", LocalDate.now().atTime(23, 59));
        HomeActivity home = launch(HomeActivity.class);
        RecyclerView sessions = list(tab(home, HomeFragment.class).getView());
        waitFor("session", () -> sessions.getAdapter().getItemCount() == 1);
        List<View> call = new ArrayList<>();
        // The call button is found by its content description; the double cast only adapts the
        // list's type to the method's ArrayList parameter.
        row(sessions, 0).findViewsWithText((ArrayList<View>) (List<?>) call, "Call", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(call.get(0));
        // Without the permission, the tap requests CALL_PHONE, and Robolectric records that
        // request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(home).getAction());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric does not answer permission requests, so the grant is stored and the result
        // is delivered by hand with the recorded request code.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor("call", () -> true);
        Intent dial = nextStarted(home);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // After the grant, the client's number is dialled with ACTION_CALL.
        assertEquals("tel:01110000009", dial.getData().toString());
    }

    // ---------- pending requests: accept or reject ----------

    private static void confirm(PendingRequestsActivity screen, String button) {
        // Waits for the confirmation dialog, taps the named button, then waits until the dialog's
        // fragment has been removed.
        waitFor("confirmation", () -> screen.getSupportFragmentManager().findFragmentByTag("AnimatedDialogHelper") != null);
        AnimatedDialogHelper dialog = (AnimatedDialogHelper) screen.getSupportFragmentManager().findFragmentByTag("AnimatedDialogHelper");
        click(withText(dialog.getView(), button));
        waitFor("dialog closed", () -> screen.getSupportFragmentManager().findFragmentByTag("AnimatedDialogHelper") == null);
    }

    @Test
    public void pendingRequestsAcceptOrRejectAfterConfirmation() {
        loggedIn(PHONE);
        int first = request("Mona", "01110000001", false, "Near the club");
        int second = request("Hany", "01110000002", false, null);
        PendingRequestsActivity screen = launch(PendingRequestsActivity.class);
        RecyclerView rv = list(screen.getWindow().getDecorView());
        waitFor("list", () -> rv.getVisibility() == View.VISIBLE && rv.getAdapter().getItemCount() == 2);
        // newest first: the second request, then the first
        assertTrue(texts(row(rv, 1)).contains("Near the club"));
        LocalDateTime asked = LocalDateTime.parse(server.request(first).dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH));
        // The row shows the server's request time reformatted as "dd MMM yyyy, hh:mm a".
        assertTrue(texts(row(rv, 1)).contains(asked.format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH))));
        assertTrue(texts(row(rv, 0)).contains("Maadi"));

        click(withText(row(rv, 1), "Accept"));
        // The dialog shows exactly three texts: the hint, then close, then accept.
        assertEquals(screen.getString(R.string.accept_request_hint) + "|" + screen.getString(R.string.close) + "|" + screen.getString(R.string.accept) + "|",
                texts(((AnimatedDialogHelper) screen.getSupportFragmentManager().findFragmentByTag("AnimatedDialogHelper")).getView()));
        confirm(screen, screen.getString(R.string.close));
        // Closing the dialog leaves the request at status 1.
        assertEquals(1, server.requestStatus(first));
        click(withText(row(rv, 1), "Accept"));
        confirm(screen, screen.getString(R.string.accept));
        // Accepting moves the request to status 2 and reloads the list without it.
        waitFor("reloaded without the accepted one", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(2, server.requestStatus(first));
        assertTrue(texts(row(rv, 0)).contains("Maadi"));

        click(withText(row(rv, 0), "Reject"));
        confirm(screen, screen.getString(R.string.reject));
        View empty = screen.findViewById(R.id.tv_no_result);
        waitFor("empty list", () -> rv.getVisibility() == View.GONE && ((View) empty.getParent()).getVisibility() == View.VISIBLE);
        // Rejecting sets the rejected flag while the status stays 1; with no rows left, the empty
        // state shows.
        assertTrue(server.request(second).rejected);
        assertEquals(1, server.requestStatus(second));
    }

    // ---------- new-request pop-up ----------

    private static NewRequestPopUp popUp(HomeActivity home, int requestId) {
        // The pop-up is driven by a local broadcast carrying the request id, and this waits until
        // its fragment is added under its tag.
        LocalBroadcastManager.getInstance(context()).sendBroadcast(new Intent("ACTION_NEW_REQUEST_BROADCAST").putExtra("KEY_REQUEST_ID", requestId));
        waitFor("pop-up", () -> home.getSupportFragmentManager().findFragmentByTag("newRequestPopUp") != null);
        return (NewRequestPopUp) home.getSupportFragmentManager().findFragmentByTag("newRequestPopUp");
    }

    private static String shown(NewRequestPopUp popUp, int id) {
        // Reads a TextView from the dialog's own view tree, so the dialog must already exist.
        return ((TextView) popUp.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void newRequestPopUpShowsDetailsAndAcceptsRejectsOrCloses() {
        loggedIn(PHONE);
        int withNotes = request("Mona", "01110000001", false, "Near the club");
        int plain = request("Hany", "01110000002", false, null);
        int closed = request("Sami", "01110000003", false, null);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        NewRequestPopUp p = popUp(home, withNotes);
        assertEquals("Gold", shown(p, R.id.tv_package_name));
        assertEquals("1500", shown(p, R.id.tv_package_price));
        assertEquals("/10 " + home.getString(R.string.hour), shown(p, R.id.tv_package_duration));
        assertEquals("Maadi", shown(p, R.id.tv_package_area));
        assertEquals(home.getString(R.string.client_car), shown(p, R.id.tv_package_car));
        // Transmission "2" and model year 2019 from request() show here as "Automatic - 2019".
        assertEquals("Automatic - 2019", shown(p, R.id.tv_car_info));
        assertEquals("Morning", shown(p, R.id.tv_preferred_time));
        assertEquals("Friday", shown(p, R.id.tv_preferred_days));
        assertEquals("Near the club", shown(p, R.id.tv_note));
        // The notes section is visible for a request with notes and gone for one without.
        assertEquals(View.VISIBLE, p.getDialog().findViewById(R.id.notes_container).getVisibility());
        click(p.getDialog().findViewById(R.id.btn_accept));
        waitFor("accepted", () -> server.requestStatus(withNotes) == 2);
        waitFor("dismissed", () -> home.getSupportFragmentManager().findFragmentByTag("newRequestPopUp") == null);

        NewRequestPopUp q = popUp(home, plain);
        assertEquals(View.GONE, q.getDialog().findViewById(R.id.notes_container).getVisibility());
        click(q.getDialog().findViewById(R.id.btn_reject));
        waitFor("rejected", () -> server.request(plain).rejected);

        waitFor("dismissed", () -> home.getSupportFragmentManager().findFragmentByTag("newRequestPopUp") == null);
        NewRequestPopUp r = popUp(home, closed);
        click(r.getDialog().findViewById(R.id.btn_close));
        waitFor("closed", () -> home.getSupportFragmentManager().findFragmentByTag("newRequestPopUp") == null);
        // Closing neither changes the status nor marks the request rejected.
        assertEquals(1, server.requestStatus(closed));
        assertFalse(server.request(closed).rejected);

        // a failing answer is shown: the accepted request is no longer pending
        click(popUp(home, withNotes).getDialog().findViewById(R.id.btn_accept));
        // Accepting the request that was already accepted fails on the server, and its message is
        // shown as a toast.
        waitFor("failure toast", () -> "This request is no longer pending".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("dismissed", () -> home.getSupportFragmentManager().findFragmentByTag("newRequestPopUp") == null);

        // rebuilt with the pop-up open (as on rotation): one pop-up shows the request again and acts on it
        popUp(home, closed);
        // Recreating with the pop-up open must leave exactly one restored pop-up, with a dialog,
        // that still acts on the same request.
        HomeActivity rebuilt = controller.recreate().get();
        waitFor("one pop-up again", () -> rebuilt.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewRequestPopUp).count() == 1
                && ((NewRequestPopUp) rebuilt.getSupportFragmentManager().findFragmentByTag("newRequestPopUp")).getDialog() != null);
        NewRequestPopUp s = (NewRequestPopUp) rebuilt.getSupportFragmentManager().findFragmentByTag("newRequestPopUp");
        assertEquals("Gold", shown(s, R.id.tv_package_name));
        click(s.getDialog().findViewById(R.id.btn_reject));
        waitFor("rejected after rebuild", () -> server.request(closed).rejected);

        // a paused Home does not listen
        controller.pause();
        LocalBroadcastManager.getInstance(context()).sendBroadcast(new Intent("ACTION_NEW_REQUEST_BROADCAST").putExtra("KEY_REQUEST_ID", closed));
        long sent = System.currentTimeMillis();
        waitFor("a while", () -> System.currentTimeMillis() - sent > 500);
        assertNull(rebuilt.getSupportFragmentManager().findFragmentByTag("newRequestPopUp"));
    }
}

/*
 * Drives the instructor's requests screens end to end: each test logs in its own phone number,
 * builds requests and sessions through API calls to the server the test base provides, then opens
 * the home screen on the requests page. It then checks what the ongoing or past list, the
 * running-session panel, the date and time pickers and the pop-ups show, and what the server
 * stored. The private helpers share the phone and token set by instructor, and the home and
 * homeController fields set by openList. So instructor must run before request, runningRequest or
 * submitContents, and openList before any helper that reads home. The row helpers lay a
 * RecyclerView out before reading a holder, because holders exist only after layout.
 */
package com.brisatra.direxiona_instructor.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsActivity;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.rate_session.RateSessionPopUp;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import app.databinding2.RequestBinding;
import app.databinding2.RequestItemBinding2;
import app.databinding2.SessionContentCategoryBinding;
import app.requests.list.RequestsListFragment;
import app.ui.requests.RequestsTabsFragment;
import backend.Model;

/** The requests tab of a logged-in instructor, its sessions, ratings and reports. */
public class RequestsJobsTest extends AppTestBase {
    /**
     * Matches the twelve-hour text the app shows and sends; a time of 21:05, for example, formats
     * with 09:05 PM at its end. The ENGLISH locale fixes the AM/PM markers whatever the machine's
     * default locale is.
     */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH);

    /**
     * Set by instructor and read by every request helper and by submitContents, so a test must
     * call instructor before any of them.
     */
    private String phone, token;
    private HomeActivity home;
    /**
     * Set by openList; the controller is kept so a test can recreate the activity as a rotation
     * would.
     */
    private ActivityController<HomeActivity> homeController;

    /**
     * Stores the number together with the token that loggedIn returns for it, so that every later
     * call acts as that instructor.
     */
    private void instructor(String number) {
        phone = number;
        token = loggedIn(number);
    }

    /** A paid, accepted request (status 3) of the instructor; scheduled (4) when a date is given. */
    private int request(String client, int hours, LocalDateTime date) {
        // Creates the request on the server under the instructor's phone and accepts it at once,
        // so it is accepted before any date is set. The client name also builds the package title
        // that the ended-session row shows later.
        int id = server.createRequest(phone, client, "Pack " + client, 1200, hours, 4, true);
        call("accept_request", token, "request_id", String.valueOf(id));
        // Giving a date moves the request to scheduled; the date is sent in DT's format, the same
        // text the scheduled card shows in its title.
        if (date != null) call("edit_date_time", token, "request_id", String.valueOf(id), "date_time", date.format(DT));
        return id;
    }

    private int runningRequest(String client) {
        // Goes through request with a date three days out, so the session is started from the
        // scheduled state.
        int id = request(client, 1, LocalDateTime.now().plusDays(3));
        call("start_session", token, "request_id", String.valueOf(id));
        return id;
    }

    private RequestsListFragment openList(int type) {
        // The extra picks the requests item of the bottom navigation; the wait below confirms that
        // the view pager really sits on page 1 before any list is searched.
        Intent intent = new Intent(context(), HomeActivity.class).putExtra("KEY_SELECTED_PAGE_ID", R.id.nav_requests);
        homeController = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        home = homeController.get();
        waitFor("requests tab", () -> home.getBinding().viewPager.getCurrentItem() == 1);
        // Walks the tabs fragment's children and returns the one whose KEY_REQUEST_TYPE argument
        // matches. In these tests type 1 is the ongoing list and type 2 the past list.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof RequestsTabsFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments())
                    if (c.getArguments().getInt("KEY_REQUEST_TYPE") == type) return (RequestsListFragment) c;
        // Reached only when no child list has the type, so a wrong type fails the test with that
        // type in the message.
        throw new AssertionError("no list of type " + type);
    }

    /**
     * The list fragment's root view is a data-binding root, so its binding reaches the recycler,
     * the running-session panel and the counter texts.
     */
    private static RequestItemBinding2 panel(RequestsListFragment list) {
        return DataBindingUtil.getBinding(list.getView());
    }

    private static int count(RecyclerView rv) {
        // Gives -1 while no adapter is set, so count conditions inside waitFor stay false instead
        // of throwing before the list has loaded.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the bound row at the position. */
    private static View row(RecyclerView rv, int position) {
        // An exact 1080 by 6000 pixel measure and layout makes the RecyclerView create and bind
        // holders for the rows that fit; without it findViewHolderForAdapterPosition finds no
        // holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        ViewDataBinding b = DataBindingUtil.getBinding(h.itemView);
        // Flushes pending data-binding updates so the row's texts and visibilities are current
        // when the caller reads them. A row whose item view has no binding is returned as it is.
        if (b != null) b.executePendingBindings();
        return h.itemView;
    }

    private static RequestBinding card(RequestsListFragment list, int position) {
        // Goes through row so the card is laid out and bound, then returns its RequestBinding,
        // which gives direct access to the title, date, info and action areas.
        return DataBindingUtil.getBinding(row(panel(list).requestsListLayout.recyclerView, position));
    }

    private static View find(View root, String text) {
        // withText returns null when no view in the tree has the text; the assertion turns that
        // into a failure that names the text.
        View v = withText(root, text);
        assertNotNull("view with text " + text, v);
        return v;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, String tag) {
        // Waits until the manager holds a fragment with the tag, so dialogs shown after an
        // asynchronous step are still found.
        waitFor(tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The cast is unchecked: T comes from the caller's assignment, so a fragment of another
        // type fails there with a ClassCastException.
        @SuppressWarnings("unchecked") T f = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f;
    }

    /** Presses a button of the app's confirmation dialog. */
    private static void confirm(FragmentActivity activity, String button) {
        // The confirmation dialog is found by its fragment tag, and the button by its text inside
        // that dialog's view.
        DialogFragment d = fragment(activity, "AnimatedDialogHelper");
        click(find(d.getView(), button));
    }

    private static View dialogView(FragmentActivity activity, String tag) {
        DialogFragment d = fragment(activity, tag);
        // Returns the dialog window's decor view, so text searches and findViewById reach every
        // view the dialog shows.
        return d.getDialog().getWindow().getDecorView();
    }

    /** Posts a JSON body to the stand-in as the app does for submit_session_contents. */
    private void submitContents(int sessionId, Integer... contents) {
        try {
            // Sends the instructor's token as a bearer header, which gives a session its contents
            // without driving the report screen.
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/instructors/submit_session_contents").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                // Arrays.toString already yields a JSON array: session 7 with contents 2 and 8
                // gives {"session_id":7,"contents":[2, 8]}.
                out.write(("{\"session_id\":" + sessionId + ",\"contents\":" + Arrays.toString(contents) + "}").getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response makes the request complete before the test goes on.
            // HttpURLConnection throws an IOException here for an error status, and that exception
            // fails the test through the RuntimeException below.
            c.getInputStream().readAllBytes();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static String toast() {
        // Text of the latest toast Robolectric recorded; waitFor loops compare it with the
        // expected message after asynchronous calls.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Creates one request in each ongoing state, with no date, with a date and running, and waits
     * for all three rows before reading any card.
     */
    @Test
    public void ongoingRequestsShowCardByStatusAndRemainingTime() {
        instructor("1002600001");
        request("Mona", 2, null);
        request("Omar", 3, LocalDateTime.of(2030, 5, 6, 9, 30));
        runningRequest("Hady");

        RequestsListFragment list = openList(1);
        waitFor("ongoing rows", () -> count(panel(list).requestsListLayout.recyclerView) == 3);
        // newest first: running, scheduled, to schedule
        RequestBinding toSchedule = card(list, 2);
        assertEquals("Schedule session", toSchedule.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, toSchedule.layoutInfo.getVisibility());
        assertEquals(View.GONE, toSchedule.layoutActions.getVisibility());
        // On a card that still needs a date, the date line shows the request's length instead,
        // here the 2 hours given to request.
        assertEquals("2 hour 0 min", toSchedule.tvDate.getText().toString());
        find(toSchedule.getRoot(), "Mona");

        RequestBinding scheduled = card(list, 1);
        // A scheduled card's title is the DT-formatted date followed by Edit, and its action area
        // replaces the info area.
        assertEquals("2030-05-06 09:30 AM Edit", scheduled.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, scheduled.layoutActions.getVisibility());
        assertEquals(View.GONE, scheduled.layoutInfo.getVisibility());
        assertEquals("3 hour 0 min", scheduled.tvDate.getText().toString());

        // The running request keeps its row but hides the card; the panel above the list shows it
        // instead, with the client's name.
        assertEquals(View.GONE, card(list, 0).cardView.getVisibility());
        assertEquals(View.VISIBLE, panel(list).sessionLayout.getVisibility());
        find(panel(list).sessionLayout, "Hady");

        // reselecting the tab reloads the list
        request("Ziad", 1, null);
        // Selecting the requests item while it is already selected triggers the reload. The new
        // request is the newest, so it lands at position 0.
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_requests);
        waitFor("reloaded rows", () -> count(panel(list).requestsListLayout.recyclerView) == 4);
        find(card(list, 0).getRoot(), "Ziad");
    }

    /**
     * One request ends a session and is then frozen on the server. The other is accepted,
     * scheduled, started and ended, and reaches status 6. Both are expected in the past list, type
     * 2.
     */
    @Test
    public void pastRequestsShowEndedSessionCountAndDuration() {
        instructor("1002700001");
        int frozen = runningRequest("Laila");
        call("end_session", token, "request_id", String.valueOf(frozen));
        server.freeze(frozen);
        int finished = server.createRequest(phone, "Karim", "Short pack", 300, 1, 1, true);
        call("accept_request", token, "request_id", String.valueOf(finished));
        call("edit_date_time", token, "request_id", String.valueOf(finished), "date_time", LocalDateTime.now().plusDays(2).format(DT));
        call("start_session", token, "request_id", String.valueOf(finished));
        call("end_session", token, "request_id", String.valueOf(finished));
        // Status 6 is checked on the server first, so a missing row later points at the list and
        // not at the setup.
        assertEquals(6, server.requestStatus(finished));

        RequestsListFragment list = openList(2);
        RecyclerView rows = panel(list).requestsListLayout.recyclerView;
        waitFor("past rows", () -> count(rows) == 2);
        // Position 1 holds the older, frozen request, whose session summary container is shown;
        // the finished request at position 0 hides it.
        View frozenRow = row(rows, 1);
        find(frozenRow, "Laila");
        assertEquals(View.VISIBLE, ((View) find(frozenRow, "1 session - 1 hour").getParent()).getVisibility());
        View finishedRow = row(rows, 0);
        find(finishedRow, "Short pack");
        assertEquals(View.GONE, ((View) find(finishedRow, "1 session - 1 hour").getParent()).getVisibility());
    }

    @Test
    public void scheduleSessionThroughDateAndTimePickers() {
        instructor("1002800001");
        int toSchedule = request("Nada", 2, null);
        int soon = request("Sami", 2, LocalDateTime.now().plusMinutes(30));
        RequestsListFragment list = openList(1);
        waitFor("ongoing rows", () -> count(panel(list).requestsListLayout.recyclerView) == 2);

        // a scheduled session inside the edit cut-off shows its date without edit, and opens no picker
        RequestBinding locked = card(list, 0);
        // Compared with the stored text itself, which shows the title carries the date with no
        // Edit suffix.
        assertEquals(server.request(soon).dateTime, locked.tvTitle.getText().toString());
        click(locked.tvTitle);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("dateLayout"));

        click(card(list, 1).tvTitle);
        DatePickerDialog datePicker = fragment(home, "dateLayout");
        Calendar now = Calendar.getInstance();
        // The picker's minimum date is today, so no earlier day can be chosen.
        assertEquals(now.get(Calendar.DAY_OF_YEAR), datePicker.getMinDate().get(Calendar.DAY_OF_YEAR));
        // today: times before now are blocked
        datePicker.getOnDateSetListener().onDateSet(datePicker, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        waitFor("time picker", () -> home.getSupportFragmentManager().findFragmentByTag("timeLayout") != null);
        TimePickerDialog today = fragment(home, "timeLayout");
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Checks the minute just before now. At midnight there is no earlier minute, so the check
        // is skipped. At 14:07, for example, minutes is 847, and Timepoint(14, 6) must be out of
        // range.
        if (minutes > 0) assertTrue(today.isOutOfRange(new Timepoint((minutes - 1) / 60, (minutes - 1) % 60)));
        // Dismissed so that the next date choice shows a new time picker under the same tag.
        today.dismiss();

        LocalDateTime chosen = LocalDateTime.now().plusDays(10).withHour(21).withMinute(5).withSecond(0).withNano(0);
        // The picker takes zero-based months as Calendar does, so getMonthValue, which runs from 1
        // to 12, is lowered by one.
        datePicker.getOnDateSetListener().onDateSet(datePicker, chosen.getYear(), chosen.getMonthValue() - 1, chosen.getDayOfMonth());
        // Waits for a time picker instance other than the dismissed one, since the tag alone could
        // still match the old fragment.
        waitFor("time picker", () -> home.getSupportFragmentManager().findFragmentByTag("timeLayout") != today
                && home.getSupportFragmentManager().findFragmentByTag("timeLayout") != null);
        TimePickerDialog later = fragment(home, "timeLayout");
        // On a future day midnight is allowed, so the lower bound set for today no longer applies.
        assertFalse(later.isOutOfRange(new Timepoint(0, 0)));
        later.getOnTimeSetListener().onTimeSet(later, 21, 5, 0);

        // Status 4 marks the request scheduled; the stored date then equals chosen in DT form,
        // ending in 09:05 PM.
        waitFor("scheduled", () -> server.requestStatus(toSchedule) == 4);
        assertEquals(chosen.format(DT), server.request(toSchedule).dateTime);
        waitFor("toast", () -> "The session date was saved".equals(toast()));
        // After the save this request is still at position 1, now titled with its date and Edit,
        // and its actions are shown.
        assertEquals(chosen.format(DT) + " Edit", card(list, 1).tvTitle.getText().toString());
        assertEquals(View.VISIBLE, card(list, 1).layoutActions.getVisibility());
    }

    @Test
    public void startSessionRunsCounterAndEndsItWhenTimeRunsOut() {
        instructor("1002900001");
        int id = request("Rana", 2, LocalDateTime.now().plusDays(1));
        RequestsListFragment list = openList(1);
        waitFor("ongoing rows", () -> count(panel(list).requestsListLayout.recyclerView) == 1);
        click(find(card(list, 0).layoutActions, "Start session"));
        confirm(home, "Start session");

        waitFor("started", () -> server.requestStatus(id) == 5);
        waitFor("toast", () -> "The session started".equals(toast()));
        RequestItemBinding2 p = panel(list);
        assertEquals(View.VISIBLE, p.sessionLayout.getVisibility());
        assertEquals(View.GONE, card(list, 0).cardView.getVisibility());
        assertEquals("0", p.durationText.getText().toString());
        assertEquals("minutes", p.durationUnitText.getText().toString());
        // 125,000 ms is 2 minutes 5 seconds, shown as 2 with minutes as the unit; the progress bar
        // also reads 2.
        advance(125_000);
        assertEquals("2", p.durationText.getText().toString());
        assertEquals(2f, p.sessionProgress.getProgress(), 0.01f);
        // One more hour makes 62 minutes 5 seconds, which the counter shows as 1:02, in hours and
        // minutes.
        advance(3_600_000);
        assertEquals("1:02", p.durationText.getText().toString());

        // A third step brings the total to 7,325,000 ms, about 122 minutes, which is past the
        // request's 2 hours. The counter then ends the session by itself: the request returns to
        // status 3 with one ended session, and the rating pop-up opens.
        advance(3_600_000);
        waitFor("ended by the counter", () -> server.requestStatus(id) == 3);
        assertEquals(1, server.request(id).endedSessions);
        fragment(home, "rateSessionPopUp");
        assertEquals(View.GONE, p.sessionLayout.getVisibility());
    }

    /** Ends the running session from the panel's button; returns the rating pop-up's view. */
    private View endFromPanel(RequestsListFragment list, int id) {
        // The panel appears only once the list has loaded the running request, so the button is
        // searched for after this wait.
        waitFor("running panel", () -> panel(list).sessionLayout.getVisibility() == View.VISIBLE);
        click(find(panel(list).sessionLayout, "End session"));
        confirm(home, "End session");
        // Status 3 on the server shows the end went through before the pop-up is looked up.
        waitFor("ended", () -> server.requestStatus(id) == 3);
        return dialogView(home, "rateSessionPopUp");
    }

    @Test
    public void endSessionFromPanelReloadsListAndAsksForRating() {
        instructor("1003000001");
        int id = runningRequest("Yara");
        RequestsListFragment list = openList(1);
        // the panel also opens the request's ended sessions
        waitFor("running panel", () -> panel(list).sessionLayout.getVisibility() == View.VISIBLE);
        click(find(panel(list).sessionLayout, "Ended sessions"));
        // The Ended sessions button starts the ended-sessions screen with the request's id; the
        // intent is kept and launched at the end of the test.
        Intent ended = nextStarted(home);
        assertEquals(EndedSessionsActivity.class.getName(), ended.getComponent().getClassName());
        assertEquals(id, ended.getIntExtra("KEY_REQUEST_ID", 0));

        View rating = endFromPanel(list, id);

        assertEquals(1, server.request(id).endedSessions);
        waitFor("toast", () -> "The session ended".equals(toast()));
        find(rating, "Yara");
        assertEquals(View.GONE, panel(list).sessionLayout.getVisibility());
        // After the end the list reloads, and the same request comes back as a card waiting for a
        // new date.
        waitFor("reloaded card", () -> "Schedule session".equals(card(list, 0).tvTitle.getText().toString()));
        assertEquals(View.VISIBLE, card(list, 0).cardView.getVisibility());

        // rebuilt with the rating pop-up open (as on rotation): one pop-up asks again for the learner
        HomeActivity rebuilt = homeController.recreate().get();
        // Counts RateSessionPopUp fragments after the rebuild, so a restored copy shown beside a
        // new one fails the check.
        waitFor("one rating pop-up", () -> rebuilt.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RateSessionPopUp).count() == 1);
        find(dialogView(rebuilt, "rateSessionPopUp"), "Yara");

        // the ended session's row: the learner's name on its line, the package on its own
        RecyclerView sessions = launch(EndedSessionsActivity.class, ended).getBinding().contentLayout.recyclerView;
        waitFor("ended rows", () -> count(sessions) == 1);
        // Children 1 and 4 of the row layout hold the learner's name and the package title that
        // request built from it.
        ViewGroup session = (ViewGroup) row(sessions, 0);
        assertEquals("Yara", ((TextView) session.getChildAt(1)).getText().toString());
        assertEquals("Pack Yara", ((TextView) session.getChildAt(4)).getText().toString());
    }

    @Test
    public void rateSessionNeedsStarsThenOpensSessionReport() {
        instructor("1003100001");
        int id = runningRequest("Hoda");
        RequestsListFragment list = openList(1);
        View rating = endFromPanel(list, id);
        Model.Session ended = server.sessions(id).get(0);

        // A tap on rate with no stars shows a toast, stores no rating and leaves the pop-up open.
        click(rating.findViewById(R.id.btn_rate));
        assertEquals("Please rate the session", toast());
        assertEquals(0, ended.rate);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("rateSessionPopUp"));

        ((ScaleRatingBar) rating.findViewById(R.id.rate)).setRating(4);
        ((TextView) rating.findViewById(R.id.et_comment)).setText("  Good parking ");
        click(rating.findViewById(R.id.btn_rate));
        waitFor("rated", () -> ended.rate == 4);
        assertEquals("Good parking", ended.comment);
        // the server stores the rating before the app gets the answer that opens the report
        Intent[] opened = new Intent[1];
        // Drains every started intent until the report screen's intent appears, since other
        // screens can start before it. The result is held in an array element because a lambda
        // cannot assign to a local variable.
        waitFor("session report opened", () -> {
            for (Intent i; (i = nextStarted(home)) != null; ) if (i.getComponent().getClassName().equals(SubmitSessionContentActivity.class.getName())) opened[0] = i;
            return opened[0] != null;
        });
        Intent report = opened[0];
        assertEquals(id, report.getIntExtra("KEY_ID", 0));
        // The default true makes a missing extra fail, so the report opens for the whole request
        // and not for one ended session.
        assertFalse(report.getBooleanExtra("KEY_IS_ENDED_SESSION", true));
    }

    /** Expands a category of the report screen and ticks the named options. */
    private static void tick(RecyclerView categories, int category, String... options) {
        // Lays the category row out, then clicks the title's grandparent, the header that toggles
        // the expansion layout.
        SessionContentCategoryBinding c = DataBindingUtil.getBinding(row(categories, category));
        click((View) c.title.getParent().getParent());
        assertTrue(c.expansionLayout.isExpanded());
        // Each option's row is found by its text inside the category's own list, so the order of
        // the arguments does not matter.
        for (String o : options) click(row(c.sessionList, indexOf(c.sessionList, o)));
    }

    private static int indexOf(RecyclerView rv, String text) {
        // Lays out and checks each row in turn. With no adapter, count is -1 and the loop falls
        // straight through to the failure.
        for (int i = 0; i < count(rv); i++) if (withText(row(rv, i), text) != null) return i;
        throw new AssertionError("no option " + text);
    }

    @Test
    public void submitSessionReportForRequestNeedsATickedItem() {
        instructor("1003200001");
        int id = runningRequest("Dina");
        call("end_session", token, "request_id", String.valueOf(id));
        // KEY_IS_ENDED_SESSION false opens the report for the request named by its id, not for a
        // single session.
        Intent intent = new Intent(context(), SubmitSessionContentActivity.class).putExtra("KEY_ID", id).putExtra("KEY_IS_ENDED_SESSION", false);
        SubmitSessionContentActivity screen = launch(SubmitSessionContentActivity.class, intent);
        RecyclerView categories = screen.getBinding().toolbar.recyclerView;
        waitFor("categories", () -> count(categories) == 3);
        find(row(categories, 1), "Manoeuvres");

        click(find(screen.getWindow().getDecorView(), "Submit"));
        // Submitting with nothing ticked shows an alert dialog and sends nothing.
        assertEquals("Please choose at least one item", shadowMessage());
        tick(categories, 1, "Parallel parking", "Reversing");
        tick(categories, 2, "Roundabouts");
        click(find(screen.getWindow().getDecorView(), "Submit"));

        Model.Session ended = server.sessions(id).get(0);
        waitFor("submitted", () -> !ended.contents.isEmpty());
        // The server holds the ticked options' ids in the order shown, across both categories; the
        // screen then closes with a toast.
        assertEquals(Arrays.asList(4, 6, 7), ended.contents);
        waitFor("closed", screen::isFinishing);
        assertEquals("The session contents were submitted", toast());
    }

    private static String shadowMessage() {
        // Message of the latest AlertDialog, read through its Robolectric shadow.
        return org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Gives the request two ended sessions and posts contents for the first only, then opens the
     * ended-sessions screen from the card's info area.
     */
    @Test
    public void endedSessionsListDurationsAndOpensContentOrReport() {
        instructor("1003300001");
        int id = runningRequest("Salma");
        call("end_session", token, "request_id", String.valueOf(id));
        call("edit_date_time", token, "request_id", String.valueOf(id), "date_time", LocalDateTime.now().plusDays(4).format(DT));
        call("start_session", token, "request_id", String.valueOf(id));
        call("end_session", token, "request_id", String.valueOf(id));
        Model.Session first = server.sessions(id).get(0), second = server.sessions(id).get(1);
        submitContents(first.id, 2, 8);

        RequestsListFragment list = openList(1);
        waitFor("ongoing rows", () -> count(panel(list).requestsListLayout.recyclerView) == 1);
        click(find(card(list, 0).layoutInfo, "Ended sessions"));
        Intent open = nextStarted(home);
        assertEquals(EndedSessionsActivity.class.getName(), open.getComponent().getClassName());
        EndedSessionsActivity screen = launch(EndedSessionsActivity.class, open);
        RecyclerView rows = screen.getBinding().contentLayout.recyclerView;
        waitFor("ended sessions", () -> count(rows) == 2);
        // The first ended session lists its length, about a minute, in the hour and minutes
        // format.
        find(row(rows, 0), "0 hour 1 minutes");

        // a reported session shows its content
        assertEquals(View.GONE, find(row(rows, 0), "Session").getVisibility());
        click(find(row(rows, 0), "Session content"));
        // The content dialog also uses the rateSessionPopUp tag and lists the posted contents
        // numbered from 1.
        View content = dialogView(screen, "rateSessionPopUp");
        RecyclerView items = content.findViewById(R.id.recycler_view);
        find(row(items, 0), "1- Starting and stopping");
        find(row(items, 1), "2- Changing lanes");
        click(content.findViewById(R.id.btn_close));
        // Waits for the tag to clear so the next tap does not land under the closing dialog.
        waitFor("content closed", () -> screen.getSupportFragmentManager().findFragmentByTag("rateSessionPopUp") == null);

        // an unreported one opens the report in ended-session mode (with the session id)
        assertEquals(View.GONE, find(row(rows, 1), "Session content").getVisibility());
        click(find(row(rows, 1), "Session"));
        Intent report = nextStarted(screen);
        // The report gets the session's own id and KEY_IS_ENDED_SESSION true; the default false
        // makes a missing extra fail.
        assertEquals(second.id, report.getIntExtra("KEY_ID", 0));
        assertTrue(report.getBooleanExtra("KEY_IS_ENDED_SESSION", false));
        SubmitSessionContentActivity submit = launch(SubmitSessionContentActivity.class, report);
        RecyclerView categories = submit.getBinding().toolbar.recyclerView;
        waitFor("categories", () -> count(categories) == 3);
        tick(categories, 0, "Steering control");
        click(find(submit.getWindow().getDecorView(), "Submit"));
        waitFor("submitted", () -> second.contents.equals(Arrays.asList(3)));
        // The first session's contents stay as posted, so the new report changed only the second
        // session.
        assertEquals(Arrays.asList(2, 8), first.contents);
    }
}

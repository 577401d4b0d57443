/*
 * Shared base for the app's Robolectric tests. One BackendServer is started per run on a free
 * port, and its URL is published as the app.server system property. Each test then starts from a
 * reset server, and after each test every activity still alive is driven down to destroyed.
 * Helpers launch activities, run the main looper either until a condition holds or by a fixed
 * amount of fake time, find views, and call the server's instructor endpoints directly so accounts
 * can be prepared without the UI.
 */
package com.brisatra.direxiona_instructor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the backend stand-in once, points the app at it and offers waits that run the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            // Port 0 lets the server choose a free port; its URL goes into app.server, the
            // property DataLayerTest swaps to change where the app connects.
            server = BackendServer.start(0);
            System.setProperty("app.server", server.url());
        }
    }

    @Before
    public void resetServer() {
        // Runs before every test, so the shared server is reset rather than restarted between
        // tests.
        server.reset();
    }

    /** Closes the screens a test left open: their receivers (LocalBroadcastManager outlives the application) and static flags would reach the next test. */
    @After
    public void closeOpenActivities() {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        // Each stage's list is copied before the loop, because pausing, stopping and destroying an
        // activity changes the monitor's stage lists while they are being walked.
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED})
            for (Activity activity : new java.util.ArrayList<>(monitor.getActivitiesInStage(stage))) {
                // Only a resumed activity needs pausing first.
                if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity);
                // Stop is called for the listed stages ordered before STOPPED and for RESTARTED;
                // an activity already STOPPED only needs destroying.
                if (stage.compareTo(Stage.STOPPED) < 0 || stage == Stage.RESTARTED) instrumentation.callActivityOnStop(activity);
                instrumentation.callActivityOnDestroy(activity);
            }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, at most 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, because idling runs the looper on fake time; it bounds
        // the real wait for work on other threads, such as network calls.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs every main-looper task that is due, so results posted back from background
            // threads are delivered before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Fails with the description once 10 s have passed; otherwise sleeps 20 ms so
            // background threads can make progress before the next round.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    protected static void advance(long millis) {
        // Moves the main looper's clock forward and runs the tasks that become due; for example,
        // advance(2000) fires the splash's delayed routing.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        // setup drives the activity through create, start, resume and becoming visible, so its
        // views and bindings exist when it is returned.
        controller.setup();
        return controller.get();
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(context(), type));
    }

    /** The activity the given one started last (null if none). */
    protected static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent from the shadow's queue, so a second call returns the
        // intent started before it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first view under root showing exactly this text, or null. */
    protected static View withText(View root, String text) {
        // Depth-first, with children in index order; buttons and edit texts match too, since they
        // are TextViews.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    protected static void click(View view) {
        view.performClick();
        // Runs the main looper after the click so work the click posted has happened before the
        // test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls an endpoint of the stand-in as the app would (form body), returns the JSON answer. */
    protected static JsonObject call(String endpoint, String token, String... form) {
        try {
            // Every call is a POST to /api/instructors/<endpoint> on the test server, for example
            // "login" or "register".
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/instructors/" + endpoint).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // A null token sends no Authorization header, as for register, verify and log-in.
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            StringBuilder body = new StringBuilder();
            // form holds name and value in turn: i steps by 2 and only values are URL-encoded, so
            // ("phone_number","100","password","a b") gives phone_number=100&password=a+b. The
            // array must have even length.
            for (int i = 0; i < form.length; i += 2)
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(java.net.URLEncoder.encode(form[i + 1], "UTF-8"));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            // An HTTP error status makes getInputStream throw IOException, which becomes a
            // RuntimeException, so only successful answers are parsed, and each must be a JSON
            // object.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers an instructor on the stand-in (phone verified; approved if asked) and returns the log-in answer. */
    protected static JsonObject registerInstructor(String phone, String password, boolean approved) {
        // Registers with a fixed name and an email built from the phone, then verifies with the
        // code the server issued for "+20" plus the phone.
        call("register", null, "first_name", "Sara", "last_name", "Adel", "email", phone + "@mail.example", "password", password,
                "country_code", "+20", "phone_number", phone, "gender", "2", "register_type", "5");
        call("verify_phone_number", null, "country_code", "+20", "phone_number", phone, "verification_code", server.verificationCode("+20" + phone));
        // Approval is set on the server object directly, not over HTTP.
        if (approved) server.approve(phone);
        // Tests read the "instructor" object, including its api_token, from this log-in answer.
        return call("login", null, "country_code", "+20", "phone_number", phone, "password", password);
    }

    /** A registered, approved instructor stored in the app as after log-in; returns the api token. */
    protected static String loggedIn(String phone) {
        JsonObject answer = registerInstructor(phone, "secret1", true);
        JsonObject instructor = answer.getAsJsonObject("instructor");
        // Stores what a log-in leaves behind: the instructor JSON under KEY_USER_DATA and
        // KEY_FIRST_TIME set to false. commit writes synchronously, so a screen launched next
        // reads it.
        context().getSharedPreferences(AppPreferences.SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString("KEY_USER_DATA", instructor.toString()).putBoolean("KEY_FIRST_TIME", false).commit();
        return instructor.get("api_token").getAsString();
    }
}

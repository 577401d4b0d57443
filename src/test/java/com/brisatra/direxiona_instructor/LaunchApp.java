/*
 * Runs the app from its launcher in Robolectric instead of checking results. It uses the server
 * named by app.server or starts a local BackendServer, sets up SplashActivity, and then, up to
 * five times, advances the main looper 2500 ms, builds the activity the current screen started and
 * prints its name. It stops as soon as a screen starts nothing.
 */
package com.brisatra.direxiona_instructor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: runs the app in its host (README). Starts MyApplication and the launcher, SplashActivity, against the
 * backend stand-in named by -Dapp.server (else one started here), follows the screens it opens and prints them.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void runFromLauncher() {
        // A value already given, for example on the command line with -Dapp.server, is kept.
        if (System.getProperty("app.server") == null)
            System.setProperty("app.server", BackendServer.start(0).url());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("[app] started " + screen.getClass().getSimpleName() + " against " + System.getProperty("app.server"));
        for (int step = 0; step < 5; step++) {
            // 2500 ms covers the splash's 2000 ms delay, so its routing has happened before the
            // queue is read.
            ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
            // Only the newest screen is followed; the previous one is left as it is.
            screen = (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("[app] reached " + screen.getClass().getSimpleName());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The intent must name its component explicitly, because the class is loaded from that
            // name.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

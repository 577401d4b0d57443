/*
 * Checks where the splash screen routes. With no stored instructor it opens log-in, and with a
 * stored, approved instructor it opens home. Each test launches SplashActivity through the base
 * class, moves the main looper's clock 2000 ms forward with advance, and reads the last activity
 * the splash started.
 */
package com.brisatra.direxiona_instructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.brisatra.direxiona_instructor.app.MyApplication;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;

import org.junit.Test;

/** The app starts from its launcher and the splash routes on the stored instructor. */
public class AppStartTest extends AppTestBase {

    @Test
    public void splashLeadsToLogInWithoutStoredInstructor() {
        // Confirms the tests run under the app's own application class, so the splash sees the
        // same application setup as the app.
        assertEquals(MyApplication.class, context().getClass());
        SplashActivity splash = launch(SplashActivity.class);
        // Checked before the clock moves: the splash starts nothing until its delayed task runs,
        // so this must be null.
        assertNull("nothing before the delay", nextStarted(splash));
        advance(2000);
        Intent next = nextStarted(splash);
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashLeadsToHomeForLoggedInInstructor() {
        // loggedIn registers and approves this phone on the server and writes the instructor JSON
        // into preferences before launch, so the splash finds a logged-in instructor.
        loggedIn("1001234567");
        SplashActivity splash = launch(SplashActivity.class);
        advance(2000);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}

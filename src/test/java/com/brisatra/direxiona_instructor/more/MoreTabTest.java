package com.brisatra.direxiona_instructor.more;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.more.MoreFragment;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;
import com.brisatra.direxiona_instructor.utils.AnimatedDialogHelper;

import org.junit.Test;

/** J37 More tab, J49 change language, J52 log out. */
public class MoreTabTest extends AppTestBase {

    static MoreFragment moreTab(HomeActivity home) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_more);
        waitFor("more tab", () -> true);
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MoreFragment) return (MoreFragment) f;
        throw new AssertionError("no MoreFragment");
    }

    /** The row holding the given label (a TextView with exactly that text). */
    static View row(View root, String label) {
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) return (View) root.getParent();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = row(((ViewGroup) root).getChildAt(i), label);
                if (v != null) return v;
            }
        return null;
    }

    @Test
    public void moreTabShowsStoredInstructorAndEveryRowOpensItsScreen() {
        loggedIn("1002000001");
        HomeActivity home = launch(HomeActivity.class);
        View root = moreTab(home).getView();
        assertEquals("Sara Adel", ((TextView) root.findViewById(R.id.tv_full_name)).getText().toString());
        assertEquals("1002000001@mail.example", ((TextView) root.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("1002000001", ((TextView) root.findViewById(R.id.tv_phone_number)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_email_verification_hint).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_phone_verification_hint).getVisibility());
        String[][] rows = {{"Profile", "profile.ProfileActivity"}, {"Email", "change_email.ChangeEmailActivity"},
                {"Phone number", "change_phone_number.ChangePhoneNumberActivity"}, {"My cars", "my_cars.MyCarsActivity"},
                {"Change password", "change_password.ChangePasswordActivity"}, {"My wallet", "wallet.WalletActivity"},
                {"Bank account", "bank_account.BankAccountActivity"}, {"Contact us", "contact_us.contact_info.ContactInfoActivity"},
                {"About the app", "about_app.AboutAppActivity"}};
        for (String[] r : rows) {
            click(row(root, r[0]));
            Intent[] next = new Intent[1];
            waitFor(r[0], () -> (next[0] = nextStarted(home)) != null);
            assertEquals(r[0], "com.brisatra.direxiona_instructor.ui.more." + r[1], next[0].getComponent().getClassName());
        }
    }

    static View button(View root, String text) {
        return row(root, text) == null ? null : findText(root, text);
    }

    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    @Test
    public void logOutSendsPushTokenClearsPreferencesAndOpensLogIn() {
        String token = loggedIn("1002000002");
        HomeActivity home = launch(HomeActivity.class);
        waitFor("push token sent", () -> !server.pushTokens("1002000002").isEmpty());
        View root = moreTab(home).getView();
        click(row(root, "Log out"));
        AnimatedDialogHelper dialog = (AnimatedDialogHelper) home.getSupportFragmentManager().findFragmentByTag("AnimatedDialogHelper");
        View d = dialog.getView();
        assertNotNull(findText(d, "Do you want to log out?"));
        assertNotNull(findText(d, "We hope to see you soon"));
        click(findText(d, "Log out"));
        Intent[] next = new Intent[1];
        waitFor("log in opened", () -> (next[0] = nextStarted(home)) != null);
        assertEquals(LogInActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(server.pushTokens("1002000002").isEmpty());
        assertFalse(server.tokenValid(token));
        assertTrue(home.isFinishing());
        assertTrue(context().getSharedPreferences(AppPreferences.SHARED_PREFERENCES_FILE_NAME, 0).getAll().isEmpty());
        SplashActivity splash = launch(SplashActivity.class);
        advance(2000);
        assertEquals(LogInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}

/*
 * Drives Home's More tab under Robolectric against the test server. It checks that the tab shows
 * the stored instructor and that each row starts its screen. It checks that logging out through
 * the confirmation dialog empties the shared preferences and leads to log-in, whether or not the
 * server still accepts the token. It also checks that choosing a language restarts the app through
 * Splash, with the checked screens in Arabic and then back in English. Each test first calls
 * loggedIn with a phone number, launches HomeActivity, and reaches views through MoreTestBase's
 * searches by text and hint.
 */
package com.brisatra.direxiona_instructor.more;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.more.ChangeLanguageDialog;
import com.brisatra.direxiona_instructor.ui.more.MoreFragment;
import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppActivity;
import com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordActivity;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;
import com.brisatra.direxiona_instructor.utils.AnimatedDialogHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** More tab, change language, log out. */
public class MoreTabTest extends MoreTestBase {

    @Test
    public void moreTabShowsStoredInstructorAndEveryRowOpensItsScreen() {
        // The stored instructor for this number is expected to show the name Sara Adel and an
        // e-mail built from the number. The e-mail verification hint must be shown and the phone
        // verification hint gone.
        loggedIn("1002000001");
        HomeActivity home = launch(HomeActivity.class);
        View root = moreTab(home).getView();
        assertEquals("Sara Adel", ((TextView) root.findViewById(R.id.tv_full_name)).getText().toString());
        assertEquals("1002000001@mail.example", ((TextView) root.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("1002000001", ((TextView) root.findViewById(R.id.tv_phone_number)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_email_verification_hint).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_phone_verification_hint).getVisibility());
        // Each pair is a row label and the activity class, below the ui.more package, that tapping
        // the row must start; the loop adds the package prefix to the second entry.
        String[][] rows = {{"Profile", "profile.ProfileActivity"}, {"Email", "change_email.ChangeEmailActivity"},
                {"Phone number", "change_phone_number.ChangePhoneNumberActivity"}, {"My cars", "my_cars.MyCarsActivity"},
                {"Change password", "change_password.ChangePasswordActivity"}, {"My wallet", "wallet.WalletActivity"},
                {"Bank account", "bank_account.BankAccountActivity"}, {"Contact us", "contact_us.contact_info.ContactInfoActivity"},
                {"About the app", "about_app.AboutAppActivity"}};
        for (String[] r : rows) {
            // isShown is true only when the row and every ancestor are visible and attached, so a
            // row hidden by its container fails here with its label as the message.
            assertTrue(r[0], row(root, r[0]).isShown());
            click(row(root, r[0]));
            // next waits until Home has started an activity and returns that intent, so each tap
            // is matched against its own expected screen.
            assertEquals(r[0], "com.brisatra.direxiona_instructor.ui.more." + r[1], next(home).getComponent().getClassName());
        }
    }

    @Test
    public void logOutSendsPushTokenClearsPreferencesAndOpensLogIn() {
        String token = loggedIn("1002000002");
        HomeActivity home = launch(HomeActivity.class);
        // The test waits until the app has recorded in its preferences that the push token was
        // sent, so the log-out below has a token on the server to remove.
        waitFor("push token sent", () -> context().getSharedPreferences(AppPreferences.SHARED_PREFERENCES_FILE_NAME, 0).getBoolean("KEY_PUSH_TOKEN_IS_SENT", false));
        assertFalse(server.pushTokens("1002000002").isEmpty());
        View root = moreTab(home).getView();
        click(row(root, "Log out"));
        // Tapping the Log out row only opens a confirmation dialog, found by its fragment tag;
        // nothing is sent until the dialog's own Log out text is tapped.
        AnimatedDialogHelper dialog = (AnimatedDialogHelper) home.getSupportFragmentManager().findFragmentByTag("AnimatedDialogHelper");
        View d = dialog.getView();
        assertNotNull(withText(d, s(R.string.log_out_hint)));
        assertNotNull(withText(d, s(R.string.come_back_soon)));
        click(withText(d, "Log out"));
        // After confirming, log-in is started, the server no longer lists a push token for the
        // number and no longer accepts the api token returned by loggedIn, and Home finishes.
        assertEquals(LogInActivity.class.getName(), next(home).getComponent().getClassName());
        assertTrue(server.pushTokens("1002000002").isEmpty());
        assertFalse(server.tokenValid(token));
        assertTrue(home.isFinishing());
        // getAll being empty means every key was removed, not only the user data.
        assertTrue(context().getSharedPreferences(AppPreferences.SHARED_PREFERENCES_FILE_NAME, 0).getAll().isEmpty());
        // A fresh Splash after the 2000 ms advance must still route to log-in, so nothing left
        // behind counts as a session.
        SplashActivity splash = launch(SplashActivity.class);
        advance(2000);
        assertEquals(LogInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void logOutRefusedByServerStillClearsPreferencesAndOpensLogIn() {
        loggedIn("1002000003");
        HomeActivity home = launch(HomeActivity.class);
        // Here the test waits on the server's token list rather than the preference flag, which is
        // enough to know the token was sent.
        waitFor("push token sent", () -> !server.pushTokens("1002000003").isEmpty());
        View root = moreTab(home).getView();
        // Revoking the api token before the tap makes the server refuse the log-out call, yet the
        // app must still empty the preferences and open log-in.
        server.revokeToken("1002000003");
        click(row(root, "Log out"));
        click(withText(((AnimatedDialogHelper) home.getSupportFragmentManager().findFragmentByTag("AnimatedDialogHelper")).getView(), "Log out"));
        assertEquals(LogInActivity.class.getName(), next(home).getComponent().getClassName());
        assertTrue(context().getSharedPreferences(AppPreferences.SHARED_PREFERENCES_FILE_NAME, 0).getAll().isEmpty());
    }

    @Test
    public void changeLanguageNeedsChoiceThenShowsEveryScreenInArabicAndEnglishBringsItBack() {
        loggedIn("1002000004");
        HomeActivity home = launch(HomeActivity.class);
        MoreFragment more = moreTab(home);
        click(row(more.getView(), "About the app"));
        // Checks that a row works before the language dialog is used.
        assertEquals(AboutAppActivity.class.getName(), next(home).getComponent().getClassName());
        click(row(more.getView(), "Language"));
        // The dialog is added to the fragment's child fragment manager, not Home's, so it is
        // looked up there by its tag.
        ChangeLanguageDialog dialog = (ChangeLanguageDialog) more.getChildFragmentManager().findFragmentByTag("ChangeLanguageDialog");
        // The dialog's views live in the dialog's own window, so the root is taken from change_btn
        // inside it rather than from the fragment's view.
        View d = dialog.getDialog().findViewById(R.id.change_btn).getRootView();
        // Tapping Change before a language is picked must only show the change_language_hint toast
        // and leave the dialog added.
        click(d.findViewById(R.id.change_btn));
        assertEquals(s(R.string.change_language_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        click(d.findViewById(R.id.arabic_container));
        click(d.findViewById(R.id.change_btn));
        // Picking Arabic and confirming restarts at Splash and stores ar as the language in the
        // localization library's LanguageSetting.
        Intent next = next(home);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ar", LanguageSetting.getLanguage(context()).getLanguage());
        SplashActivity splash = launch(SplashActivity.class, next);
        // Splash, launched with that intent, must already run with an Arabic configuration.
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        advance(2000);
        HomeActivity restarted = launch(HomeActivity.class, next(splash));
        // Each bottom tab is selected in turn; the always-true waitFor only lets the switch settle
        // before the whole window is scanned.
        for (int tab : new int[]{R.id.nav_main, R.id.nav_requests, R.id.nav_messages, R.id.nav_more}) {
            restarted.getBinding().bottomNavigation.setSelectedItemId(tab);
            waitFor("tab", () -> true);
            assertNoEnglish(restarted.getWindow().getDecorView());
        }
        click(row(moreTab(restarted).getView(), restarted.getString(R.string.change_password)));
        ChangePasswordActivity a = launch(ChangePasswordActivity.class, next(restarted));
        assertNoEnglish(a.getWindow().getDecorView());
        // The wrong old password makes the server answer with its Arabic message for a wrong
        // current password, which must arrive as the toast.
        withHint(a, a.getString(R.string.old_password)).setText("wrong11");
        withHint(a, a.getString(R.string.new_password)).setText("better7");
        click(button(a, a.getString(R.string.save)));
        waitFor("answer in Arabic", () -> "كلمة المرور الحالية غير صحيحة".equals(ShadowToast.getTextOfLatestToast()));
        // The log-in screen must also carry no Latin text in Arabic.
        assertNoEnglish(launch(LogInActivity.class).getWindow().getDecorView());

        // The label is read through the restarted activity's resources, so it is the Arabic text
        // of the row.
        click(row(moreTab(restarted).getView(), restarted.getString(R.string.language)));
        View e = ((ChangeLanguageDialog) moreTab(restarted).getChildFragmentManager().findFragmentByTag("ChangeLanguageDialog")).getDialog().findViewById(R.id.change_btn).getRootView();
        click(e.findViewById(R.id.english_container));
        click(e.findViewById(R.id.change_btn));
        // Confirming English restarts through Splash again, and after the 2000 ms advance the new
        // Home's More tab shows the English label Change password.
        SplashActivity again = launch(SplashActivity.class, next(restarted));
        advance(2000);
        HomeActivity english = launch(HomeActivity.class, next(again));
        assertNotNull(withText(moreTab(english).getView(), "Change password"));
    }

    /** Fails on a shown text or hint of the app's own in Latin letters (the instructor's name and e-mail aside). */
    static void assertNoEnglish(View v) {
        // Skipping views that are not shown also skips their whole subtree.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            // The hint is used only when the text is empty, so an empty field with an English hint
            // fails the same way as English text.
            CharSequence t = ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
            String text = t == null ? "" : t.toString();
            // The (?s) flag lets the dot match line breaks, so one Latin letter on any line fails.
            // For example, Profile fails while text of only Arabic letters and digits passes. Sara
            // Adel and any text with @ are let through, being the stored name and e-mail.
            if (!text.equals("Sara Adel") && !text.contains("@")) assertFalse("English text: " + text, text.matches("(?s).*[A-Za-z].*"));
        }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) assertNoEnglish(((android.view.ViewGroup) v).getChildAt(i));
    }
}

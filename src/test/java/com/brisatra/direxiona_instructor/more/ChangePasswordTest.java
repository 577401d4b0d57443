/*
 * Tests change password from the More tab: it checks each input in turn, saves a valid new
 * password, then logs in through call to confirm that only the new password works.
 */
package com.brisatra.direxiona_instructor.more;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Change password. */
public class ChangePasswordTest extends MoreTestBase {

    @Test
    public void changePasswordChecksInputThenOnlyNewPasswordLogsIn() {
        loggedIn("1002000010");
        ChangePasswordActivity a = openFromMore("Change password", ChangePasswordActivity.class);
        TextView current = withHint(a, "Old password"), fresh = withHint(a, "New password");
        View save = button(a, "Save");
        click(save);
        // Each save with a missing field sets the error on that field: first the current password,
        // then the new one.
        assertEquals(s(R.string.empty_current_password), String.valueOf(current.getError()));
        current.setText("secret1");
        click(save);
        assertEquals(s(R.string.empty_new_password), String.valueOf(fresh.getError()));
        fresh.setText("abc12");
        click(save);
        // A password the screen judges too weak is reported in an alert, not as a field error.
        assertEquals(s(R.string.weak_password), alert());
        fresh.setText("better7");
        click(save);
        waitFor("saved", a::isFinishing);
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast());
        // Login status -1 with the old password and 1 with the new one show that the server
        // changed it.
        assertEquals(-1, call("login", null, "country_code", "+20", "phone_number", "1002000010", "password", "secret1").get("status").getAsInt());
        assertEquals(1, call("login", null, "country_code", "+20", "phone_number", "1002000010", "password", "better7").get("status").getAsInt());
    }
}

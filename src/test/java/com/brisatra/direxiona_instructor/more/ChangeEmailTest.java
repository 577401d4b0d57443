/*
 * Tests the change-email flow reached from the More tab: field validation, a move to
 * VerifyEmailActivity, then code entry and resend. An incomplete code is rejected with an alert,
 * and the resend label stays inert during its countdown until 60 seconds are advanced. A full code
 * must finish verification on its own, store the email as verified on the server, and update the
 * More tab.
 */
package com.brisatra.direxiona_instructor.more;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailActivity;
import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Change email, then verify email (code check, resend after the countdown). */
public class ChangeEmailTest extends MoreTestBase {

    @Test
    public void changeEmailThenVerifyCodeStoresVerifiedEmail() {
        loggedIn("1002000030");
        ChangeEmailActivity a = openFromMore("Email", ChangeEmailActivity.class);
        TextView email = withHint(a, "Email");
        // The field opens prefilled with the stored email of the logged-in instructor.
        assertEquals("1002000030@mail.example", email.getText().toString());
        View submit = button(a, "Submit");
        email.setText("");
        click(submit);
        assertEquals(s(R.string.empty_email), String.valueOf(email.getError()));
        email.setText("sara.mail.example");
        click(submit);
        // A value without an at sign must give invalid_email as the field error, not empty_email.
        assertEquals(s(R.string.invalid_email), String.valueOf(email.getError()));
        email.setText("sara@new.example");
        click(submit);
        Intent next = next(a);
        assertEquals(VerifyEmailActivity.class.getName(), next.getComponent().getClassName());
        // Submitting a valid address starts verification and finishes the change screen.
        assertTrue(a.isFinishing());

        VerifyEmailActivity v = launch(VerifyEmailActivity.class, next);
        String[] boxes = {"First digit", "Second digit", "Third digit", "Fourth digit"};
        String first = server.verificationCode("sara@new.example");
        // Only three of the four boxes are filled, so Verify must report
        // invalid_verification_code.
        for (int i = 0; i < 3; i++) withHint(v, boxes[i]).setText(first.substring(i, i + 1));
        click(button(v, "Verify"));
        assertEquals(s(R.string.invalid_verification_code), alert());
        // The resend control is found by its countdown text, which starts with "00 : ".
        TextView resend = (TextView) find(v.getWindow().getDecorView(), t -> t instanceof TextView && ((TextView) t).getText().toString().startsWith("00 : "));
        click(resend);
        // A tap during the countdown must show no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // After 60,000 ms are advanced, the label must turn into resend_code.
        advance(60_000);
        assertEquals(s(R.string.resend_code), resend.getText().toString());
        click(resend);
        waitFor("resent", () -> "A new code was sent to your email".equals(ShadowToast.getTextOfLatestToast()));
        // A resend restarts the countdown, so the label again starts with "00 : ".
        assertTrue(resend.getText().toString().startsWith("00 : "));
        // The code is read again after the resend and all four digits are filled; no button is
        // tapped before the wait.
        String code = server.verificationCode("sara@new.example");
        for (int i = 0; i < 4; i++) withHint(v, boxes[i]).setText(code.substring(i, i + 1));
        waitFor("verified", v::isFinishing);
        assertEquals("sara@new.example", server.instructor("1002000030").email());
        assertTrue(server.instructor("1002000030").emailVerified);
        View more = moreTab(launch(HomeActivity.class)).getView();
        assertEquals("sara@new.example", ((TextView) more.findViewById(R.id.tv_email)).getText().toString());
        // Once the email is verified, the More tab hides its verification hint.
        assertEquals(View.GONE, more.findViewById(R.id.tv_email_verification_hint).getVisibility());
    }
}

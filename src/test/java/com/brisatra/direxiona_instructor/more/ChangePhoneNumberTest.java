/*
 * Tests change phone number from the More tab for an instructor on +966. The instructor is
 * registered, verified, approved and logged in through server calls, and the login JSON is written
 * into the app preferences as the current user. The screen must preselect the stored country code
 * and prefill the number. It must reject an empty number and pass the new number with its country
 * code to VerifyPhoneNumberActivity. Entering the texted code there must store the new number on
 * the server and show it in the More tab.
 */
package com.brisatra.direxiona_instructor.more;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.more.change_phone_number.ChangePhoneNumberActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Change phone number, through phone verification in its change-phone flow. */
public class ChangePhoneNumberTest extends MoreTestBase {

    @Test
    public void changePhoneNumberVerifiesNewNumberAndStoresIt() {
        call("register", null, "first_name", "Omar", "last_name", "Nabil", "email", "omar@mail.example", "password", "secret1",
                "country_code", "+966", "phone_number", "512345678", "gender", "1", "register_type", "5");
        // The verification code is looked up by country code and number joined together.
        call("verify_phone_number", null, "country_code", "+966", "phone_number", "512345678", "verification_code", server.verificationCode("+966512345678"));
        server.approve("512345678");
        // Logging in here returns the instructor JSON that the app will treat as the stored user.
        JsonObject me = call("login", null, "country_code", "+966", "phone_number", "512345678", "password", "secret1").getAsJsonObject("instructor");
        // commit writes the preferences at once, so the activity opened next reads this user and
        // skips first-run handling.
        context().getSharedPreferences(AppPreferences.SHARED_PREFERENCES_FILE_NAME, 0).edit()
                .putString("KEY_USER_DATA", me.toString()).putBoolean("KEY_FIRST_TIME", false).commit();
        ChangePhoneNumberActivity a = openFromMore("Phone number", ChangePhoneNumberActivity.class);
        Spinner countries = a.findViewById(R.id.spinner_country_code);
        // The country list is set on the spinner later, so the test waits for its adapter before
        // reading the selection.
        waitFor("countries", () -> countries.getAdapter() != null);
        assertEquals("+966", ((Place) countries.getSelectedItem()).getCountry_phone_code());
        // The number field is found by its prefilled text, the current local number.
        TextView phone = (TextView) find(a.getWindow().getDecorView(), v -> v instanceof TextView && "512345678".equals(((TextView) v).getText().toString()));
        View go = button(a, "Continue");
        phone.setText("");
        click(go);
        assertEquals(s(R.string.empty_phone_number), String.valueOf(phone.getError()));
        phone.setText("598765432");
        click(go);
        Intent verify = next(a);
        assertEquals(VerifyPhoneNumberActivity.class.getName(), verify.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The new number goes to verification as separate countryCode and phoneNumber extras.
        assertEquals("+966", verify.getStringExtra("countryCode"));
        assertEquals("598765432", verify.getStringExtra("phoneNumber"));
        VerifyPhoneNumberActivity v = launch(VerifyPhoneNumberActivity.class, verify);
        String code = server.verificationCode("+966598765432");
        String[] boxes = {"First digit", "Second digit", "Third digit", "Fourth digit"};
        // All four boxes are filled and no button is tapped; filling them must finish the
        // activity.
        for (int i = 0; i < 4; i++) withHint(v, boxes[i]).setText(code.substring(i, i + 1));
        waitFor("verified", v::isFinishing);
        // The record is found by the full number with its code, yet phone() holds only the local
        // part.
        assertEquals("598765432", server.instructor("+966598765432").phone());
        assertEquals("598765432", ((TextView) moreTab(launch(HomeActivity.class)).getView().findViewById(R.id.tv_phone_number)).getText().toString());
    }
}

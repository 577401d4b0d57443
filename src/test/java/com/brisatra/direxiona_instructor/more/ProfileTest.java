/*
 * Tests the profile editing screen. The profile is first stored on the test server by a direct
 * JSON POST, and the screen is then opened from the More tab. Form boxes are found by their hint
 * text. `choose` runs the real place-picker activities and hands their results back through
 * `receiveResult`. The first test edits the fields, checks the save-blocking alerts and then reads
 * the stored `Instructor` from the server. The second empties one required field at a time and
 * checks that nothing reaches the server. Both tests share the account number `P`.
 */
package com.brisatra.direxiona_instructor.more;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.TextView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.more.profile.ProfileActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Model.Instructor;

/** Edit profile: get_profile fills the form, checks stop the save, edit_profile stores the changes. */
public class ProfileTest extends MoreTestBase {

    /**
     * Both tests log in with this number and seed the same full profile, so the second test's
     * final check compares against the seeded national id.
     */
    static final String P = "1002000040";

    /** A full profile on the stand-in (JSON body, as coverage areas are a list). */
    static void seedProfile(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/instructors/edit_profile").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // In this body `date_of_birth` is "1990-01-02", and the screen shows it as
            // "02-01-1990" (day-month-year). The two `coverage_areas` ids come back as two area
            // names joined by a comma.
            out.write(("{\"years_of_experience\":4,\"current_job\":\"Driver\",\"qualifications\":\"BSc\",\"national_id\":\"29001011234567\","
                    + "\"date_of_birth\":\"1990-01-02\",\"country_id\":1,\"city_id\":1,\"coverage_areas\":[1,2],"
                    + "\"national_image_front\":\"http://img.example/nf.jpg\",\"national_image_back\":\"http://img.example/nb.jpg\","
                    + "\"driver_license_front\":\"http://img.example/df.jpg\",\"driver_license_back\":\"http://img.example/db.jpg\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Anything other than 200 fails the test here, before any screen opens with a missing
        // profile.
        assertEquals(200, c.getResponseCode());
    }

    static TextView box(Activity a, String hint) {
        return withHint(a, hint);
    }

    /** Taps the picker box, runs the real picker activity on the given rows and hands its result back. */
    static void choose(ProfileActivity a, String hint, String... rows) {
        click(box(a, hint));
        Intent started = next(a);
        // Coverage areas open the multi-choice picker and country and city open the single-choice
        // one. The started component's class name decides which activity to launch.
        Activity picker = started.getComponent().getClassName().endsWith("ChooseMultiPlaceActivity")
                ? launch(ChooseMultiPlaceActivity.class, started) : launch(ChoosePlaceActivity.class, started);
        for (String r : rows) tapRow(picker, r);
        click(withText(picker.getWindow().getDecorView(), "Done"));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are passed back as the answer to the started
        // request, as if the picker had returned.
        shadowOf(a).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The condition is always true, so this only lets any work posted from `onActivityResult`
        // run before the caller reads the boxes.
        waitFor("result", () -> true);
    }

    static String text(Activity a, String hint) {
        return box(a, hint).getText().toString();
    }

    static void save(Activity a) {
        click(withText(a.getWindow().getDecorView(), s(R.string.save)));
    }

    @Test
    public void profileLoadsEditsAndSavesThroughCountryCityCoverage() throws Exception {
        seedProfile(loggedIn(P));
        ProfileActivity a = openFromMore("Profile", ProfileActivity.class);
        // City is used as the sign that the profile has finished loading, and the other boxes are
        // read after it.
        waitFor("profile", () -> "Cairo".equals(text(a, "City")));
        assertEquals("Sara", text(a, "First name"));
        assertEquals("Adel", text(a, "Last name"));
        assertEquals("4", text(a, "Years of experience"));
        assertEquals("Driver", text(a, "Current job"));
        assertEquals("BSc", text(a, "Qualifications"));
        assertEquals("29001011234567", text(a, "National id"));
        assertEquals("Egypt", text(a, "Country"));
        assertEquals("Nasr City, Heliopolis", text(a, "Coverage areas"));
        assertEquals("02-01-1990", text(a, "Birth date"));

        box(a, "First name").setText("Mona");
        box(a, "Years of experience").setText("7");
        box(a, "Current job").setText("Trainer");
        box(a, "Qualifications").setText("MSc");
        box(a, "National id").setText("29101019876543");
        choose(a, "City", "Alexandria");
        // Choosing a new city clears the coverage areas, because the old areas belonged to the
        // previous city.
        assertEquals("", text(a, "Coverage areas"));
        save(a);
        assertEquals(s(R.string.empty_coverage_area), alert());
        // Choosing the country again, even the same one, clears the city.
        choose(a, "Country", "Egypt");
        assertEquals("", text(a, "City"));
        save(a);
        // Both city and coverage areas are empty at this point, and the city alert wins, so city
        // is checked before coverage.
        assertEquals(s(R.string.empty_city), alert());
        choose(a, "City", "Giza");
        assertEquals("Giza", text(a, "City"));
        choose(a, "Coverage areas", "Dokki", "Mohandessin");
        assertEquals("Dokki, Mohandessin", text(a, "Coverage areas"));

        click(box(a, "Birth date"));
        DatePickerDialog picker = (DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("birthDateLayout");
        // The picker's month is zero-based: month 4 with day 21 is shown as "21-05-1991" and
        // stored as "1991-05-21".
        picker.onDayOfMonthSelected(1991, 4, 21);
        click(withText(picker.getView(), "OK"));
        assertEquals("21-05-1991", text(a, "Birth date"));

        click(find(a.getWindow().getDecorView(), v -> "Clear national front".contentEquals(String.valueOf(v.getContentDescription()))));
        save(a);
        assertEquals(s(R.string.select_personal_id_front), alert());
        // Granting storage permission first lets the gallery choice go straight to the pick
        // intent, without a permission prompt.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row(a.getWindow().getDecorView(), "National ID (front)"));
        click(withText(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), s(R.string.from_gallery)));
        Intent pick = next(a);
        File jpg = new File(a.getCacheDir(), "id.jpg");
        // An 8x8 JPEG written to the cache directory serves as the picked image, and its width of
        // 8 is checked after the rotation case.
        try (OutputStream out = new FileOutputStream(jpg)) { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out); }
        // The request code is kept so that later screen instances can be sent the same gallery
        // answer.
        int code = shadowOf(a).peekNextStartedActivityForResult().requestCode;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));

        save(a);
        waitFor("saved", a::isFinishing);
        assertEquals("Your profile was updated", ShadowToast.getTextOfLatestToast());
        Instructor me = server.instructor(P);
        assertEquals("Mona", me.get("first_name"));
        assertEquals("7", me.get("years_of_experience"));
        assertEquals("Trainer", me.get("current_job"));
        assertEquals("MSc", me.get("qualifications"));
        assertEquals("29101019876543", me.get("national_id"));
        assertEquals("1991-05-21", me.get("date_of_birth"));
        assertEquals("2", me.get("city_id"));
        // The two areas chosen in the picker are stored as ids 4 and 5, replacing the seeded 1 and
        // 2.
        assertEquals(java.util.Arrays.asList(4, 5), me.areas);
        // The front image was re-picked, so it now points to media uploaded to the server, while
        // the untouched back image keeps its seeded URL.
        assertNotNull(server.media(me.get("national_image_front")));
        assertEquals("http://img.example/nb.jpg", me.get("national_image_back"));
        TextView name = moreTab(launch(HomeActivity.class)).getView().findViewById(R.id.tv_full_name);
        // The More tab shows the edited first name joined with the unchanged last name.
        assertEquals("Mona Adel", name.getText().toString());

        // a photo that reaches the screen made anew, as after a rotation, is still shown
        ProfileActivity again = launch(ProfileActivity.class, a.getIntent());
        // The result goes straight to a new instance launched with the same intent, as after a
        // rotation. The picked image still reaches its view.
        again.onActivityResult(code, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        assertEquals(8, ((BitmapDrawable) again.getBinding().nationalFrontImageView.getDrawable()).getBitmap().getWidth());

        // the app ended while the gallery was open, so the screen made anew has no picker: the answers are dropped
        java.lang.reflect.Field imagePickerField = ProfileActivity.class.getDeclaredField("imagePicker");
        imagePickerField.setAccessible(true);
        // `imagePicker` is static, so setting it to null on no instance simulates a process
        // restart that lost the picker.
        imagePickerField.set(null, null);
        ProfileActivity restarted = launch(ProfileActivity.class, a.getIntent());
        restarted.onActivityResult(code, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        // A grant result of 0 is `PERMISSION_GRANTED`. With no picker, both answers are ignored
        // and the activity neither crashes nor finishes.
        restarted.onRequestPermissionsResult(code, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertFalse(restarted.isFinishing());
    }

    @Test
    public void profileSaveStopsOnEmptyNamesExperienceAndNationalId() throws Exception {
        seedProfile(loggedIn(P));
        ProfileActivity a = openFromMore("Profile", ProfileActivity.class);
        waitFor("profile", () -> "Cairo".equals(text(a, "City")));
        // Each row holds a hint, the error expected when that box is empty, and a value to put
        // back. Restoring the value means only one field is empty at each save, and "1" is enough
        // for the national id because only emptiness is checked.
        String[][] checks = {{"First name", s(R.string.empty_first_name), "Sara"}, {"Last name", s(R.string.empty_last_name), "Adel"},
                {"Years of experience", s(R.string.empty_experience), "4"}, {"National id", s(R.string.empty_personal_id_number), "1"}};
        for (String[] c : checks) {
            box(a, c[0]).setText("");
            save(a);
            // The hint is passed as the assertion message, so a failure names the field whose
            // error did not match.
            assertEquals(c[0], c[1], String.valueOf(box(a, c[0]).getError()));
            box(a, c[0]).setText(c[2]);
        }
        assertFalse(a.isFinishing());
        // The seeded national id is still on the server, which shows that none of the four saves
        // was sent.
        assertEquals("29001011234567", server.instructor(P).get("national_id"));
    }
}

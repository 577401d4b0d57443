package com.brisatra.direxiona_instructor.signup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Model;

/** J10-J15 sign-up in three steps with its pickers. */
public class SignUpJobsTest extends AppTestBase {

    @Before
    public void grant() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static String str(int id) { return context().getString(id); }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    static <T extends View> List<T> all(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), type, out);
        return out;
    }

    static <T extends View> T nth(View root, Class<T> type, int n) { return all(root, type, new ArrayList<>()).get(n); }

    static View step(SignUpActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return f.getView();
    }

    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String m = d == null ? null : String.valueOf(shadowOf(d).getMessage());
        if (d != null) d.dismiss();
        return m;
    }

    static File image(String name) throws Exception {
        File f = new File(context().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 90, out); }
        return f;
    }

    /** Taps the action sheet's gallery row and answers the picker with the file. */
    static void pickFromGallery(Activity a, File f) {
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        click(withText(sheet.getWindow().getDecorView(), str(R.string.from_gallery)));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitFor("picked image", () -> true);
    }

    static RecyclerView rows(Activity a) {
        RecyclerView rv = nth(a.getWindow().getDecorView(), RecyclerView.class, 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /** Runs the chooser the caller started (J14/J15): taps the rows with these titles, Done, and returns the answer. */
    static void choose(Activity caller, Class<? extends Activity> chooser, String... titles) {
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(chooser.getName(), started.getComponent().getClassName());
        Activity c = launch(chooser, started);
        waitFor("places", () -> rows(c).getAdapter().getItemCount() > 0);
        for (String t : titles) click(rowOf(rows(c), t));
        click(withText(c.getWindow().getDecorView(), "Done"));
        assertTrue(c.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        waitFor("choice", () -> true);
    }

    static View rowOf(RecyclerView rv, String title) {
        for (int i = 0; i < rv.getChildCount(); i++) if (withText(rv.getChildAt(i), title) != null) return rv.getChildAt(i);
        throw new AssertionError("no row " + title);
    }

    static void type(View root, int n, String text) { nth(root, EditText.class, n).setText(text); }

    @Test
    public void signUpThreeStepsRegistersAndOpensPhoneVerification() throws Exception {
        LogInActivity login = launch(LogInActivity.class);
        click(login.getBinding().tvSignUp);
        SignUpActivity a = launch(SignUpActivity.class, nextStarted(login));
        waitFor("countries", () -> true);
        View one = step(a, "SignUpFirstFragment");
        // J13: avatar from the gallery
        click(a.getBinding().avatar);
        pickFromGallery(a, image("avatar.jpg"));
        type(one, 0, "Sara"); type(one, 1, "Nabil"); type(one, 2, "sara@mail.example"); type(one, 3, "secret1");
        type(one, 4, "https://facebook.com/sara");
        click((View) withText(one, "Female").getParent());
        click((View) withText(one, "Country").getParent());
        choose(a, ChoosePlaceActivity.class, "Egypt");
        assertEquals("Egypt", ((TextView) one.findViewById(R.id.tv_country)).getText().toString());
        click((View) one.findViewById(R.id.tv_city).getParent());
        choose(a, ChoosePlaceActivity.class, "Giza");
        type(one, 5, "1001000001");
        click(nth(one, android.widget.Button.class, 0));
        View two = step(a, "SignUpSecondFragment");
        // J11: birth date through the picker, areas through J15
        click((View) two.findViewById(R.id.tv_birth_date).getParent());
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog)
                a.getSupportFragmentManager().findFragmentByTag("birthDateLayout");
        picker.getOnDateSetListener().onDateSet(picker, 1990, 2, 5);
        assertEquals("05-03-1990", ((TextView) two.findViewById(R.id.tv_birth_date)).getText().toString());
        click((View) two.findViewById(R.id.tv_coverage_area).getParent());
        choose(a, ChooseMultiPlaceActivity.class, "Dokki", "Mohandessin");
        assertEquals("Dokki, Mohandessin", ((TextView) two.findViewById(R.id.tv_coverage_area)).getText().toString());
        type(two, 0, "7"); type(two, 1, "Driver"); type(two, 2, "Licence B");
        click((View) two.findViewById(R.id.iv_yes_work).getParent());
        type(two, 3, "Giza School");
        click((View) two.findViewById(R.id.iv_yes_car).getParent());
        click((View) two.findViewById(R.id.iv_both).getParent());
        // back returns to step 1 with its values, then forward again
        a.onBackPressed();
        waitFor("step one again", () -> step(a, "SignUpFirstFragment").isShown());
        assertEquals("Nabil", nth(step(a, "SignUpFirstFragment"), EditText.class, 1).getText().toString());
        click(nth(step(a, "SignUpFirstFragment"), android.widget.Button.class, 0));
        View two2 = step(a, "SignUpSecondFragment");
        assertEquals("Dokki, Mohandessin", ((TextView) two2.findViewById(R.id.tv_coverage_area)).getText().toString());
        click(nth(two2, android.widget.Button.class, 0));
        // J12: documents and submit
        View three = step(a, "SignUpThirdFragment");
        String[] docs = {"id_front.jpg", "id_back.jpg", "licence_front.jpg", "licence_back.jpg"};
        String[] docLabels = {"National ID (front)", "National ID (back)", "Driving licence (front)", "Driving licence (back)"};
        type(three, 0, "29001011234567");
        for (int i = 0; i < 4; i++) {
            click((View) withText(three, docLabels[i]).getParent());
            pickFromGallery(a, image(docs[i]));
        }
        click(nth(three, android.widget.Button.class, 0));
        Intent[] next = new Intent[1];
        waitFor("verification", () -> (next[0] = nextStarted(a)) != null);
        assertEquals("com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity", next[0].getComponent().getClassName());
        assertEquals("1001000001", next[0].getStringExtra("phoneNumber"));
        assertEquals("+20", next[0].getStringExtra("countryCode"));
        assertTrue(a.isFinishing());
        Model.Instructor x = server.instructor("1001000001");
        assertNotNull(x);
        System.out.println("INSTR " + x.p + " areas " + x.areas + " pw " + x.password);
    }
}

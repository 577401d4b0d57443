/*
 * Walks the instructor sign-up screens under Robolectric: the three-step form with its checks and
 * messages, the image sheet with gallery and camera, the single and multi place choosers, the
 * image viewer and the in-app web page. The helpers find views by type in layout order or by text,
 * and lay RecyclerViews out before they read rows. Activities the app starts are answered by hand
 * through the shadow activity. Choosers run as real activities whose result is handed back to the
 * caller through receiveResult, so a test must launch exactly the chooser the caller started. What
 * the app sent is checked on the instructor the server stored.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceActivity;
import com.brisatra.direxiona_instructor.widget.SmoothCheckBox;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.data.model.other.SocialUser;
import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderActivity;
import com.brisatra.direxiona_instructor.ui.shared.web_view.WebViewActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.databinding2.AbstractSignUpFormBinding;
import app.databinding2.BaseSignUpFormBinding;
import app.databinding2.SignUpFormBinding2;

import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Model;

/** Sign-up in three steps with the image, place and area pickers, the image viewer and the web page. */
public class SignUpJobsTest extends AppTestBase {

    /**
     * Grants camera and storage before every test so the image sheet never stops at a permission
     * request; the camera test denies them again itself.
     */
    @Before
    public void grant() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Resolves a string resource as the screens do, so assertions match whatever text the
     * resources hold.
     */
    static String str(int id) { return context().getString(id); }

    /**
     * Collects views of the type depth-first, the root before its children and the children in
     * order, so the index nth takes counts views in layout order. The same list is filled and
     * returned.
     */
    static <T extends View> List<T> all(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), type, out);
        return out;
    }

    /**
     * Throws IndexOutOfBoundsException when fewer than n + 1 views of the type exist.
     */
    static <T extends View> T nth(View root, Class<T> type, int n) { return all(root, type, new ArrayList<>()).get(n); }

    /**
     * A missing step fragment fails the test with its tag as the message.
     */
    static View step(SignUpActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return f.getView();
    }

    /**
     * Returns the latest alert's message and dismisses the dialog, or returns null when no alert
     * has been shown.
     */
    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String m = d == null ? null : String.valueOf(shadowOf(d).getMessage());
        if (d != null) d.dismiss();
        return m;
    }

    /**
     * Writes a 4 by 3 JPEG of one colour into the cache directory. shownWidth and assertPicked
     * look for those dimensions to tell that a picked file reached its target.
     */
    static File image(String name) throws Exception {
        File f = new File(context().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 90, out); }
        return f;
    }

    /** Taps the action sheet's gallery row and answers the picker with the file. */
    static void pickFromGallery(Activity a, File f) {
        // The action sheet is the latest AlertDialog, and its gallery row is found by the
        // from_gallery string.
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        click(withText(sheet.getWindow().getDecorView(), str(R.string.from_gallery)));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Answers the pick as a gallery would, with RESULT_OK and the file's URI as the data.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitFor("picked image", () -> true);
    }

    static RecyclerView rows(Activity a) {
        // Takes the first RecyclerView in the window and lays it out at 1000 by 4000, so its rows
        // exist as child views that rowOf and titles can read.
        RecyclerView rv = nth(a.getWindow().getDecorView(), RecyclerView.class, 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /** Runs the chooser the caller started: taps the rows with these titles, Done, and returns the answer. */
    static void choose(Activity caller, Class<? extends Activity> chooser, String... titles) {
        // The chooser must be the next activity the caller started, and launching it from that
        // intent keeps its extras.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(chooser.getName(), started.getComponent().getClassName());
        Activity c = launch(chooser, started);
        // Waits until the chooser's places have loaded before tapping any row.
        waitFor("places", () -> rows(c).getAdapter().getItemCount() > 0);
        for (String t : titles) click(rowOf(rows(c), t));
        click(withText(c.getWindow().getDecorView(), "Done"));
        assertTrue(c.isFinishing());
        // Hands the chooser's result code and intent back to the caller as the answer to the
        // intent it started.
        shadowOf(caller).receiveResult(started, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        waitFor("choice", () -> true);
    }

    static View rowOf(RecyclerView rv, String title) {
        // Only laid-out children are searched, so the row must fit in the area that rows lays out.
        for (int i = 0; i < rv.getChildCount(); i++) if (withText(rv.getChildAt(i), title) != null) return rv.getChildAt(i);
        throw new AssertionError("no row " + title);
    }

    /** Width of the bitmap an image slot shows (the picked images are 4x3). */
    static int shownWidth(ImageView v) { return ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap().getWidth(); }

    /**
     * n counts EditTexts in layout order; on step one, 0 to 5 are first name, last name, email,
     * password, profile link and phone.
     */
    static void type(View root, int n, String text) { nth(root, EditText.class, n).setText(text); }

    /**
     * Runs a full sign-up from the log-in screen and checks both the verification screen it opens
     * and the fields the server stored.
     */
    @Test
    public void signUpThreeStepsRegistersAndOpensPhoneVerification() throws Exception {
        LogInActivity login = launch(LogInActivity.class);
        click(login.getBinding().tvSignUp);
        SignUpActivity a = launch(SignUpActivity.class, nextStarted(login));
        View one = step(a, "SignUpFirstFragment");
        // The country code spinner gets its adapter once the codes have loaded, and its code is
        // later sent with the form.
        waitFor("country codes", () -> ((AbstractSignUpFormBinding) DataBindingUtil.getBinding(one)).countryCodeSpinner.getAdapter() != null);
        // avatar from the gallery
        click(a.getBinding().avatar);
        pickFromGallery(a, image("avatar.jpg"));
        assertEquals(4, shownWidth(a.getBinding().avatar));
        type(one, 0, "Sara"); type(one, 1, "Nabil"); type(one, 2, "sara@mail.example"); type(one, 3, "secret1");
        type(one, 4, "https://facebook.com/sara");
        // Options are tapped through the parent of their label; this gender choice is stored as 2,
        // as checked below.
        click((View) withText(one, "Female").getParent());
        click((View) withText(one, "Country").getParent());
        choose(a, ChoosePlaceActivity.class, "Egypt");
        assertEquals("Egypt", ((TextView) one.findViewById(R.id.tv_country)).getText().toString());
        click((View) one.findViewById(R.id.tv_city).getParent());
        choose(a, ChoosePlaceActivity.class, "Giza");
        type(one, 5, "1001000001");
        click(nth(one, Button.class, 0));
        View two = step(a, "SignUpSecondFragment");
        // birth date through the picker, areas through the multi-place chooser
        click((View) two.findViewById(R.id.tv_birth_date).getParent());
        DatePickerDialog picker = (DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("birthDateLayout");
        // The month argument is zero-based, so 2 is shown as month 03, with the day first in the
        // field.
        picker.getOnDateSetListener().onDateSet(picker, 1990, 2, 5);
        assertEquals("05-03-1990", ((TextView) two.findViewById(R.id.tv_birth_date)).getText().toString());
        click((View) two.findViewById(R.id.tv_coverage_area).getParent());
        choose(a, ChooseMultiPlaceActivity.class, "Dokki", "Mohandessin");
        assertEquals("Dokki, Mohandessin", ((TextView) two.findViewById(R.id.tv_coverage_area)).getText().toString());
        // On step two, EditTexts 0 to 3 are experience, current job, qualifications and work
        // place.
        type(two, 0, "7"); type(two, 1, "Driver"); type(two, 2, "Licence B");
        click((View) two.findViewById(R.id.iv_yes_work).getParent());
        type(two, 3, "Giza School");
        click((View) two.findViewById(R.id.iv_yes_car).getParent());
        click((View) two.findViewById(R.id.iv_both).getParent());
        // back returns to step 1 with its values, then forward again
        click(a.getBinding().toolbar.backButton);
        waitFor("step one again", () -> step(a, "SignUpFirstFragment").isShown());
        // Step one keeps the typed last name after coming back.
        assertEquals("Nabil", nth(step(a, "SignUpFirstFragment"), EditText.class, 1).getText().toString());
        click(nth(step(a, "SignUpFirstFragment"), Button.class, 0));
        View two2 = step(a, "SignUpSecondFragment");
        // Going forward again restores step two's date and areas, so they do not have to be picked
        // a second time.
        assertEquals("05-03-1990", ((TextView) two2.findViewById(R.id.tv_birth_date)).getText().toString());
        assertEquals("Dokki, Mohandessin", ((TextView) two2.findViewById(R.id.tv_coverage_area)).getText().toString());
        click(nth(two2, Button.class, 0));
        // documents and submit
        View three = step(a, "SignUpThirdFragment");
        // docLabels[i] is the label tapped for docs[i]. The four slots follow the same order and
        // end with the licence back in ivCheck.
        String[] docs = {"id_front.jpg", "id_back.jpg", "licence_front.jpg", "licence_back.jpg"};
        String[] docLabels = {"National ID (front)", "National ID (back)", "Driving licence (front)", "Driving licence (back)"};
        type(three, 0, "29001011234567");
        for (int i = 0; i < 4; i++) {
            click((View) withText(three, docLabels[i]).getParent());
            pickFromGallery(a, image(docs[i]));
        }
        SignUpFormBinding2 slots = DataBindingUtil.getBinding(three);
        // Each slot shows a bitmap 4 pixels wide, so each pick reached its own slot.
        for (ImageView slot : new ImageView[]{slots.ivMore, slots.ivInfo, slots.ivAlert, slots.ivCheck}) assertEquals(4, shownWidth(slot));
        // the avatar above the steps: its pick on step 3 reaches the avatar, not the last document's slot
        Object avatar = a.getBinding().avatar.getDrawable(), licenceBack = slots.ivCheck.getDrawable();
        click(a.getBinding().avatar);
        pickFromGallery(a, image("avatar3.jpg"));
        assertNotSame(avatar, a.getBinding().avatar.getDrawable());
        // The licence back slot keeps the very same drawable object.
        assertSame(licenceBack, slots.ivCheck.getDrawable());
        click(nth(three, Button.class, 0));
        Intent[] next = new Intent[1];
        // Assigning inside the condition keeps the intent that ended the wait.
        waitFor("verification", () -> (next[0] = nextStarted(a)) != null);
        assertEquals("com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity", next[0].getComponent().getClassName());
        assertEquals("1001000001", next[0].getStringExtra("phoneNumber"));
        assertEquals("+20", next[0].getStringExtra("countryCode"));
        assertTrue(a.isFinishing());
        Model.Instructor x = server.instructor("1001000001");
        // Each pair is a form key and the value the server stored for it: the birth date in
        // year-month-day order, and yes answers stored as true.
        String[][] sent = {{"first_name", "Sara"}, {"last_name", "Nabil"}, {"email", "sara@mail.example"}, {"gender", "2"},
                {"facebook_url", "https://facebook.com/sara"}, {"country_id", "1"}, {"city_id", "2"}, {"country_code", "+20"},
                {"date_of_birth", "1990-03-05"}, {"years_of_experience", "7"}, {"current_job", "Driver"}, {"qualifications", "Licence B"},
                {"worked_as_instructor", "true"}, {"place_name", "Giza School"}, {"has_car", "true"}, {"driving_type", "3"},
                {"national_id", "29001011234567"}};
        for (String[] f : sent) assertEquals(f[0], f[1], x.get(f[0]));
        // The password is read from its own field of the stored instructor, not through get.
        assertEquals("secret1", x.password);
        assertEquals(java.util.Arrays.asList(4, 5), x.areas);
        // The value under each image key is looked up as media on the server, and each must decode
        // back to a 4 by 3 JPEG.
        for (String k : new String[]{"image", "national_image_front", "national_image_back", "driver_license_front", "driver_license_back"})
            assertPicked(server.media(x.get(k)));
    }

    /** The request carried the picked 4x3 image as a base64 JPEG data URI. */
    static void assertPicked(String value) {
        // The prefix is 23 characters long, so substring(23) leaves only the base64 payload.
        assertTrue(value, value.startsWith("data:image/jpeg;base64,"));
        byte[] jpeg = android.util.Base64.decode(value.substring(23), android.util.Base64.DEFAULT);
        Bitmap b = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(4, b.getWidth());
        assertEquals(3, b.getHeight());
    }

    /**
     * Null when no error is set, otherwise the error text as a String.
     */
    static String err(TextView v) { return v.getError() == null ? null : v.getError().toString(); }

    /**
     * The drawable resource id the view's background was created from, read through its
     * Robolectric shadow.
     */
    static int background(View v) { return shadowOf(v.getBackground()).getCreatedFromResId(); }

    /**
     * Starts sign-up while the country and settings loads fail, then taps Next once per check and
     * fixes one field at a time; each tap must stop at the next check's message.
     */
    @Test
    public void stepOneChecksStopInOrderWithTheirMessagesAndTermsOpenTheWebPage() throws Exception {
        String live = server.url();
        // Points app.server at an address where the loads fail; the finally block restores the
        // real address, so every later request reaches the server.
        System.setProperty("app.server", "http://localhost:1");
        SignUpActivity a;
        try {
            a = launch(SignUpActivity.class);
            waitFor("failed country and settings loads", () -> ShadowToast.shownToastCount() >= 2);
        } finally {
            System.setProperty("app.server", live);
        }
        View one = step(a, "SignUpFirstFragment");
        AbstractSignUpFormBinding b = DataBindingUtil.getBinding(one);
        View next = nth(one, Button.class, 0);
        click(next);
        // The profile image is checked first, before any field.
        assertEquals(str(R.string.select_profile_image), alert());
        click(a.getBinding().avatar);
        pickFromGallery(a, image("me.jpg"));
        click(next);
        assertEquals(str(R.string.empty_first_name), err(b.firstNameEditText));
        b.firstNameEditText.setText("Sara");
        click(next);
        assertEquals(str(R.string.empty_last_name), err(b.lastNameEditText));
        b.lastNameEditText.setText("Nabil");
        click(next);
        assertEquals(str(R.string.empty_email), err(b.emailEditText));
        b.emailEditText.setText("sara@");
        click(next);
        // An address with nothing after the at sign fails the format check, which comes after the
        // empty check and has its own message.
        assertEquals(str(R.string.invalid_email), err(b.emailEditText));
        b.emailEditText.setText("sara@mail.example");
        click(next);
        assertEquals(str(R.string.empty_password), err(b.passwordEditText));
        b.passwordEditText.setText("12345");
        click(next);
        // Five characters give the weak password message, and six pass.
        assertEquals(str(R.string.weak_password), err(b.passwordEditText));
        b.passwordEditText.setText("123456");
        click(next);
        assertEquals(str(R.string.empty_country), alert());
        click((View) b.cityText.getParent());
        // Choosing a city before a country shows only a toast and starts no chooser.
        assertEquals(str(R.string.choose_country_first), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(a));
        click((View) b.countryText.getParent());
        choose(a, ChoosePlaceActivity.class, "Egypt");
        click(next);
        assertEquals(str(R.string.empty_city), alert());
        click((View) b.cityText.getParent());
        choose(a, ChoosePlaceActivity.class, "Cairo");
        assertEquals("Cairo", b.cityText.getText().toString());
        click(next);
        // With country and city set, the country code is still missing because the codes failed to
        // load, so step two is never added.
        assertEquals(str(R.string.empty_country_code), alert());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("SignUpSecondFragment"));
        // the settings failed, so the first tap on a link loads them, the next opens the page
        ClickableSpan[] links = ((Spanned) b.termsText.getText()).getSpans(0, b.termsText.length(), ClickableSpan.class);
        links[0].onClick(b.termsText);
        // The first tap shows a loading dialog while the settings load; once it closes, no page
        // has been opened yet.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("settings", () -> !loading.isShowing());
        assertNull(nextStarted(a));
        // The second tap opens the web screen with the terms title. The terms URL arrives as
        // given, without a scheme, while the second link's URL carries https.
        links[0].onClick(b.termsText);
        Intent terms = nextStarted(a);
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(str(R.string.terms), terms.getStringExtra("title"));
        assertEquals("www.instructor-app.example/terms", terms.getStringExtra("url"));
        links[1].onClick(b.termsText);
        assertEquals("https://www.instructor-app.example/privacy", nextStarted(a).getStringExtra("url"));
    }

    /** Step one filled through its views; only the phone is left empty (check 11), then typed. */
    static SignUpActivity throughStepOne(String phone) throws Exception {
        SignUpActivity a = launch(SignUpActivity.class);
        View one = step(a, "SignUpFirstFragment");
        AbstractSignUpFormBinding b = DataBindingUtil.getBinding(one);
        // Waits for the country codes before filling, since a missing code would stop Next before
        // the phone check is reached.
        waitFor("country codes", () -> b.countryCodeSpinner.getAdapter() != null);
        click(a.getBinding().avatar);
        pickFromGallery(a, image("me.jpg"));
        type(one, 0, "Omar"); type(one, 1, "Samy"); type(one, 2, phone + "@mail.example"); type(one, 3, "secret1");
        click((View) withText(one, "Male").getParent());
        click((View) b.countryText.getParent());
        choose(a, ChoosePlaceActivity.class, "Egypt");
        click((View) b.cityText.getParent());
        choose(a, ChoosePlaceActivity.class, "Cairo");
        click(nth(one, Button.class, 0));
        assertEquals(str(R.string.empty_phone_number), err(b.phoneEditText));
        b.phoneEditText.setText(phone);
        click(nth(one, Button.class, 0));
        return a;
    }

    /**
     * Continues from step one and meets the step-two and step-three checks in order, then submits
     * a phone number that is already registered.
     */
    @Test
    public void stepTwoAndThreeChecksStopWithTheirMessagesAndTakenPhoneIsRefused() throws Exception {
        SignUpActivity a = throughStepOne("1001000002");
        View two = step(a, "SignUpSecondFragment");
        BaseSignUpFormBinding b = DataBindingUtil.getBinding(two);
        View next = nth(two, Button.class, 0);
        click(next);
        assertEquals(str(R.string.empty_birth_date), alert());
        click((View) b.firstLabel.getParent());
        DatePickerDialog picker = (DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("birthDateLayout");
        // Month 11 is December in the zero-based argument, so the field reads 12.
        picker.getOnDateSetListener().onDateSet(picker, 1988, 11, 31);
        assertEquals("31-12-1988", b.firstLabel.getText().toString());
        click(next);
        assertEquals(str(R.string.empty_coverage_area), alert());
        click((View) b.secondLabel.getParent());
        choose(a, ChooseMultiPlaceActivity.class, "Maadi");
        click(next);
        assertEquals(str(R.string.empty_experience), err(b.fourthInput));
        b.fourthInput.setText("3");
        click(next);
        assertEquals(str(R.string.empty_work), alert());
        View yesWork = (View) two.findViewById(R.id.iv_yes_work).getParent(), noWork = (View) two.findViewById(R.id.iv_no_work).getParent();
        click(yesWork);
        // Answering yes shows the work place input and gives the yes option the accent outline and
        // the no option the grey one.
        assertEquals(View.VISIBLE, b.termsLayout.getVisibility());
        assertEquals(R.drawable.bg_white_round_with_accent_stroke, background(yesWork));
        assertEquals(R.drawable.bg_white_round_with_gray_stroke, background(noWork));
        click(next);
        assertEquals(str(R.string.empty_work_place), err(b.secondInput));
        // Answering no hides the work place input again, so its empty value no longer stops Next.
        click(noWork);
        assertEquals(View.GONE, b.termsLayout.getVisibility());
        assertEquals(R.drawable.bg_white_round_with_accent_stroke, background(noWork));
        click(next);
        assertEquals(str(R.string.empty_have_car), alert());
        click((View) two.findViewById(R.id.iv_no_car).getParent());
        click(next);
        assertEquals(str(R.string.empty_driving_type), alert());
        click((View) two.findViewById(R.id.iv_manual).getParent());
        click(next);
        View three = step(a, "SignUpThirdFragment");
        SignUpFormBinding2 c = DataBindingUtil.getBinding(three);
        View submit = nth(three, Button.class, 0);
        click(submit);
        assertEquals(str(R.string.select_personal_id_front), alert());
        click((View) withText(three, "National ID (front)").getParent());
        pickFromGallery(a, image("front.jpg"));
        // After a pick ivHelp appears. A tap on the image opens the gallery viewer, and a tap on
        // ivHelp hides it and empties the slot, so submit asks for the front again.
        assertEquals(View.VISIBLE, c.ivHelp.getVisibility());
        click(c.ivMore);
        Intent view = nextStarted(a);
        assertEquals(GallerySliderActivity.class.getName(), view.getComponent().getClassName());
        click(c.ivHelp);
        assertEquals(View.GONE, c.ivHelp.getVisibility());
        click(submit);
        assertEquals(str(R.string.select_personal_id_front), alert());
        click((View) withText(three, "National ID (front)").getParent());
        pickFromGallery(a, image("front.jpg"));
        click(submit);
        assertEquals(str(R.string.select_personal_id_back), alert());
        click((View) withText(three, "National ID (back)").getParent());
        pickFromGallery(a, image("back.jpg"));
        click(submit);
        // The ID number is checked after both ID images and before the licence images.
        assertEquals(str(R.string.empty_personal_id_number), err(c.etInput));
        c.etInput.setText("28801011234567");
        click(submit);
        assertEquals(str(R.string.select_driving_license_front), alert());
        click((View) withText(three, "Driving licence (front)").getParent());
        pickFromGallery(a, image("lf.jpg"));
        click(submit);
        assertEquals(str(R.string.select_driving_license_back), alert());
        click((View) withText(three, "Driving licence (back)").getParent());
        pickFromGallery(a, image("lb.jpg"));
        // Registers the same phone on the server just before submit, so the server refuses it: a
        // toast appears, no next screen starts, the form stays open and the server still has one
        // instructor.
        registerInstructor("1001000002", "other1", false);
        click(submit);
        waitFor("refusal", () -> "This phone number is already registered".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(nextStarted(a));
        assertFalse(a.isFinishing());
        assertEquals(1, server.instructors().size());
    }

    @Test
    public void avatarFromCameraAfterThePermissionIsGranted() throws Exception {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Starts with the permissions denied, so the camera row must ask for them.
        shadowOf((Application) context()).denyPermissions(perms);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Registers an activity for the capture intent, so the app finds a camera to start.
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Sets external storage to the public directory root, so the app's picture folder lands
        // where the test lists it later.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(null).toPath());
        SignUpActivity a = launch(SignUpActivity.class);
        click(a.getBinding().avatar);
        View sheet = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        assertNotNull(withText(sheet, str(R.string.select_profile_image)));
        click(withText(sheet, str(R.string.from_camera)));
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(perms), java.util.Arrays.asList(asked.requestedPermissions));
        // Robolectric records the permission request as a started activity with this action;
        // reading it here removes it, so the later checks see an empty queue.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        // camera granted, storage refused: no capture and no new request
        a.onRequestPermissionsResult(asked.requestCode, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The last request is still the first one and nothing was started, so a partial grant
        // neither asks again nor opens the camera.
        assertSame(asked, shadowOf(a).getLastRequestedPermission());
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf((Application) context()).grantPermissions(perms);
        // With both permissions granted, the result starts the capture with a file provider URI
        // for its output.
        a.onRequestPermissionsResult(asked.requestCode, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent capture = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(context().getPackageName() + ".fileprovider", out.getAuthority());
        // Exactly one file exists in the app's picture folder, and the output URI ends with its
        // name.
        File[] shots = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), str(R.string.app_name)).listFiles();
        assertEquals(1, shots.length);
        assertTrue(out.getPath().endsWith(shots[0].getName()));
        // The test writes the 4 by 3 JPEG into that file itself and returns no data, so the avatar
        // can only come from the file.
        java.nio.file.Files.copy(image("shot.jpg").toPath(), shots[0].toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor("photo", () -> true);
        assertEquals(4, shownWidth(a.getBinding().avatar));
        View one = step(a, "SignUpFirstFragment");
        click(nth(one, Button.class, 0));
        // Next stops at the first name, which shows that the captured avatar passed the image
        // check.
        assertEquals(str(R.string.empty_first_name), err(((AbstractSignUpFormBinding) DataBindingUtil.getBinding(one)).firstNameEditText));
    }

    /**
     * For each step count it shows that many steps and then recreates the activity; after each
     * rebuild, step one must be the shown step.
     */
    @Test
    public void eachStepSurvivesTheScreenBeingRebuilt() {
        ActivityController<SignUpActivity> c = Robolectric.buildActivity(SignUpActivity.class).setup();
        for (int steps = 1; steps <= 3; steps++) {
            SignUpActivity a = c.get();
            if (steps > 1) a.showStepTwo(a);
            if (steps > 2) a.showStepThree(a);
            waitFor("step " + steps, () -> true);
            SignUpActivity rebuilt = c.recreate().get();
            waitFor("step one after step " + steps, () -> step(rebuilt, "SignUpFirstFragment").isShown());
        }
    }

    /** The camera opened without an output file answers with a thumbnail only; the picker keeps it as a file. */
    @Test
    public void cameraWithoutOutputFileGivesItsThumbnail() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // With these settings launch starts an image capture for result, as the check below
        // confirms.
        app.media.MediaPicker picker = new app.media.MediaPicker().setMediaType(1000).setMode(20000);
        picker.launch(a);
        ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Bitmap thumb = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // The result holds only the thumbnail bitmap under the data extra, with no output file;
        // the returned item's file must decode to that 4-pixel width.
        app.media.MediaItem item = picker.onActivityResult(a, capture.requestCode, Activity.RESULT_OK, new Intent().putExtra("data", thumb));
        assertNotNull(item);
        assertEquals(4, android.graphics.BitmapFactory.decodeFile(item.getFile().getAbsolutePath()).getWidth());
    }

    @Test
    public void socialAccountPrefillsStepOneLocksEmailAndNeedsNoPassword() throws Exception {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        SocialUser user = new SocialUser();
        user.setType(1);
        user.setId("fb-77");
        user.setName("Mona Hassan Ali");
        user.setEmail("mona@mail.example");
        user.setImage(Uri.fromFile(image("fb.jpg")).toString());
        // start builds the sign-up intent for the social user, and the test launches the intent it
        // started.
        SignUpActivity.start(login, user);
        SignUpActivity a = launch(SignUpActivity.class, shadowOf(login).getNextStartedActivity());
        View one = step(a, "SignUpFirstFragment");
        AbstractSignUpFormBinding b = DataBindingUtil.getBinding(one);
        assertEquals(View.GONE, b.passwordLayout.getVisibility());
        assertEquals("Mona", b.firstNameEditText.getText().toString());
        // The full name is split at its first space: the first word becomes the first name and the
        // rest the last name.
        assertEquals("Hassan Ali", b.lastNameEditText.getText().toString());
        assertEquals("mona@mail.example", b.emailEditText.getText().toString());
        assertFalse(b.emailEditText.isEnabled());
        click(nth(one, Button.class, 0));
        // Next passes the name, email and password checks and stops at the country, so the hidden
        // password is not required.
        assertEquals(str(R.string.empty_country), alert());
    }

    static List<String> titles(RecyclerView rv) {
        List<String> t = new ArrayList<>();
        // Reads the first TextView of each laid-out row, in row order.
        for (int i = 0; i < rv.getChildCount(); i++) t.add(((TextView) nth(rv.getChildAt(i), TextView.class, 0)).getText().toString());
        return t;
    }

    @Test
    public void choosersListSearchAndReturnTheChoice() {
        ChoosePlaceActivity c = launch(ChoosePlaceActivity.class,
                new Intent(context(), ChoosePlaceActivity.class).putExtra("keyPlaceType", 2).putExtra("areaID", 1));
        waitFor("cities", () -> rows(c).getAdapter().getItemCount() == 3);
        assertEquals(java.util.Arrays.asList("Alexandria", "Cairo", "Giza"), titles(rows(c)));
        // The search text is typed while the input has focus.
        shadowOf(c).setCurrentFocus(c.getBinding().input);
        c.getBinding().input.setText("gi");
        // Searching for gi keeps only the one matching title and shows the clear button.
        waitFor("filtered", () -> titles(rows(c)).equals(java.util.Arrays.asList("Giza")));
        assertEquals(View.VISIBLE, c.getBinding().clearButton.getVisibility());
        click(rowOf(rows(c), "Giza"));
        click(c.getBinding().clearButton);
        waitFor("all again", () -> rows(c).getAdapter().getItemCount() == 3);
        // the tick stays on Giza, not on the row now at its filtered position
        assertTrue(((SmoothCheckBox) rowOf(rows(c), "Giza").findViewById(R.id.checkbox)).isChecked());
        assertFalse(((SmoothCheckBox) rowOf(rows(c), "Alexandria").findViewById(R.id.checkbox)).isChecked());
        click(withText(c.getWindow().getDecorView(), "Done"));
        // Done returns the ticked city's id and title.
        assertEquals(2, shadowOf(c).getResultIntent().getIntExtra("areaID", 0));
        assertEquals("Giza", shadowOf(c).getResultIntent().getStringExtra("areaTitle"));
        // multi-place chooser: Done with none keeps the screen with its message
        ChooseMultiPlaceActivity m = launch(ChooseMultiPlaceActivity.class, new Intent(context(), ChooseMultiPlaceActivity.class).putExtra("areaID", 1));
        waitFor("areas", () -> rows(m).getAdapter().getItemCount() == 3);
        click(withText(m.getWindow().getDecorView(), "Done"));
        assertEquals(str(R.string.empty_coverage_area), alert());
        assertFalse(m.isFinishing());
        shadowOf(m).setCurrentFocus(m.getBinding().input);
        m.getBinding().input.setText("ma");
        // Ticks one place while the list is filtered, clears the search, and ticks a second place
        // from the full list.
        waitFor("filtered areas", () -> titles(rows(m)).equals(java.util.Arrays.asList("Maadi")));
        click(rowOf(rows(m), "Maadi"));
        m.getBinding().input.setText("");
        waitFor("all areas", () -> rows(m).getAdapter().getItemCount() == 3);
        click(rowOf(rows(m), "Nasr City"));
        // a search that hides a ticked place does not drop it
        m.getBinding().input.setText("ma");
        waitFor("filtered again", () -> titles(rows(m)).equals(java.util.Arrays.asList("Maadi")));
        click(withText(m.getWindow().getDecorView(), "Done"));
        // The chosen places come back wrapped with Parceler inside a bundle under the same key.
        // Both are returned although the search hides one, in the order they were ticked.
        List<Place> chosen = Parcels.unwrap(shadowOf(m).getResultIntent().getBundleExtra("placesList").getParcelable("placesList"));
        List<String> got = new ArrayList<>();
        for (Place p : chosen) got.add(p.getId() + " " + p.getTitle());
        assertEquals(java.util.Arrays.asList("3 Maadi", "1 Nasr City"), got);
    }

    /**
     * Opens the viewer on the second of three images, checks the pager and the thumbnail
     * highlight, moves by tapping a thumbnail, then checks that an empty list shows only the empty
     * text.
     */
    @Test
    public void gallerySliderStartsAtTheTappedImageAndThumbnailsMoveThePager() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> urls = new ArrayList<>();
        for (String n : new String[]{"g0.jpg", "g1.jpg", "g2.jpg"}) urls.add(Uri.fromFile(image(n)).toString());
        GallerySliderActivity.start(caller, urls, 1);
        GallerySliderActivity g = launch(GallerySliderActivity.class, shadowOf(caller).getNextStartedActivity());
        waitFor("slides", () -> true);
        assertEquals(3, g.getBinding().mSliderPager.getAdapter().getCount());
        assertEquals(1, g.getBinding().mSliderPager.getCurrentItem());
        assertEquals(View.GONE, g.getBinding().mEmptyText.getVisibility());
        RecyclerView thumbs = g.getBinding().mThumbnailsList;
        // Thumbnails are laid out at 2000 by 300 so all three exist as children to read.
        thumbs.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        thumbs.layout(0, 0, 2000, 300);
        assertEquals(3, thumbs.getChildCount());
        // The current thumbnail is fully opaque and the others are half transparent.
        assertEquals(1f, thumbs.getChildAt(1).getAlpha(), 0.01);
        assertEquals(0.5f, thumbs.getChildAt(0).getAlpha(), 0.01);
        click(thumbs.getChildAt(2));
        assertEquals(2, g.getBinding().mSliderPager.getCurrentItem());
        // Laid out again so the rows are rebound after the tap and the highlight has moved to the
        // third thumbnail.
        thumbs.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        thumbs.layout(0, 0, 2000, 300);
        assertEquals(1f, thumbs.getChildAt(2).getAlpha(), 0.01);
        assertEquals(0.5f, thumbs.getChildAt(1).getAlpha(), 0.01);
        click(g.getBinding().mToolbarBinding.backButton);
        assertTrue(g.isFinishing());
        GallerySliderActivity.start(caller, new ArrayList<>(), 0);
        GallerySliderActivity none = launch(GallerySliderActivity.class, shadowOf(caller).getNextStartedActivity());
        assertEquals(View.GONE, none.getBinding().mSliderContainer.getVisibility());
        assertEquals(View.VISIBLE, none.getBinding().mEmptyText.getVisibility());
    }

    static void back(Activity a) {
        // Sends a full down and up pair, as a key press does, so code that reacts to either event
        // sees the press.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor("back", () -> true);
    }

    @Test
    public void webPageGetsHttpsAndBackWalksTheHistory() {
        WebViewActivity w = launch(WebViewActivity.class, new Intent(context(), WebViewActivity.class)
                .putExtra("title", "Terms and conditions").putExtra("url", "www.instructor-app.example/terms"));
        assertEquals("Terms and conditions", w.getBinding().mToolbarBinding.titleText.getText().toString());
        WebView web = w.getBinding().mWebView;
        // The URL was given without a scheme, and the page loads it with https in front.
        assertEquals("https://www.instructor-app.example/terms", shadowOf(web).getLastLoadedUrl());
        // Adds the loaded page to the shadow's history, so the back presses below have entries to
        // walk through.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        Uri link = Uri.parse("https://www.instructor-app.example/terms/fees");
        // Links inside the page stay in the view: the client returns true and loads the link
        // itself.
        boolean kept = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
        assertTrue(kept);
        assertEquals(link.toString(), shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(link.toString());
        back(w);
        // With two entries, the first back goes back once in the web view and leaves the screen
        // open; the second back finishes it.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(w.isFinishing());
        back(w);
        assertTrue(w.isFinishing());
    }
}

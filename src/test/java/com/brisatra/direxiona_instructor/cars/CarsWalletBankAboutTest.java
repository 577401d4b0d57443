/*
 * Robolectric tests that drive the instructor's car, wallet, bank-account and about screens and
 * check them against the fake server inherited from AppTestBase. Each test logs in with its own
 * phone number, so server data from one test does not show up in another. Tests seed data with
 * call(...) and the login token, open screens either from the More tab or directly, then act on
 * views and read the results back from the server. The private helpers find views by text or hint,
 * force RecyclerView layout so rows exist as children, and answer the image picker's gallery
 * request with a real JPEG file.
 */
package com.brisatra.direxiona_instructor.cars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.more.MoreFragment;
import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppActivity;
import com.brisatra.direxiona_instructor.ui.more.bank_account.BankAccountActivity;
import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsActivity;
import com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarActivity;
import com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car.EditCarActivity;
import com.brisatra.direxiona_instructor.ui.more.wallet.WalletActivity;
import com.brisatra.direxiona_instructor.utils.AnimatedDialogHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Model.Car;

/** My cars, add car, edit car, wallet, bank account, about the app. */
public class CarsWalletBankAboutTest extends AppTestBase {

    /**
     * Resolves a string resource, so assertions compare against whatever text the app's resources
     * hold instead of repeating that wording.
     */
    private static String s(int id) { return context().getString(id); }

    /**
     * The decor view is the root of the whole window, so searches from it cover the toolbar as
     * well as the content.
     */
    private static View root(Activity a) { return a.getWindow().getDecorView(); }

    /** Taps the row or box holding the label. */
    private static void tap(Activity a, String label) { click((View) withText(root(a), label).getParent()); }

    /** Logged-in home, More tab, tap the row; returns what it started. */
    private static Intent fromMore(String row) {
        // Opening Home and switching to More does not attach the fragment's view at once, so the
        // wait below has to pass before the row can be searched.
        HomeActivity home = launch(HomeActivity.class);
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_more);
        waitFor("more tab", () -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MoreFragment && f.getView() != null));
        View more = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MoreFragment).findFirst().get().getView();
        // The click goes to the label's parent because the row, not the label inside it, holds the
        // listener.
        click((View) withText(more, row).getParent());
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda store the started intent, since a lambda may only
        // capture effectively final locals; the wait ends once any activity start is recorded.
        waitFor(row + " opened", () -> (next[0] = nextStarted(home)) != null);
        return next[0];
    }

    /** Answers the picker's gallery intent with a small image file. */
    private static void pickImage(Activity a) throws Exception {
        // Assumes the latest dialog is the source chooser that the caller's tap just opened;
        // choosing the gallery entry makes the screen start an activity for a result.
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        click(withText(sheet.getWindow().getDecorView(), s(R.string.from_gallery)));
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // A real 8 by 8 RGB JPEG is written, so the screen gets a decodable image rather than an
        // empty file.
        File image = File.createTempFile("car", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        // The result is delivered against the same request intent, so it reaches the screen with
        // the matching request code.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // A condition that is already true, so the wait ends after its first check.
        waitFor("image", () -> true);
    }

    /**
     * Grants the permissions on the application shadow so that permission checks pass without a
     * prompt.
     */
    private static void grant(String... p) { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(p); }

    private static String alert() { return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString(); }

    /**
     * Creates a car on the server as the logged-in instructor, using fixed values for everything
     * except the model; transmission type "2" is later shown as automatic on the edit screen.
     */
    private static String addCar(String token, String model) {
        call("add_car", token, "model", model, "model_year", "2018", "plate_number", "ABC 123", "car_type", "Sedan", "color", "White",
                "transmission_type", "2", "car_license_front", "data:image/jpeg;base64,AAAA", "car_license_back", "data:image/jpeg;base64,BBBB",
                "firstCarImage", "data:image/jpeg;base64,CCCC");
        return model;
    }

    /**
     * Server order matters to callers: the first test uses get(1) as the second car it added.
     */
    private static List<Car> cars(String phone) { return server.cars(phone); }

    /**
     * A RecyclerView creates its row views only after it is measured and laid out, so every call
     * forces an exact 1000 by 2000 layout before getChildCount or getChildAt is read.
     */
    private static RecyclerView list(MyCarsActivity a) {
        RecyclerView rv = a.getBinding().listGeneralInclude.recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void myCarsShowsEmptyStateThenEachCarWithAvailabilityAndOpensAddAndEdit() {
        String token = loggedIn("1004300001");
        Intent intent = fromMore("My cars");
        assertEquals(MyCarsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MyCarsActivity> c = Robolectric.buildActivity(MyCarsActivity.class, intent).setup();
        MyCarsActivity a = c.get();
        // With no cars, the content layout inside the list include is visible and the list itself
        // is gone.
        waitFor("empty state", () -> a.getBinding().listGeneralInclude.mContentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.getBinding().listGeneralInclude.recyclerView.getVisibility());

        addCar(token, "Corolla");
        addCar(token, "Lancer");
        // Disables the second car it added, so the second row should show the disabled label.
        call("edit_car", token, "car_id", "" + cars("1004300001").get(1).id, "car_availability", "false");
        // Pausing and resuming is what makes the open list show the two cars added on the server.
        c.pause().resume();
        waitFor("cars listed", () -> list(a).getChildCount() == 2);
        assertEquals(View.VISIBLE, a.getBinding().listGeneralInclude.recyclerView.getVisibility());
        View first = list(a).getChildAt(0), second = list(a).getChildAt(1);
        assertNotNull(withText(first, s(R.string.enabled)));
        assertNotNull(withText(second, s(R.string.disabled)));
        // The enabled and disabled labels must also differ in text colour, not only in wording.
        assertTrue(((TextView) withText(second, s(R.string.disabled))).getCurrentTextColor() != ((TextView) withText(first, s(R.string.enabled))).getCurrentTextColor());

        click(withText(root(a), "Add car"));
        assertEquals(AddCarActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // Tapping a car row opens the edit screen with that car's intent.
        click(second);
        Intent edit = nextStarted(a);
        assertEquals(EditCarActivity.class.getName(), edit.getComponent().getClassName());
        EditCarActivity e = launch(EditCarActivity.class, edit);
        // The edit form is filled from the chosen car in this order: model, type, year, plate,
        // transmission label, availability label.
        assertEquals("Lancer|Sedan|2018|ABC 123|" + s(R.string.automatic) + "|" + s(R.string.disabled), String.join("|", findHint(root(e), "Car model").getText(),
                findHint(root(e), "Car type").getText(), findHint(root(e), "Year").getText(), findHint(root(e), "Car plate").getText(),
                findHint(root(e), "Transmission type").getText(), findHint(root(e), "Availability").getText()));
    }

    @Test
    public void addCarSendsFormWithManualTransmissionAndImagesAndIsListed() throws Exception {
        loggedIn("1004400001");
        // Storage and camera permissions are granted first, so tapping an image box goes straight
        // to the source chooser.
        grant(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        AddCarActivity a = launch(AddCarActivity.class);
        a.getBinding().mModelInput.setText("Yaris");
        a.getBinding().mTypeInput.setText("Hatchback");
        click(a.getBinding().mTransmissionInput);
        // Item 1 of the transmission list is manual; the server later stores it as transmission
        // type 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(s(R.string.manual), a.getBinding().mTransmissionInput.getText().toString());
        a.getBinding().mYearInput.setText("2020");
        a.getBinding().mColorInput.setText("Red");
        a.getBinding().mPlateInput.setText("XYZ 987");
        tap(a, "Car licence (front)");
        pickImage(a);
        tap(a, "Car licence (back)");
        pickImage(a);
        // Only the second car-image box is filled, and the server ends up with exactly one image.
        tap(a, "Car image 2");
        pickImage(a);
        click(a.getBinding().mToolbarBinding.actionText);
        waitFor("car added", () -> cars("1004400001").size() == 1);
        Car car = cars("1004400001").get(0);
        assertEquals("Yaris|Hatchback|1|2020|Red|XYZ 987", String.join("|", car.model, car.carType, "" + car.transmissionType, car.modelYear, car.color, car.plateNumber));
        assertEquals(1, car.images.size());
        // The licence image reaches the server as a JPEG data URL.
        assertTrue(server.media(car.licenseFront).startsWith("data:image/jpeg;base64,"));
        // The data-URL prefix alone is 23 characters, so a length above 30 shows that some encoded
        // image data follows it.
        assertTrue(server.media(car.images.get(0)).length() > 30);
        waitFor("closed", a::isFinishing);
        assertEquals("Your car was added", ShadowToast.getTextOfLatestToast());

        // A car added without changing availability is listed as enabled.
        MyCarsActivity list = launch(MyCarsActivity.class);
        waitFor("new car listed", () -> list(list).getChildCount() == 1);
        assertNotNull(withText(list(list).getChildAt(0), s(R.string.enabled)));
    }

    @Test
    public void addCarChecksEachFieldInOrderBeforeSending() throws Exception {
        loggedIn("1004400002");
        grant(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddCarActivity a = launch(AddCarActivity.class);
        View save = a.getBinding().mToolbarBinding.actionText;
        // Each save shows only the first missing item, so the test fills fields one at a time in
        // the order the screen checks them.
        click(save);
        assertEquals(s(R.string.empty_car_model), a.getBinding().mModelInput.getError().toString());
        a.getBinding().mModelInput.setText("Yaris");
        click(save);
        assertEquals(s(R.string.empty_car_type), a.getBinding().mTypeInput.getError().toString());
        a.getBinding().mTypeInput.setText("Hatchback");
        click(save);
        // A missing transmission is reported in an alert dialog, not as an error on the field.
        assertEquals(s(R.string.select_car_transmission_type), alert());
        click(a.getBinding().mTransmissionInput);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(save);
        assertEquals(s(R.string.empty_car_year), a.getBinding().mYearInput.getError().toString());
        a.getBinding().mYearInput.setText("2020");
        click(save);
        assertEquals(s(R.string.empty_car_color), a.getBinding().mColorInput.getError().toString());
        a.getBinding().mColorInput.setText("Red");
        click(save);
        assertEquals(s(R.string.empty_car_plate_number), a.getBinding().mPlateInput.getError().toString());
        a.getBinding().mPlateInput.setText("XYZ 987");
        click(save);
        assertEquals(s(R.string.select_car_license_front), alert());
        tap(a, "Car licence (front)");
        pickImage(a);
        click(save);
        assertEquals(s(R.string.select_car_license_back), alert());
        tap(a, "Car licence (back)");
        pickImage(a);
        click(save);
        assertEquals(s(R.string.select_car_images), alert());
        // None of the refused saves reached the server.
        assertTrue(cars("1004400002").isEmpty());
        // the app ended while the gallery was open, so the screen made anew has no picker: the answers are dropped
        java.lang.reflect.Field imagePickerField = AddCarActivity.class.getDeclaredField("imagePicker");
        imagePickerField.setAccessible(true);
        // The field is static, so null is passed as the target; a newly launched screen then has
        // no picker.
        imagePickerField.set(null, null);
        AddCarActivity restarted = launch(AddCarActivity.class);
        // With no picker, a gallery result and a permission answer with request code 32 must be
        // dropped without closing the screen.
        restarted.onActivityResult(32, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("car", ".jpg"))));
        restarted.onRequestPermissionsResult(32, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertFalse(restarted.isFinishing());
    }

    /**
     * Adds one car, opens the list, taps its only row and launches the edit screen with the intent
     * that tap started.
     */
    private EditCarActivity openEdit(String token, String phone) {
        addCar(token, "Corolla");
        MyCarsActivity list = launch(MyCarsActivity.class);
        waitFor("car listed", () -> list(list).getChildCount() == 1);
        click(list(list).getChildAt(0));
        return launch(EditCarActivity.class, nextStarted(list));
    }

    @Test
    public void editCarSendsAvailabilityAndImagesAndListShowsChange() throws Exception {
        String token = loggedIn("1004500001");
        grant(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditCarActivity e = openEdit(token, "1004500001");
        EditText availability = findHint(root(e), "Availability");
        // The car was added with no availability given, and the form shows it as enabled.
        assertEquals(s(R.string.enabled), availability.getText().toString());
        click(availability);
        // Item 1 of the availability list sets the field to disabled.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(s(R.string.disabled), availability.getText().toString());
        tap(e, "Car image 2");
        pickImage(e);
        click(e.getBinding().toolbar.actionText);
        // Saving is awaited through the server: the car's availability flag turns false.
        waitFor("car updated", () -> !cars("1004500001").get(0).available);
        Car car = cars("1004500001").get(0);
        assertEquals(2, car.images.size());
        // The first image from addCar is kept as it was, and the picked one is added after it,
        // giving two images.
        assertEquals("data:image/jpeg;base64,CCCC", server.media(car.images.get(0)));
        assertTrue(server.media(car.images.get(1)).startsWith("data:image/jpeg;base64,"));
        waitFor("closed", e::isFinishing);
        assertEquals("Your car was updated", ShadowToast.getTextOfLatestToast());
        MyCarsActivity list = launch(MyCarsActivity.class);
        waitFor("change listed", () -> list(list).getChildCount() == 1);
        assertNotNull(withText(list(list).getChildAt(0), s(R.string.disabled)));
    }

    @Test
    public void editCarAsksForLicenceSidesAndAnImage() throws Exception {
        String token = loggedIn("1004500002");
        grant(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditCarActivity e = openEdit(token, "1004500002");
        // After these three buttons are clicked, saving asks again for the front licence, then the
        // back licence, then a car image.
        click(e.getBinding().imageClearType);
        click(e.getBinding().imageClearModel);
        click(e.getBinding().imageBack);
        View save = e.getBinding().toolbar.actionText;
        click(save);
        assertEquals(s(R.string.select_car_license_front), alert());
        tap(e, "Car licence (front)");
        pickImage(e);
        click(save);
        assertEquals(s(R.string.select_car_license_back), alert());
        tap(e, "Car licence (back)");
        pickImage(e);
        click(save);
        assertEquals(s(R.string.select_car_images), alert());
        // The refused saves leave the licence front from addCar unchanged on the server.
        assertEquals("data:image/jpeg;base64,AAAA", server.media(cars("1004500002").get(0).licenseFront));
    }

    @Test
    public void walletShowsRevenuesHintsWithoutBalanceAndTransfersIt() {
        String phone = "1004600001", token = loggedIn(phone);
        Intent intent = fromMore("My wallet");
        WalletActivity w = launch(WalletActivity.class, intent);
        // The wallet is ready once its history is bound and a zero balance is shown.
        waitFor("wallet", () -> w.getBinding().getWalletHistory() != null && withText(root(w), "0.0 " + s(R.string.egp)) != null);
        tap(w, "Transfer");
        // With nothing to transfer, tapping Transfer shows a hint dialog and no transfer is
        // requested.
        AnimatedDialogHelper hint = (AnimatedDialogHelper) w.getSupportFragmentManager().findFragmentByTag("AnimatedDialogHelper");
        assertNotNull(withText(hint.getView(), s(R.string.transfer_money_hint)));

        int id = server.createRequest(phone, "Omar", "Basic", 300, 6, 3, true);
        // The request is accepted, scheduled for tomorrow, started and ended, and bank details are
        // stored, all before the wallet is opened again.
        call("accept_request", token, "request_id", "" + id);
        call("edit_date_time", token, "request_id", "" + id, "date_time", LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        call("start_session", token, "request_id", "" + id);
        call("end_session", token, "request_id", "" + id);
        call("add_bank_information", token, "bank_name", "NBE", "account_number", "123", "branch_name", "Giza");
        WalletActivity w2 = launch(WalletActivity.class, intent);
        // After these calls the wallet shows both amounts, 100.0 and 200.0, each followed by the
        // currency label.
        waitFor("revenues", () -> withText(root(w2), "100.0 " + s(R.string.egp)) != null);
        assertNotNull(withText(root(w2), "200.0 " + s(R.string.egp)));
        tap(w2, "Transfer");
        // Tapping Transfer this time empties the server balance.
        waitFor("transferred", () -> server.balance(phone) == 0);
        // The transfer is the wallet's second entry: minus 100.0.
        assertEquals(-100.0, server.wallet(phone).get(1).amount, 0.001);
        waitFor("closed", w2::isFinishing);
        assertEquals("Your balance transfer was requested", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the first EditText whose hint matches, or null;
     * String.valueOf turns a missing hint into "null" instead of throwing.
     */
    private static EditText findHint(View v, String hint) {
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText f = findHint(((ViewGroup) v).getChildAt(i), hint);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void bankAccountChecksFieldsThenAddsAndEdits() {
        String phone = "1004700001";
        loggedIn(phone);
        Intent intent = fromMore("Bank account");
        BankAccountActivity b = launch(BankAccountActivity.class, intent);
        // both buttons show until the stored account (none here) is loaded
        waitFor("form", () -> b.getBinding().saveButton.getVisibility() == View.VISIBLE && b.getBinding().cancelButton.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, b.getBinding().cancelButton.getVisibility());
        EditText bank = findHint(root(b), "Bank name"), account = findHint(root(b), "Account number"),
                branch = findHint(root(b), "Branch"), iban = findHint(root(b), "IBAN");
        // The save button checks bank name, then account number, then branch, showing one field
        // error per press.
        click(b.getBinding().saveButton);
        assertEquals(s(R.string.empty_bank_name), bank.getError().toString());
        bank.setText("NBE");
        click(b.getBinding().saveButton);
        assertEquals(s(R.string.empty_account_number), account.getError().toString());
        account.setText("12345");
        click(b.getBinding().saveButton);
        assertEquals(s(R.string.empty_branch_name), branch.getError().toString());
        branch.setText("Giza");
        iban.setText("EG001");
        click(b.getBinding().saveButton);
        waitFor("added", () -> server.bankAccount(phone) != null);
        assertEquals("NBE|12345|Giza|EG001", String.join("|", server.bankAccount(phone).bankName, server.bankAccount(phone).accountNumber,
                server.bankAccount(phone).branchName, server.bankAccount(phone).ibanNumber));
        waitFor("closed", b::isFinishing);

        // Reopening with a stored account fills the form and swaps the buttons: cancel is visible
        // and save is gone.
        BankAccountActivity b2 = launch(BankAccountActivity.class, intent);
        waitFor("filled", () -> b2.getBinding().cancelButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b2.getBinding().saveButton.getVisibility());
        assertEquals("NBE|12345|Giza|EG001", String.join("|", findHint(root(b2), "Bank name").getText(), findHint(root(b2), "Account number").getText(),
                findHint(root(b2), "Branch").getText(), findHint(root(b2), "IBAN").getText()));
        findHint(root(b2), "Branch").setText("Dokki");
        // In this state the cancel button sends the edited form, and only the changed branch
        // differs on the server.
        click(b2.getBinding().cancelButton);
        waitFor("edited", () -> "Dokki".equals(server.bankAccount(phone).branchName));
        assertEquals("NBE", server.bankAccount(phone).bankName);
        waitFor("closed", b2::isFinishing);
        assertEquals("Your bank account was saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutRowFetchesSettingsAndShowsAboutTextAndLinks() {
        loggedIn("1004800001");
        Intent intent = fromMore("About the app");
        assertEquals(AboutAppActivity.class.getName(), intent.getComponent().getClassName());
        AboutAppActivity a = launch(AboutAppActivity.class, intent);
        // The description is compared after trimming, since the rendered HTML may add surrounding
        // whitespace.
        assertEquals("The app connects driving instructors with learners who want to learn to drive safely.",
                a.getBinding().htmlContent.getText().toString().trim());
        // The four link icons are the first four children of the description's parent, in the same
        // order as the urls array.
        ViewGroup icons = (ViewGroup) a.getBinding().htmlContent.getParent();
        String[] urls = {s(R.string.facebook_page_url), s(R.string.instagram_page_url), s(R.string.channel_page_url), s(R.string.youtube_page_url)};
        for (int i = 0; i < 4; i++) {
            click(icons.getChildAt(i));
            Intent view = nextStarted(a);
            // Each icon opens its URL with an ACTION_VIEW intent.
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }
}

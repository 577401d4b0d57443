/*
 * Drives the instructor profile edit screen. On view ready it loads the profile through
 * ProfileViewModel, binds the returned instructor and seeds the view model's shared
 * profileRequest. It then reacts to one-shot events from the view model by opening place pickers,
 * a date picker, an image source dialog or a gallery viewer. Picked places, dates and images are
 * written back into profileRequest and shown in the form, while fields here keep the current image
 * paths and the chosen country and city ids. Saving runs the view model's validation: the first
 * failing field is flagged here, and a successful save shows the message and closes the screen.
 */
package com.brisatra.direxiona_instructor.ui.more.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.enums.ImageType;
import com.brisatra.direxiona_instructor.data.model.api.Instructor;
import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceActivity;
import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderActivity;
import com.brisatra.direxiona_instructor.utils.ImageLoader;
import com.brisatra.direxiona_instructor.utils.MediaUrls;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.databinding2.ProfileEditBinding;
import app.ui.base.BaseActivity;
import app.dialogs.alert.ActionButtonStyle;
import app.dialogs.alert.ActionDialog;
import app.dialogs.alert.ActionDialogStyle;
import app.dialogs.alert.objects.DialogAction;
import app.media.MediaItem;
import app.media.MediaPicker;
import app.media.MediaUtils;
import org.parceler.Parcels;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProfileActivity extends BaseActivity<ProfileEditBinding, ProfileViewModel> {
    private ProfileViewModel viewModel;
    /**
     * Static, so a recreated instance of this activity in the same process can still reach the
     * picker that was set just before the camera or gallery launched. Both onActivityResult and
     * onRequestPermissionsResult read it.
     */
    private static MediaPicker imagePicker;
    /**
     * Current image for each slot, used by the gallery viewer. It holds the server value after
     * loading, the base URL plus the encoded picked image after a pick, and "" after a clear.
     */
    private String nationalFrontImage = "";
    private String nationalBackImage = "";
    private String driverLicenseFrontImage = "";
    private String driverLicenseBackImage = "";
    /**
     * Chosen country and city ids. countryId filters the city picker and cityId filters the
     * coverage-area picker; choosing a new country resets cityId to 0.
     */
    private int countryId;
    private int cityId;
    /**
     * Which of the four ImageType slots the next picked image belongs to. It is set before the
     * source dialog opens and read when the result arrives, is static like imagePicker, and stays
     * -1 until a slot is chosen.
     */
    private static int imageSelectionType = -1;

    public ProfileActivity() {
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        // Done only starts validation. The view model sends the save request once every check
        // passes, and the outcome arrives through the edit result observer.
        getBinding().toolbarLayout.doneButton.setOnClickListener(v -> getViewModel().validateProfile());
        getBinding().toolbarLayout.doneButton.setText(getResources().getString(R.string.save));
        getBinding().toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.profile));
    }

    /**
     * The profile image uses the two-argument loader, while the four document images use the
     * overload with a null third argument.
     */
    private void bindInstructorImages(Instructor instructor) {
        ImageLoader.loadImage(getBinding().profileImageView, instructor.getImage());
        ImageLoader.loadImage(getBinding().nationalFrontImageView, instructor.getNational_image_front(), null);
        ImageLoader.loadImage(getBinding().nationalBackImageView, instructor.getNational_image_back(), null);
        ImageLoader.loadImage(getBinding().driverLicenseFrontImageView, instructor.getDriver_license_front(), null);
        ImageLoader.loadImage(getBinding().driverLicenseBackImageView, instructor.getDriver_license_back(), null);
    }

    /**
     * Each clear helper empties the local path and the request field and sets the deleted flag.
     * The flag makes validation require a new image for that slot before saving.
     */
    private void clearDriverLicenseBackImage() {
        driverLicenseBackImage = "";
        getViewModel().profileRequest.setDriver_license_back("");
        getViewModel().profileRequest.setDriverLicenseBackDeleted(true);
    }

    private void clearDriverLicenseFrontImage() {
        driverLicenseFrontImage = "";
        getViewModel().profileRequest.setDriver_license_front("");
        getViewModel().profileRequest.setDriverLicenseFrontDeleted(true);
    }

    private void clearNationalBackImage() {
        nationalBackImage = "";
        getViewModel().profileRequest.setNational_image_back("");
        getViewModel().profileRequest.setNationalImageBackDeleted(true);
    }

    private void clearNationalFrontImage() {
        nationalFrontImage = "";
        getViewModel().profileRequest.setNational_image_front("");
        getViewModel().profileRequest.setNationalImageFrontDeleted(true);
    }

    /**
     * Marks the screen as loading before asking for data, so the status view shows progress until
     * the profile observer switches to SHOW_DATA or reports an error.
     */
    private void loadProfile() {
        getViewModel().setErrorCode(DataStatus.LOADING);
        getViewModel().loadProfileData();
    }

    /**
     * Opens on today's date and caps selection at today, so no future birth date can be picked.
     */
    private void showBirthDatePicker() {
        Calendar prevSelectedDate = Calendar.getInstance();
        DatePickerDialog dateRangePicker = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            Calendar dateCalendar = Calendar.getInstance();
            // The picker's month is zero-based like Calendar's, so it passes straight through; 5
            // March 1990 arrives as (1990, 2, 5).
            dateCalendar.set(year, monthOfYear, dayOfMonth);
            Date selectedDate = dateCalendar.getTime();
            // The same date is shown as dd-MM-yyyy and stored as yyyy-MM-dd, so the example above
            // shows "05-03-1990" and sends "1990-03-05". Locale.US keeps ASCII digits whatever the
            // device locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            getBinding().birthDateEdit.setText(dateFormat.format(selectedDate));
            getBinding().birthDateEdit.setError(null);
            getViewModel().profileRequest.setDate_of_birth(serverDateFormat.format(selectedDate));
        }, prevSelectedDate.get(Calendar.YEAR), prevSelectedDate.get(Calendar.MONTH), prevSelectedDate.get(Calendar.DAY_OF_MONTH));
        dateRangePicker.show(getSupportFragmentManager(), "birthDateLayout");
        dateRangePicker.setMaxDate(prevSelectedDate);
    }

    /**
     * Puts the placeholder back in the slot. The matching clear helper resets the request state
     * separately.
     */
    private void resetDriverLicenseBackView() {
        getBinding().driverLicenseBackImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        // Hides the remove button once the slot is empty.
        getBinding().driverLicenseBackRemoveView.setVisibility(View.GONE);
    }

    /**
     * Decodes the picked file from its local path, passing the display width in pixels, then shows
     * the remove button. The other three show helpers do the same for their own slots.
     */
    private void showDriverLicenseBackImage(String nationalImage) {
        Bitmap bitmap = MediaUtils.decodeBitmap(nationalImage, getResources().getDisplayMetrics().widthPixels);
        getBinding().driverLicenseBackImageView.setImageBitmap(bitmap);
        getBinding().driverLicenseBackRemoveView.setVisibility(View.VISIBLE);
    }

    private void resetDriverLicenseFrontView() {
        getBinding().driverLicenseFrontImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().driverLicenseFrontRemoveView.setVisibility(View.GONE);
    }

    private void showDriverLicenseFrontImage(String nationalImage) {
        Bitmap bitmap = MediaUtils.decodeBitmap(nationalImage, getResources().getDisplayMetrics().widthPixels);
        getBinding().driverLicenseFrontImageView.setImageBitmap(bitmap);
        getBinding().driverLicenseFrontRemoveView.setVisibility(View.VISIBLE);
    }

    private void resetNationalBackView() {
        getBinding().nationalBackImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().nationalBackRemoveView.setVisibility(View.GONE);
    }

    private void showNationalBackImage(String nationalImage) {
        Bitmap bitmap = MediaUtils.decodeBitmap(nationalImage, getResources().getDisplayMetrics().widthPixels);
        getBinding().nationalBackImageView.setImageBitmap(bitmap);
        getBinding().nationalBackRemoveView.setVisibility(View.VISIBLE);
    }

    private void resetNationalFrontView() {
        getBinding().nationalFrontImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().nationalFrontRemoveView.setVisibility(View.GONE);
    }

    private void showNationalFrontImage(String nationalImage) {
        Bitmap bitmap = MediaUtils.decodeBitmap(nationalImage, getResources().getDisplayMetrics().widthPixels);
        getBinding().nationalFrontImageView.setImageBitmap(bitmap);
        getBinding().nationalFrontRemoveView.setVisibility(View.VISIBLE);
    }

    /**
     * Launches with no extras; the screen fetches its own data in onViewReady.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The dialog message names the slot from imageSelectionType; for any other value it stays
     * empty.
     */
    private void showImageSourceDialog() {
        String imageSource = "";
        if (imageSelectionType == ImageType.PERSONAL_ID_FRONT)
            imageSource = getResources().getString(R.string.select_personal_id_front);
        else if (imageSelectionType == ImageType.PERSONAL_ID_BACK)
            imageSource = getResources().getString(R.string.select_personal_id_back);
        else if (imageSelectionType == ImageType.DRIVING_LICENSE_FRONT)
            imageSource = getResources().getString(R.string.select_driving_license_front);
        else if (imageSelectionType == ImageType.DRIVING_LICENSE_BACK)
            imageSource = getResources().getString(R.string.select_driving_license_back);
        ActionDialog dialog = new ActionDialog(getResources().getString(R.string.select_image), imageSource, ActionDialogStyle.IOS);
        // Gallery and camera each build a fresh picker with the same media type but a different
        // mode. Each stores its picker in imagePicker before launching, because the result and
        // permission callbacks reach the picker only through that field.
        dialog.addAction(new DialogAction(getResources().getString(R.string.from_gallery), ActionButtonStyle.DEFAULT, action -> {
            MediaPicker picker = new MediaPicker();
            picker.setMediaType(1000);
            picker.setMode(10000);
            imagePicker = picker;
            picker.launch(ProfileActivity.this);
        }));

        dialog.addAction(new DialogAction(getResources().getString(R.string.from_camera), ActionButtonStyle.DEFAULT, action -> {
            MediaPicker picker = new MediaPicker();
            picker.setMediaType(1000);
            picker.setMode(20000);
            // Only the camera picker gets an output path, set to the app name string.
            picker.setOutputPath(getString(R.string.app_name));
            imagePicker = picker;
            picker.launch(ProfileActivity.this);
        }));

        dialog.show(ProfileActivity.this);
    }

    @Override
    protected void onDataReady() {
        // Maps each validation code to feedback. Text-field problems focus that field and set its
        // inline error, while city, coverage area and the four images have no field to mark and
        // show an alert instead. Codes not listed are ignored.
        getViewModel().getValidationError().observe(this, error -> {
            if (error != null) {
                if (error == FieldValidationCode.EMPTY_FIRST_NAME) {
                    getBinding().firstNameEdit.requestFocus();
                    getBinding().firstNameEdit.setError(getResources().getString(R.string.empty_first_name));
                } else if (error == FieldValidationCode.EMPTY_LAST_NAME) {
                    getBinding().lastNameEdit.requestFocus();
                    getBinding().lastNameEdit.setError(getResources().getString(R.string.empty_last_name));
                } else if (error == FieldValidationCode.EMPTY_CITY) {
                    showAlert(getResources().getString(R.string.empty_city));
                } else if (error == FieldValidationCode.EMPTY_COVERAGE_AREA) {
                    showAlert(getResources().getString(R.string.empty_coverage_area));
                } else if (error == FieldValidationCode.EMPTY_YEARS_OF_EXPERIENCE) {
                    getBinding().yearsOfExperienceEdit.requestFocus();
                    getBinding().yearsOfExperienceEdit.setError(getResources().getString(R.string.empty_experience));
                } else if (error == FieldValidationCode.EMPTY_PERSONAL_ID_NUMBER) {
                    getBinding().nationalIdEdit.requestFocus();
                    getBinding().nationalIdEdit.setError(getResources().getString(R.string.empty_personal_id_number));
                } else if (error == FieldValidationCode.EMPTY_PERSONAL_ID_FRONT_IMAGE) {
                    showAlert(getResources().getString(R.string.select_personal_id_front));
                } else if (error == FieldValidationCode.EMPTY_PERSONAL_ID_BACK_IMAGE) {
                    showAlert(getResources().getString(R.string.select_personal_id_back));
                } else if (error == FieldValidationCode.EMPTY_DRIVING_LICENSE_FRONT_IMAGE) {
                    showAlert(getResources().getString(R.string.select_driving_license_front));
                } else if (error == FieldValidationCode.EMPTY_DRIVING_LICENSE_BACK_IMAGE) {
                    showAlert(getResources().getString(R.string.select_driving_license_back));
                }
            }
        });
        // The country pick gets 0 as its third argument. The city pick gets the current countryId
        // and the coverage-area pick the current cityId, so those lists follow the latest choice.
        getViewModel().getCountryRequest().observe(this, countryRequest -> ChoosePlaceActivity.start(ProfileActivity.this, 1, 0));
        getViewModel().getCityRequest().observe(this, cityRequest -> ChoosePlaceActivity.start(ProfileActivity.this, 2, countryId));
        getViewModel().getCoverageAreasRequest().observe(this, cityRequest -> ChooseMultiPlaceActivity.start(ProfileActivity.this, cityId));
        getViewModel().getBirthDateRequest().observe(this, birthDateRequest -> showBirthDatePicker());
        // Each select event records the target slot before opening the dialog, so the later result
        // lands in the right slot.
        getViewModel().getSelectNationalFront().observe(this, v -> {
            imageSelectionType = ImageType.PERSONAL_ID_FRONT;
            showImageSourceDialog();
        });
        // Clear events drop the stored image and restore the placeholder. The two steps touch
        // separate state, fields and request versus views, so their order does not matter.
        getViewModel().getClearNationalFront().observe(this, v -> {
            clearNationalFrontImage();
            resetNationalFrontView();
        });
        // View events open the slider on a one-item list at index 0 and show whatever the slot
        // holds now, which is "" after a clear.
        getViewModel().getViewNationalFront().observe(this, v -> {
            List<String> images = new ArrayList<>();
            images.add(nationalFrontImage);
            GallerySliderActivity.start(ProfileActivity.this, images, 0);
        });
        getViewModel().getSelectNationalBack().observe(this, v -> {
            imageSelectionType = ImageType.PERSONAL_ID_BACK;
            showImageSourceDialog();
        });
        getViewModel().getClearNationalBack().observe(this, v -> {
            clearNationalBackImage();
            resetNationalBackView();
        });
        getViewModel().getViewNationalBack().observe(this, v -> {
            List<String> images = new ArrayList<>();
            images.add(nationalBackImage);
            GallerySliderActivity.start(ProfileActivity.this, images, 0);
        });
        getViewModel().getSelectDriverFront().observe(this, v -> {
            imageSelectionType = ImageType.DRIVING_LICENSE_FRONT;
            showImageSourceDialog();
        });
        getViewModel().getClearDriverFront().observe(this, v -> {
            resetDriverLicenseFrontView();
            clearDriverLicenseFrontImage();
        });
        getViewModel().getViewDriverFront().observe(this, v -> {
            List<String> images = new ArrayList<>();
            images.add(driverLicenseFrontImage);
            GallerySliderActivity.start(ProfileActivity.this, images, 0);
        });
        getViewModel().getSelectDriverBack().observe(this, v -> {
            imageSelectionType = ImageType.DRIVING_LICENSE_BACK;
            showImageSourceDialog();
        });
        getViewModel().getClearDriverBack().observe(this, v -> {
            resetDriverLicenseBackView();
            clearDriverLicenseBackImage();
        });
        getViewModel().getViewDriverBack().observe(this, v -> {
            List<String> images = new ArrayList<>();
            images.add(driverLicenseBackImage);
            GallerySliderActivity.start(ProfileActivity.this, images, 0);
        });
        // On success the instructor is bound to the layout and the status view switches to
        // content. Any other status goes to the shared error handling and status view.
        getViewModel().getProfileResult().observe(this, data -> {
            if (data.status == DataSource.Status.SUCCESS) {
                bindInstructorImages(data.data.getInstructor());
                getBinding().setInstructor(data.data.getInstructor());
                getViewModel().setErrorCode(DataStatus.SHOW_DATA);
                // The ids are kept here for the picker filters and copied into the request, so
                // validation sees the saved city.
                countryId = data.data.getInstructor().getCountry_id();
                cityId = data.data.getInstructor().getCity_id();
                getViewModel().profileRequest.setCountry_id(data.data.getInstructor().getCountry_id());
                getViewModel().profileRequest.setCity_id(data.data.getInstructor().getCity_id());
                // Birth date and national id are seeded too, so saving without touching them keeps
                // the server values.
                getViewModel().profileRequest.setDate_of_birth(data.data.getInstructor().getDate_of_birth());
                getViewModel().profileRequest.setNational_id(data.data.getInstructor().getNational_id());
                // Image slots start with the server values so the viewer can show them. The
                // request's image fields are not set here; validation still passes an untouched
                // slot because its deleted flag stays false.
                nationalFrontImage = data.data.getInstructor().getNational_image_front();
                nationalBackImage = data.data.getInstructor().getNational_image_back();
                driverLicenseFrontImage = data.data.getInstructor().getDriver_license_front();
                driverLicenseBackImage = data.data.getInstructor().getDriver_license_back();
            } else {
                handleDataError(data);
                updateStatusView(data);
            }
        });
        // A successful save shows the server message and closes the screen. A failure goes only to
        // handleDataError, leaving the form open for another try.
        getViewModel().getEditProfileResult().observe(this, editProfileResult -> {
            if (editProfileResult.status == DataSource.Status.SUCCESS) {
                showToast(editProfileResult.message);
                finish();
            } else {
                handleDataError(editProfileResult);
            }
        });
    }

    @Override
    protected void setUpView() {
        // The view model comes from ViewModelProvider with the injected factory, so it survives
        // configuration changes. It must be set before the binding receives it as the handler.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        // The handler is the view model, so layout clicks reach its request methods, which fire
        // the events observed in onDataReady.
        getBinding().setHandler(getViewModel());
        observeViewModel();
        getBinding().setLifecycleOwner(this);
        getBinding().contentLayout.setViewModel(viewModel);
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        // The toolbar is set up first so back and save work while the profile loads.
        loadProfile();
    }

    @Override
    public ProfileViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    /**
     * Results are handled only on RESULT_OK. Request codes 1, 2 and 3 carry country, city and
     * coverage-area picks, and any other code goes to the image picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Changing the country clears the city and the coverage areas. The city id goes to
                // 0 and the area list to null with the deleted flag set, so validation requires a
                // new city and at least one area.
                getViewModel().profileRequest.setCountry_id(data.getIntExtra("areaID", 0));
                countryId = data.getIntExtra("areaID", 0);
                cityId = 0;
                getBinding().countryEdit.setText(data.getStringExtra("areaTitle"));
                getViewModel().profileRequest.setCity_id(0);
                getViewModel().profileRequest.setCoverage_areas(null);
                getViewModel().profileRequest.setCoverageAreasDeleted(true);
                getBinding().cityEdit.setText("");
                getBinding().coverageAreasEdit.setText("");
            } else if (requestCode == 2) {
                // A new city keeps the country but clears the coverage areas the same way.
                getViewModel().profileRequest.setCity_id(data.getIntExtra("areaID", 0));
                cityId = data.getIntExtra("areaID", 0);
                getBinding().cityEdit.setText(data.getStringExtra("areaTitle"));
                getViewModel().profileRequest.setCoverageAreasDeleted(true);
                getViewModel().profileRequest.setCoverage_areas(null);
                getBinding().coverageAreasEdit.setText("");
            } else if (requestCode == 3) {
                // Nothing changes if the "placesList" bundle is missing.
                Bundle bundle = data.getBundleExtra("placesList");
                if (bundle != null) {
                    List<Place> places = (List<Place>) Parcels.unwrap(bundle.getParcelable("placesList"));
                    List<Integer> ids = new ArrayList<>();
                    StringBuilder titles = new StringBuilder();
                    // Builds the id list for the request and a comma-separated label; places
                    // titled "North" and "South" give "North, South".
                    for (Place place : places) {
                        ids.add(place.getId());
                        if (!titles.toString().isEmpty())
                            titles.append(", ");
                        titles.append(place.getTitle());
                    }
                    getViewModel().profileRequest.setCoverage_areas(ids);
                    getBinding().coverageAreasEdit.setText(titles.toString());
                }
            } else if (imagePicker != null) {
                // Any other request code is handed to the image picker, unless the system ended the
                // app while the camera or gallery was open and the picker is gone.
                MediaItem mediaItem = imagePicker.onActivityResult(ProfileActivity.this, requestCode, resultCode, data);
                // A null item leaves every slot as it was.
                if (mediaItem != null) {
                    if (imageSelectionType == ImageType.PERSONAL_ID_FRONT) {
                        // The request carries the base URL followed by the picked image's encoded
                        // content, while the preview decodes the local file path instead.
                        this.nationalFrontImage = MediaUrls.baseUrl + mediaItem.readEncoded();
                        getViewModel().profileRequest.setNational_image_front(MediaUrls.baseUrl + mediaItem.readEncoded());
                        showNationalFrontImage(mediaItem.getFile().getAbsolutePath());
                    } else if (imageSelectionType == ImageType.PERSONAL_ID_BACK) {
                        this.nationalBackImage = MediaUrls.baseUrl + mediaItem.readEncoded();
                        getViewModel().profileRequest.setNational_image_back(MediaUrls.baseUrl + mediaItem.readEncoded());
                        showNationalBackImage(mediaItem.getFile().getAbsolutePath());
                    } else if (imageSelectionType == ImageType.DRIVING_LICENSE_FRONT) {
                        this.driverLicenseFrontImage = MediaUrls.baseUrl + mediaItem.readEncoded();
                        getViewModel().profileRequest.setDriver_license_front(MediaUrls.baseUrl + mediaItem.readEncoded());
                        showDriverLicenseFrontImage(mediaItem.getFile().getAbsolutePath());
                    } else if (imageSelectionType == ImageType.DRIVING_LICENSE_BACK) {
                        this.driverLicenseBackImage = MediaUrls.baseUrl + mediaItem.readEncoded();
                        getViewModel().profileRequest.setDriver_license_back(MediaUrls.baseUrl + mediaItem.readEncoded());
                        showDriverLicenseBackImage(mediaItem.getFile().getAbsolutePath());
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the picker, which is gone when the system ended the app
        // while the permission dialog was open.
        if (imagePicker != null)
            imagePicker.onRequestPermissionsResult(ProfileActivity.this, requestCode, permissions, grantResults);
    }
}

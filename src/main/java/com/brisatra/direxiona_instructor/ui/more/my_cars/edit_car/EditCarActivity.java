/*
 * Edits an existing car. start packs the Car into the intent, and onViewReady unpacks it, copies
 * its id, images, licences and availability into the view model's EditCarRequest, then fills the
 * views. Taps in the layout go to the view model, which fires one-shot events that onDataReady
 * observes to open the image source dialog, clear a slot or open GallerySliderActivity on one
 * image. The static selectedImageSlot records which slot a pick targets, and onActivityResult uses
 * it to write the picked image into the matching request field and preview. Save in the toolbar
 * runs validateAndSubmit; on success the screen shows the server message and closes.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.enums.ImageType;
import com.brisatra.direxiona_instructor.data.model.api.Car;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderActivity;
import com.brisatra.direxiona_instructor.utils.ImageLoader;
import com.brisatra.direxiona_instructor.utils.MediaUrls;

import app.databinding2.EditCarBinding;
import app.ui.base.BaseActivity;
import app.dialogs.alert.ActionButtonStyle;
import app.dialogs.alert.ActionDialog;
import app.dialogs.alert.ActionDialogStyle;
import app.dialogs.alert.objects.DialogAction;
import app.media.MediaItem;
import app.media.MediaPicker;
import app.media.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class EditCarActivity extends BaseActivity<EditCarBinding, EditCarViewModel> {
    /**
     * Picker created by the latest dialog choice; activity and permission results are routed to
     * it, so it must stay set until the result arrives.
     */
    private MediaPicker imagePicker;
    // Slot being picked: 5 front license, 6 back license, 7-9 car images
    private static int selectedImageSlot = -1;
    private EditCarViewModel viewModel;
    private Car car;

    /**
     * Restores the placeholder picture in imageClearPlate, the first-image view, and hides
     * imageBack, which is shown only while an image is set; each reset method does the same for
     * its slot's pair of views.
     */
    private void resetFirstImage() {
        getBinding().imageClearPlate.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().imageBack.setVisibility(View.GONE);
    }

    private void showFirstImage(String path) {
        // Decodes the picked local file using the screen width in pixels; each show method
        // previews the local file, while the request holds the value built in onActivityResult.
        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().imageClearPlate.setImageBitmap(bitmap);
        getBinding().imageBack.setVisibility(View.VISIBLE);
    }

    private void resetBackLicense() {
        getBinding().imageDelete.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().imageClearModel.setVisibility(View.GONE);

    }

    private void showBackLicense(String path) {
        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().imageDelete.setImageBitmap(bitmap);
        getBinding().imageClearModel.setVisibility(View.VISIBLE);
    }

    private void resetFrontLicense() {
        getBinding().imageSave.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().imageClearType.setVisibility(View.GONE);

    }

    private void showFrontLicense(String path) {
        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().imageSave.setImageBitmap(bitmap);
        getBinding().imageClearType.setVisibility(View.VISIBLE);
    }

    private void resetSecondImage() {
        getBinding().imageCamera.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().imageClearYear.setVisibility(View.GONE);

    }

    private void showSecondImage(String path) {
        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().imageCamera.setImageBitmap(bitmap);
        getBinding().imageClearYear.setVisibility(View.VISIBLE);

    }

    private void resetThirdImage() {
        getBinding().imageGallery.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().imageClearColor.setVisibility(View.GONE);

    }

    private void showThirdImage(String path) {
        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().imageGallery.setImageBitmap(bitmap);
        getBinding().imageClearColor.setVisibility(View.VISIBLE);

    }

    /**
     * The Car is wrapped with Parceler and nested in a bundle; both the bundle extra and the
     * parcelable inside it use the key "car", which loadCarFromIntent reads back.
     */
    public static void start(Activity caller, Car car) {
        Intent intent = new Intent(caller, EditCarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("car", Parcels.wrap(car));
        intent.putExtra("car", bundle);
        caller.startActivity(intent);
    }

    /**
     * The message depends on selectedImageSlot, so callers set the slot first; a slot outside the
     * five known types leaves the message empty.
     */
    private void showImageSourceDialog() {
        String msg = "";
        if (selectedImageSlot == ImageType.CAR_LICENSE_FRONT)
            msg = getResources().getString(R.string.select_car_license_front);
        else if (selectedImageSlot == ImageType.CAR_LICENSE_BACK)
            msg = getResources().getString(R.string.select_car_license_back);
        else if (selectedImageSlot == ImageType.CAR_FIRST_IMAGE || selectedImageSlot == ImageType.CAR_SECOND_IMAGE || selectedImageSlot == ImageType.CAR_THIRD_IMAGE)
            msg = getResources().getString(R.string.select_car_image);
        ActionDialog dialog = new ActionDialog(getResources().getString(R.string.select_image), msg, ActionDialogStyle.IOS);
        dialog.addAction(new DialogAction(getResources().getString(R.string.from_gallery), ActionButtonStyle.DEFAULT,
                action -> {
                    // Each choice builds a fresh picker and stores it in imagePicker before
                    // launching, so later results reach the picker that started them.
                    MediaPicker picker = new MediaPicker();
                    picker.setMediaType(1000);
                    picker.setMode(10000);
                    imagePicker = picker;
                    picker.launch(this);
                }));
        dialog.addAction(new DialogAction(getResources().getString(R.string.from_camera), ActionButtonStyle.DEFAULT,
                action -> {
                    MediaPicker picker = new MediaPicker();
                    picker.setMediaType(1000);
                    picker.setMode(20000);
                    // Only the camera picker gets an output path, taken from the app name string.
                    picker.setOutputPath(getString(R.string.app_name));
                    imagePicker = picker;
                    picker.launch(this);
                }));
        dialog.show(this);
    }

    /**
     * Index 0 sets availability to true and shows the enabled text; index 1 sets it to false and
     * shows the disabled text. The choice is written to the request at once, before any save.
     */
    private void showAvailabilityDialog() {
        List<String> availabilityOptions = new ArrayList<>();
        availabilityOptions.add(getResources().getString(R.string.enabled));
        availabilityOptions.add(getResources().getString(R.string.disabled));

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setItems(availabilityOptions.toArray(new CharSequence[availabilityOptions.size()]),
                (dialog, which) -> {

                    switch (which) {
                        case 0:
                            getViewModel().request.setCar_availability(true);
                            getBinding().etCarPlateExtra.setText(getResources().getString(R.string.enabled));
                            break;
                        case 1:
                            getViewModel().request.setCar_availability(false);
                            getBinding().etCarPlateExtra.setText(getResources().getString(R.string.disabled));
                            break;
                    }
                });
        if (availabilityOptions.size() != 0) {
            AlertDialog alertDialog = alert.create();
            // Requested before show so the list dialog appears without a title bar.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.show();
        }
    }

    @Override
    protected void setUpView() {
        // Created here with the injected factory; getViewModel returns null until this runs.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditCarViewModel.class);
        // Binding the view model as presenter lets layout clicks call its click methods directly.
        getBinding().setPresenter(getViewModel());
        observeViewModel();
    }

    private void bindCarToViews() {
        // Availability is shown as enabled or disabled text. A transmission type of 1 shows
        // manual, 2 shows automatic, and any other value leaves etCarPlate unchanged. The five
        // images load from the car's stored values.
        getBinding().etCarPlateExtra.setText(car.isCar_availability() ? getResources().getString(R.string.enabled) : getResources().getString(R.string.disabled));
        getBinding().etCarType.setText(car.getModel());
        getBinding().etYear.setText(car.getCar_type());
        getBinding().etCarModel.setText(car.getModel_year());
        getBinding().etColor.setText(car.getColor());
        getBinding().etTransmissionType.setText(car.getPlate_number());
        if (car.getTransmission_type() == 1)
            getBinding().etCarPlate.setText(getResources().getString(R.string.manual));
        else if (car.getTransmission_type() == 2)
            getBinding().etCarPlate.setText(getResources().getString(R.string.automatic));
        ImageLoader.load(getBinding().imageSave, car.getCar_license_front(), null);
        ImageLoader.load(getBinding().imageDelete, car.getCar_license_back(), null);
        ImageLoader.load(getBinding().imageClearPlate, car.getFirstCarImage(), null);
        ImageLoader.load(getBinding().imageCamera, car.getSecondCarImage(), null);
        ImageLoader.load(getBinding().imageGallery, car.getThirdCarImage(), null);
    }

    /**
     * Only id, images, licences and availability are seeded here. These are the values
     * validateAndSubmit checks, so an unchanged car passes validation.
     */
    private void copyCarToRequest() {
        getViewModel().request.setCar_id(car.getId());
        getViewModel().request.setFirstCarImage(car.getFirstCarImage());
        getViewModel().request.setSecondCarImage(car.getSecondCarImage());
        getViewModel().request.setThirdCarImage(car.getThirdCarImage());
        getViewModel().request.setCar_license_front(car.getCar_license_front());
        getViewModel().request.setCar_license_back(car.getCar_license_back());
        getViewModel().request.setCar_availability(car.isCar_availability());
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        // Empty title so only the custom titleText in the toolbar shows.
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.car_details));
        getBinding().toolbar.actionText.setText(getResources().getString(R.string.save));
        // Save validates and sends the request as it stands at that moment.
        getBinding().toolbar.actionText.setOnClickListener(v -> getViewModel().validateAndSubmit());

    }

    @Override
    protected void onViewReady() {
        // Order matters: loadCarFromIntent sets car, which the next two calls read; without the
        // "car" bundle, car stays null and they throw NullPointerException.
        setupToolbar();
        loadCarFromIntent();
        copyCarToRequest();
        bindCarToViews();
    }

    private void loadCarFromIntent() {
        Bundle bundle = getIntent().getBundleExtra("car");
        if (bundle != null)
            car = Parcels.unwrap(bundle.getParcelable("car"));
    }

    @Override
    protected void onDataReady() {
        // SUCCESS shows the server message and closes the screen; any other status goes to
        // handleDataError.
        getViewModel().getEditCarResult().observe(this, dataSource -> {
            if (dataSource.status == DataSource.Status.SUCCESS) {
                showToast(dataSource.message);
                finish();
            } else {
                handleDataError(dataSource);
            }
        });
        getViewModel().getValidationError().observe(this, error -> {
            if (error != null) {
                // EditCarViewModel emits only these three codes, so each failed save shows exactly
                // one alert.
                if (error == FieldValidationCode.EMPTY_CAR_LICENSE_FRONT) {
                    showAlert(getResources().getString(R.string.select_car_license_front));
                } else if (error == FieldValidationCode.EMPTY_CAR_LICENSE_BACK) {
                    showAlert(getResources().getString(R.string.select_car_license_back));
                } else if (error == FieldValidationCode.EMPTY_CAR_IMAGES) {
                    showAlert(getResources().getString(R.string.select_car_images));
                }
            }
        });
        getViewModel().getAvailabilityEvent().observe(this, aVoid -> showAvailabilityDialog());

        getViewModel().getPickFrontLicense().observe(this, aVoid -> {
            // The slot is set before the dialog opens, because both the dialog message and
            // onActivityResult read it.
            selectedImageSlot = ImageType.CAR_LICENSE_FRONT;
            showImageSourceDialog();
        });
        getViewModel().getRemoveFrontLicense().observe(this, aVoid -> {
            resetFrontLicense();
            // An empty string counts as missing in validation, so removing a licence blocks save
            // until a new one is picked.
            getViewModel().request.setCar_license_front("");

        });
        getViewModel().getFrontGalleryEvent().observe(this, aVoid -> {
            // The viewer opens at index 0 on a one-item list holding the request's current value
            // for this slot; each gallery handler works the same way.
            List<String> imagesList = new ArrayList<>();
            imagesList.add(getViewModel().request.getCar_license_front());
            GallerySliderActivity.start(this, imagesList, 0);
        });

        getViewModel().getPickBackLicense().observe(this, aVoid -> {
            selectedImageSlot = ImageType.CAR_LICENSE_BACK;
            showImageSourceDialog();
        });
        getViewModel().getRemoveBackLicense().observe(this, aVoid -> {
            resetBackLicense();
            getViewModel().request.setCar_license_back("");

        });
        getViewModel().getBackGalleryEvent().observe(this, aVoid -> {
            List<String> imagesList = new ArrayList<>();
            imagesList.add(getViewModel().request.getCar_license_back());
            GallerySliderActivity.start(this, imagesList, 0);
        });

        getViewModel().getPickFirstImage().observe(this, aVoid -> {
            selectedImageSlot = ImageType.CAR_FIRST_IMAGE;
            showImageSourceDialog();
        });
        getViewModel().getFirstGalleryEvent().observe(this, aVoid -> {
            List<String> imagesList = new ArrayList<>();
            imagesList.add(getViewModel().request.getFirstCarImage());
            GallerySliderActivity.start(this, imagesList, 0);
        });
        getViewModel().getRemoveFirstImage().observe(this, aVoid -> {
            resetFirstImage();
            // buildCarImages skips the emptied slot, so removing an image fails validation only if
            // the other two image slots are empty too.
            getViewModel().request.setFirstCarImage("");

        });

        getViewModel().getPickSecondImage().observe(this, aVoid -> {
            selectedImageSlot = ImageType.CAR_SECOND_IMAGE;
            showImageSourceDialog();
        });
        getViewModel().getSecondGalleryEvent().observe(this, aVoid -> {
            List<String> imagesList = new ArrayList<>();
            imagesList.add(getViewModel().request.getSecondCarImage());
            GallerySliderActivity.start(this, imagesList, 0);
        });
        getViewModel().getRemoveSecondImage().observe(this, aVoid -> {
            resetSecondImage();
            getViewModel().request.setSecondCarImage("");

        });

        getViewModel().getPickThirdImage().observe(this, aVoid -> {
            selectedImageSlot = ImageType.CAR_THIRD_IMAGE;
            showImageSourceDialog();
        });
        getViewModel().getThirdGalleryEvent().observe(this, aVoid -> {
            List<String> imagesList = new ArrayList<>();
            imagesList.add(getViewModel().request.getThirdCarImage());
            GallerySliderActivity.start(this, imagesList, 0);
        });
        getViewModel().getRemoveThirdImage().observe(this, aVoid -> {
            resetThirdImage();
            getViewModel().request.setThirdCarImage("");
        });

    }

    @Override
    public EditCarViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_car;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, as is a result that arrives with no picker set by the
        // dialog (for example after the screen was recreated).
        if (resultCode == Activity.RESULT_OK && imagePicker != null) {
            // The picker turns the raw result into a MediaItem; null means no usable item, and
            // nothing changes.
            MediaItem item = imagePicker.onActivityResult(this, requestCode, resultCode, data);
            if (item != null) {
                if (selectedImageSlot == ImageType.CAR_LICENSE_FRONT) {
                    // The request gets the item's encoded content prefixed with
                    // MediaUrls.BASE_URL, while the preview decodes the local file; every slot
                    // follows this pattern.
                    getViewModel().request.setCar_license_front(MediaUrls.BASE_URL + item.readEncoded());
                    showFrontLicense(item.getFile().getAbsolutePath());
                } else if (selectedImageSlot == ImageType.CAR_LICENSE_BACK) {
                    getViewModel().request.setCar_license_back(MediaUrls.BASE_URL + item.readEncoded());
                    showBackLicense(item.getFile().getAbsolutePath());
                } else if (selectedImageSlot == ImageType.CAR_FIRST_IMAGE) {
                    getViewModel().request.setFirstCarImage(MediaUrls.BASE_URL + item.readEncoded());
                    showFirstImage(item.getFile().getAbsolutePath());
                } else if (selectedImageSlot == ImageType.CAR_SECOND_IMAGE) {
                    getViewModel().request.setSecondCarImage(MediaUrls.BASE_URL + item.readEncoded());
                    showSecondImage(item.getFile().getAbsolutePath());
                } else if (selectedImageSlot == ImageType.CAR_THIRD_IMAGE) {
                    getViewModel().request.setThirdCarImage(MediaUrls.BASE_URL + item.readEncoded());
                    showThirdImage(item.getFile().getAbsolutePath());
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed to the picker that asked for the permission; it is ignored if no
        // picker has been created yet (for example after the screen was recreated).
        if (imagePicker != null)
            imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


}

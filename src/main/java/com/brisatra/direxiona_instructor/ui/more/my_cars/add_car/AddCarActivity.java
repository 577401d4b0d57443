/*
 * Runs the add-car form. The user fills in text fields, chooses a transmission, and picks two
 * license images and up to three car photos, then taps Save to hand the data to AddCarViewModel.
 * The view model signals each tap and each outcome through observable events that onDataReady
 * subscribes to. Each pick event records its target slot in pendingImageSlot before the picker
 * dialog opens, and onActivityResult later reads that slot. This order matters: the slot must be
 * set before the picker launches, or the returned image lands in the wrong request field. Each
 * image is stored in the request as an encoded string with a prefix and shown on screen as a
 * decoded bitmap.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars.add_car;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.enums.ImageType;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderActivity;
import com.brisatra.direxiona_instructor.utils.MediaUrls;

import app.databinding2.AddCarBinding;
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

public class AddCarActivity extends BaseActivity<AddCarBinding, AddCarViewModel> {


    /**
     * Assigned only in setUpView, and getViewModel returns this field, so any call to getViewModel
     * before setUpView returns null.
     */
    private AddCarViewModel viewModel;
    /**
     * Static, so one picker is shared by every instance of this activity and survives the activity
     * being recreated in the same process. Each gallery or camera tap replaces it, and both result
     * callbacks forward to whichever picker was launched last.
     */
    private static MediaPicker imagePicker;
    // Image the next picker result belongs to: 5 license front, 6 license back, 7-9 car images
    private static int pendingImageSlot = -1;

    /**
     * Each image slot has a show and reset pair that works on two binding views. The first view
     * gets the decoded photo or the ic_picture placeholder, and the second is made visible or
     * gone. The remove observers call the reset half, and onActivityResult calls the show half.
     */
    private void resetFirstCarImage() {
        getBinding().mAddImageButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().mCarImageOne.setVisibility(View.GONE);
    }

    private void showFirstCarImage(String path) {

        // The screen width in pixels is passed as the decode size, so a 1080-pixel-wide display
        // passes 1080.
        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().mAddImageButton.setImageBitmap(bitmap);
        getBinding().mCarImageOne.setVisibility(View.VISIBLE);

    }

    /**
     * The license back slot draws into mRemoveImageOne and toggles mCarImageTwo. showLicenseBack
     * below must use the same two views, or a reset will not clear what was shown.
     */
    private void resetLicenseBack() {
        getBinding().mRemoveImageOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().mCarImageTwo.setVisibility(View.GONE);
    }

    private void showLicenseBack(String path) {

        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().mRemoveImageOne.setImageBitmap(bitmap);
        getBinding().mCarImageTwo.setVisibility(View.VISIBLE);

    }

    /**
     * The license front slot is paired with mRemoveImageTwo and mCarImageThree, which must match
     * showLicenseFront.
     */
    private void resetLicenseFront() {
        getBinding().mRemoveImageTwo.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().mCarImageThree.setVisibility(View.GONE);
    }

    private void showLicenseFront(String path) {
        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().mRemoveImageTwo.setImageBitmap(bitmap);
        getBinding().mCarImageThree.setVisibility(View.VISIBLE);

    }

    /**
     * The second car photo uses mRemoveImageThree and mCarImageFour, and the third uses
     * mRemoveImageFour and mCarImageFive.
     */
    private void resetSecondCarImage() {
        getBinding().mRemoveImageThree.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().mCarImageFour.setVisibility(View.GONE);
    }

    private void showSecondCarImage(String path) {
        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().mRemoveImageThree.setImageBitmap(bitmap);
        getBinding().mCarImageFour.setVisibility(View.VISIBLE);
    }
    private void resetThirdCarImage() {
        getBinding().mRemoveImageFour.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().mCarImageFive.setVisibility(View.GONE);
    }

    private void showThirdCarImage(String path) {
        Bitmap bitmap = MediaUtils.decodeBitmap(path, getResources().getDisplayMetrics().widthPixels);
        getBinding().mRemoveImageFour.setImageBitmap(bitmap);
        getBinding().mCarImageFive.setVisibility(View.VISIBLE);
    }
    /**
     * No extras are passed, so every launch starts with an empty form.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddCarActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The dialog text depends on pendingImageSlot. The license slots get their own prompts, and
     * the three car slots share one prompt. Any other value, such as the initial -1, leaves the
     * description as an empty string.
     */
    private void showImagePickerDialog() {
        String description = "";
        if (pendingImageSlot == ImageType.CAR_LICENSE_FRONT) {
            description = getResources().getString(R.string.select_car_license_front);
        } else if (pendingImageSlot == ImageType.CAR_LICENSE_BACK) {
            description = getResources().getString(R.string.select_car_license_back);
        } else if (pendingImageSlot == ImageType.CAR_FIRST_IMAGE || pendingImageSlot == ImageType.CAR_SECOND_IMAGE || pendingImageSlot == ImageType.CAR_THIRD_IMAGE) {
            description = getResources().getString(R.string.select_car_image);
        }
        ActionDialog dialog = new ActionDialog(getResources().getString(R.string.select_image),

                description,
                ActionDialogStyle.IOS);
        // Every tap builds a fresh picker and stores it in the static field before launching it.
        // This lets onActivityResult and onRequestPermissionsResult reach the picker that produced
        // the result.
        dialog.addAction(new DialogAction(getResources().getString(R.string.from_gallery), ActionButtonStyle.DEFAULT, action -> {


            MediaPicker mPicker = new MediaPicker();
            mPicker.setMediaType(1000);
            mPicker.setMode(10000);
            imagePicker = mPicker;
            mPicker.launch(this);


        }));
        dialog.addAction(new DialogAction(getResources().getString(R.string.from_camera), ActionButtonStyle.DEFAULT, action -> {


            // The camera option differs from the gallery option only in its mode value and in the
            // output path, which is set from the app name string.
            MediaPicker mPicker = new MediaPicker();
            mPicker.setMediaType(1000);
            mPicker.setMode(20000);
            mPicker.setOutputPath(getString(R.string.app_name));
            imagePicker = mPicker;
            mPicker.launch(this);


        }));
        dialog.show(this);

    }

    /**
     * The list order matters, because the click index maps to a stored code. Index 0 is automatic
     * and stores transmission_type 2, and index 1 is manual and stores 1. The field text shows the
     * matching label.
     */
    private void showTransmissionDialog() {

        List<String> transmissions = new ArrayList<>();
        transmissions.add(getResources().getString(R.string.automatic));
        transmissions.add(getResources().getString(R.string.manual));


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(transmissions.toArray(new CharSequence[transmissions.size()]), (dialogInterface, which) -> {

            switch (which) {
                case 0:
                    getViewModel().request.setTransmission_type(2);
                    getBinding().mTransmissionInput.setText(getResources().getString(R.string.automatic));
                    break;
                case 1:
                    getViewModel().request.setTransmission_type(1);
                    getBinding().mTransmissionInput.setText(getResources().getString(R.string.manual));

                    break;
            }

        });

        // Two entries are always added above, so the dialog is always shown.
        if (transmissions.size() != 0) {
            AlertDialog alertDialog = builder.create();
            // The title feature is removed before show so the dialog appears as a bare item list.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.show();
        }
    }


    /**
     * Save only triggers validateAndSubmit. The outcome comes back through the getValidationError
     * and getAddCarResult observers in onDataReady.
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().mToolbarBinding.toolbar);
        // The built-in title is cleared because titleText in the toolbar layout displays the
        // screen title.
        setTitle("");
        getBinding().mToolbarBinding.backButton.setOnClickListener(v -> onBackPressed());

        getBinding().mToolbarBinding.titleText
                .setText(getResources().getString(R.string.add_new_car));

        getBinding().mToolbarBinding.actionText
                .setText(getResources().getString(R.string.save));
        getBinding().mToolbarBinding.actionText.setOnClickListener(view -> getViewModel().validateAndSubmit());
    }

    @Override
    protected void onDataReady() {


        // On success, the server message is shown as a toast and the form closes. Any other status
        // goes to handleDataError and leaves the form open for a retry.
        getViewModel().getAddCarResult().observe(this, result -> {
            if (result.status == DataSource.Status.SUCCESS) {

                showToast(result.message);
                finish();

            } else {
                handleDataError(result);
            }
        });
        // The transmission picker is opened by a view model event rather than by a click listener
        // set here.
        getViewModel().getAvailabilityEvent().observe(this, v -> showTransmissionDialog());

        // Each emission carries one validation code. Codes for text fields move focus to that
        // field and set an inline error. Codes for choices without a text field, which are
        // transmission, license sides, car images and ownership document, show an alert instead.
        // Null and unrecognised codes do nothing.
        getViewModel().getValidationError().observe(this, integer -> {
            if (integer != null) {
                if (integer == FieldValidationCode.EMPTY_CAR_PLATE) {
                    getBinding().mPlateInput.requestFocus();
                    getBinding().mPlateInput
                            .setError(getResources().getString(R.string.empty_car_plate_number));
                } else if (integer == FieldValidationCode.EMPTY_CAR_TYPE) {
                    getBinding().mTypeInput.requestFocus();
                    getBinding().mTypeInput
                            .setError(getResources().getString(R.string.empty_car_type));
                } else if (integer == FieldValidationCode.EMPTY_CAR_MODEL) {
                    getBinding().mModelInput.requestFocus();
                    getBinding().mModelInput
                            .setError(getResources().getString(R.string.empty_car_model));
                } else if (integer == FieldValidationCode.EMPTY_TRANSMISSION_TYPE) {
                    showAlert(getResources().getString(R.string.select_car_transmission_type));
                } else if (integer == FieldValidationCode.EMPTY_CAR_YEAR) {
                    getBinding().mYearInput.requestFocus();
                    getBinding().mYearInput
                            .setError(getResources().getString(R.string.empty_car_year));
                } else if (integer == FieldValidationCode.EMPTY_CAR_COLOR) {
                    getBinding().mColorInput.requestFocus();
                    getBinding().mColorInput
                            .setError(getResources().getString(R.string.empty_car_color));
                } else if (integer == FieldValidationCode.EMPTY_CAR_LICENSE_FRONT) {
                    showAlert(getResources().getString(R.string.select_car_license_front));
                } else if (integer == FieldValidationCode.EMPTY_CAR_LICENSE_BACK) {
                    showAlert(getResources().getString(R.string.select_car_license_back));
                } else if (integer == FieldValidationCode.EMPTY_CAR_IMAGES) {
                    showAlert(getResources().getString(R.string.select_car_images));
                } else if (integer == FieldValidationCode.EMPTY_CAR_OWNERSHIP_DOCUMENT) {
                    showAlert(getResources().getString(R.string.select_ownership_document));
                }
            }
        });

        // The slot must be set before the dialog opens, because onActivityResult decides which
        // request field receives the image by reading pendingImageSlot.
        getViewModel().getPickFrontLicense().observe(this, v -> {
            pendingImageSlot = ImageType.CAR_LICENSE_FRONT;
            showImagePickerDialog();
        });

        // Removing an image clears both the preview and the request field. The field is set to an
        // empty string, not null.
        getViewModel().getRemoveFrontLicense().observe(this, v -> {
            resetLicenseFront();
            getViewModel().request.setCar_license_front("");
        });
        // The viewer gets a one-item list holding the stored string, which is the prefixed encoded
        // image, and opens at position 0. After a remove, that item is the empty string.
        getViewModel().getFrontGalleryEvent().observe(this, v -> {
            List<String> list = new ArrayList<>();
            list.add(getViewModel().request.getCar_license_front());
            GallerySliderActivity.start(this, list, 0);
        });

        getViewModel().getPickBackLicense().observe(this, v -> {
            pendingImageSlot = ImageType.CAR_LICENSE_BACK;
            showImagePickerDialog();
        });

        getViewModel().getRemoveBackLicense().observe(this, v -> {
            resetLicenseBack();
            getViewModel().request.setCar_license_back("");
        });
        getViewModel().getBackGalleryEvent().observe(this, v -> {
            List<String> list = new ArrayList<>();
            list.add(getViewModel().request.getCar_license_back());
            GallerySliderActivity.start(this, list, 0);
        });

        // Car photo slots follow the same pick, view and remove pattern as the license slots,
        // using the first, second and third image fields of the request.
        getViewModel().getPickFirstImage().observe(this, v -> {
            pendingImageSlot = ImageType.CAR_FIRST_IMAGE;
            showImagePickerDialog();
        });

        getViewModel().getFirstGalleryEvent().observe(this, v -> {
            List<String> list = new ArrayList<>();
            list.add(getViewModel().request.getFirstCarImage());
            GallerySliderActivity.start(this, list, 0);
        });

        getViewModel().getRemoveFirstImage().observe(this, v -> {
            resetFirstCarImage();
            getViewModel().request.setFirstCarImage("");
        });

        getViewModel().getPickSecondImage().observe(this, v -> {
            pendingImageSlot = ImageType.CAR_SECOND_IMAGE;
            showImagePickerDialog();
        });

        getViewModel().getSecondGalleryEvent().observe(this, v -> {
            List<String> list = new ArrayList<>();
            list.add(getViewModel().request.getSecondCarImage());
            GallerySliderActivity.start(this, list, 0);
        });

        getViewModel().getRemoveSecondImage().observe(this, v -> {
            resetSecondCarImage();
            getViewModel().request.setSecondCarImage("");
        });

        getViewModel().getPickThirdImage().observe(this, v -> {
            pendingImageSlot = ImageType.CAR_THIRD_IMAGE;
            showImagePickerDialog();
        });

        getViewModel().getThirdGalleryEvent().observe(this, v -> {
            List<String> list = new ArrayList<>();
            list.add(getViewModel().request.getThirdCarImage());
            GallerySliderActivity.start(this, list, 0);
        });

        getViewModel().getRemoveThirdImage().observe(this, v -> {
            resetThirdCarImage();
            getViewModel().request.setThirdCarImage("");
        });

    }

    @Override
    protected void setUpView() {
        // The view model comes from the inherited viewModelFactory and is bound to the layout
        // before observeViewModel runs, so the layout's click bindings reach the same instance
        // that the observers listen to.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AddCarViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
    }

    @Override
    public AddCarViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }


    /**
     * Cancelled or failed results are ignored. The picker converts the raw result into a
     * MediaItem, and a null item also changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is gone when the system ended the app while the camera or gallery was open.
        if (resultCode == RESULT_OK && imagePicker != null) {
            MediaItem mediaItem = imagePicker.onActivityResult(this, requestCode, resultCode, data);
            if (mediaItem != null) {
                // pendingImageSlot is not reset afterwards, so it keeps pointing at the last slot
                // until another pick event overwrites it.
                if (pendingImageSlot == ImageType.CAR_LICENSE_FRONT) {
                    // The request receives IMAGE_PREFIX followed by the encoded file contents,
                    // while the preview decodes the image from the file's absolute path.
                    getViewModel().request.setCar_license_front(MediaUrls.IMAGE_PREFIX + mediaItem.readEncoded());
                    showLicenseFront(mediaItem.getFile().getAbsolutePath());
                } else if (pendingImageSlot == ImageType.CAR_LICENSE_BACK) {
                    getViewModel().request.setCar_license_back(MediaUrls.IMAGE_PREFIX + mediaItem.readEncoded());
                    showLicenseBack(mediaItem.getFile().getAbsolutePath());
                } else if (pendingImageSlot == ImageType.CAR_FIRST_IMAGE) {
                    getViewModel().request.setFirstCarImage(MediaUrls.IMAGE_PREFIX + mediaItem.readEncoded());
                    showFirstCarImage(mediaItem.getFile().getAbsolutePath());
                }else if (pendingImageSlot == ImageType.CAR_SECOND_IMAGE) {
                    getViewModel().request.setSecondCarImage(MediaUrls.IMAGE_PREFIX + mediaItem.readEncoded());
                    showSecondCarImage(mediaItem.getFile().getAbsolutePath());
                }else if (pendingImageSlot == ImageType.CAR_THIRD_IMAGE) {
                    getViewModel().request.setThirdCarImage(MediaUrls.IMAGE_PREFIX + mediaItem.readEncoded());
                    showThirdCarImage(mediaItem.getFile().getAbsolutePath());
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results always reach the superclass first. They are passed on to the picker
        // only when one has been created in this process.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imagePicker != null)
            imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}

/*
 * Drives the third sign-up screen, where the user enters a national ID number and supplies four
 * images: front and back of a national ID and of a driving license. Taps in the layout reach the
 * view model, which fires events that this fragment observes in onDataReady. Pick events record
 * the slot being filled in the static selectedImageType, then open a gallery-or-camera sheet. The
 * chosen MediaPicker returns through onActivityResult, which writes the image into the shared
 * SignUpRequest and previews it. Validation codes become alerts or a field error, and a successful
 * sign-up opens phone verification and finishes the host.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.media.MediaPicker;
import app.media.MediaUtils;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.enums.ImageType;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.SignUpRequest;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;
import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderActivity;
import com.brisatra.direxiona_instructor.utils.MediaUrls;

import app.databinding2.SignUpFormBinding2;
import app.ui.base.BaseFragment;
import app.dialogs.alert.objects.DialogAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Third step of sign-up: ID and driving license info & images.
 */
public class SignUpThirdFragment extends BaseFragment<SignUpFormBinding2, SignUpThirdViewModel> {

    // 1: national ID front, 2: national ID back, 3: driving license front, 4: driving license back
    private static int selectedImageType = -1;
    /**
     * Created in setUpView; setUpListeners needs it to be non-null already.
     */
    private SignUpThirdViewModel viewModel;
    /**
     * Shared with the host activity and the view model, so the picks and clears made here are what
     * validateForm later checks.
     */
    private SignUpRequest request;
    /**
     * Replaced on every gallery or camera tap and null until the first one, which is why the
     * result callbacks test it before forwarding.
     */
    private MediaPicker imagePicker;
    /**
     * Null on a restored fragment until setUpListeners reads it from getActivity(); used only to
     * finish the host after sign-up.
     */
    private SignUpActivity activity;

    /**
     * The activity and request are set on the instance rather than passed as arguments; a fragment
     * the system recreates takes both from its host in setUpListeners.
     */
    public static SignUpThirdFragment newInstance(SignUpActivity activity, SignUpRequest request) {
        SignUpThirdFragment fragment = new SignUpThirdFragment();
        fragment.setActivity(activity);
        fragment.setRequest(request);
        return fragment;
    }

    /**
     * Puts the placeholder back in the license-back slot and hides ivPrevious, which is visible
     * only while that slot shows an image.
     */
    private void clearDriverLicenseBack() {
        getBinding().ivCheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().ivPrevious.setVisibility(View.GONE);
    }

    private void showDriverLicenseBack(String filePath) {
        // Passes the path and the screen width in pixels to MediaUtils.decodeBitmap.
        getBinding().ivCheck.setImageBitmap(MediaUtils.decodeBitmap(filePath, getResources().getDisplayMetrics().widthPixels));
        getBinding().ivPrevious.setVisibility(View.VISIBLE);
    }

    /**
     * Each clear/show pair toggles one slot: ivAlert with ivNext is license front, ivInfo with
     * ivClose is national back, ivMore with ivHelp is national front.
     */
    private void clearDriverLicenseFront() {
        getBinding().ivAlert.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().ivNext.setVisibility(View.GONE);
    }

    private void showDriverLicenseFront(String filePath) {
        getBinding().ivAlert.setImageBitmap(MediaUtils.decodeBitmap(filePath, getResources().getDisplayMetrics().widthPixels));
        getBinding().ivNext.setVisibility(View.VISIBLE);
    }

    private void clearNationalBack() {
        getBinding().ivInfo.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().ivClose.setVisibility(View.GONE);
    }

    private void showNationalBack(String filePath) {
        getBinding().ivInfo.setImageBitmap(MediaUtils.decodeBitmap(filePath, getResources().getDisplayMetrics().widthPixels));
        getBinding().ivClose.setVisibility(View.VISIBLE);
    }

    private void clearNationalFront() {
        getBinding().ivMore.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture));
        getBinding().ivHelp.setVisibility(View.GONE);
    }

    private void showNationalFront(String filePath) {
        getBinding().ivMore.setImageBitmap(MediaUtils.decodeBitmap(filePath, getResources().getDisplayMetrics().widthPixels));
        getBinding().ivHelp.setVisibility(View.VISIBLE);
    }

    private void navigateToVerifyPhone() {
        // Sends the phone number and country code already in the request; finishing the host right
        // after removes the sign-up screens from the back stack.
        VerifyPhoneNumberActivity.startForForgotPassword(getBaseActivity(),
                request.getCountry_code(),
                request.getPhone_number(),
                false);
        activity.finish();
    }

    private void showImageSourceDialog() {
        // Stays empty when selectedImageType is still -1 or matches no slot, so the sheet then
        // shows only its title.
        String message = "";
        if (selectedImageType == ImageType.PERSONAL_ID_FRONT)
            message = getResources().getString(R.string.select_personal_id_front);
        else if (selectedImageType == ImageType.PERSONAL_ID_BACK)
            message = getResources().getString(R.string.select_personal_id_back);
        else if (selectedImageType == ImageType.DRIVING_LICENSE_FRONT)
            message = getResources().getString(R.string.select_driving_license_front);
        else if (selectedImageType == ImageType.DRIVING_LICENSE_BACK)
            message = getResources().getString(R.string.select_driving_license_back);

        app.dialogs.alert.ActionDialog sheet = new app.dialogs.alert.ActionDialog(
                getResources().getString(R.string.select_image), message,
                app.dialogs.alert.ActionDialogStyle.IOS
        );
        sheet.addAction(new DialogAction(getResources().getString(R.string.from_gallery),
                app.dialogs.alert.ActionButtonStyle.DEFAULT,
                v -> {
                    // A new picker is built on each tap and kept in the field, so the later
                    // permission and activity results reach the one that was launched.
                    MediaPicker imagePicker = new MediaPicker();
                    imagePicker.setMediaType(1000);
                    imagePicker.setMode(10000);
                    this.imagePicker = imagePicker;
                    this.imagePicker.launch(getBaseActivity());
                }));
        sheet.addAction(new DialogAction(getResources().getString(R.string.from_camera),
                app.dialogs.alert.ActionButtonStyle.DEFAULT,
                v -> {
                    MediaPicker imagePicker = new MediaPicker();
                    imagePicker.setMediaType(1000);
                    // Camera uses a different setMode value than gallery (20000 vs 10000), and only
                    // camera sets a name via setOutputPath.
                    imagePicker.setMode(20000);
                    imagePicker.setOutputPath(getString(R.string.app_name));
                    this.imagePicker = imagePicker;
                    this.imagePicker.launch(getBaseActivity());
                }));
        // Nothing is picked until the user taps an action; dismissing the sheet leaves the
        // previous picker in place.
        sheet.show(getBaseActivity());
    }

    private void populateFromRequest() {
        // Runs on every setUpListeners call, so a recreated view shows whatever the request
        // already holds.
        if (request.getNational_id() != null && !request.getNational_id().isEmpty())
            getBinding().etInput.setText(request.getNational_id());

        // Tests the encoded value but previews from the stored path; because the clear handlers
        // blank only the encoded value, a cleared image is not shown again here even though its
        // path remains.
        if (request.getNational_image_front() != null && !request.getNational_image_front().isEmpty())
            showNationalFront(request.getNational_image_front_path());

        if (request.getNational_image_back() != null && !request.getNational_image_back().isEmpty())
            showNationalBack(request.getNational_image_back_path());

        if (request.getDriver_license_front() != null && !request.getDriver_license_front().isEmpty())
            showDriverLicenseFront(request.getDriver_license_front_path());

        if (request.getDriver_license_back() != null && !request.getDriver_license_back().isEmpty())
            showDriverLicenseBack(request.getDriver_license_back_path());
    }

    private void setActivity(SignUpActivity activity) {
        this.activity = activity;
    }

    private void setRequest(SignUpRequest request) {
        this.request = request;
    }

    /**
     * Returns the picker launched last, or null if no source has been chosen yet.
     */
    public MediaPicker getImagePicker() {
        return imagePicker;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded only when a picker exists, so a permission result before any pick is not
        // passed on.
        if (imagePicker != null)
            imagePicker.onRequestPermissionsResult(getBaseActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public SignUpThirdViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_up_third;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && imagePicker != null) {
            // A result arriving before any picker option was tapped is ignored; the picker must
            // have been assigned in showImageSourceDialog first.
            app.media.MediaItem selectedMedia = imagePicker.onActivityResult(getBaseActivity(), requestCode, resultCode, data);
            // selectedImageType picks the slot; with -1 or an unknown value the chosen image is
            // dropped.
            if (selectedMedia != null) {
                if (selectedImageType == ImageType.PERSONAL_ID_FRONT) {
                    // Stores MediaUrls.baseUrl followed by the encoded file content as the value
                    // that is validated and sent, and the absolute path separately for the preview
                    // and for populateFromRequest.
                    request.setNational_image_front(MediaUrls.baseUrl + selectedMedia.readEncoded());
                    request.setNational_image_front_path(selectedMedia.getFile().getAbsolutePath());
                    showNationalFront(selectedMedia.getFile().getAbsolutePath());
                } else if (selectedImageType == ImageType.PERSONAL_ID_BACK) {
                    request.setNational_image_back(MediaUrls.baseUrl + selectedMedia.readEncoded());
                    request.setNational_image_back_path(selectedMedia.getFile().getAbsolutePath());
                    showNationalBack(selectedMedia.getFile().getAbsolutePath());
                } else if (selectedImageType == ImageType.DRIVING_LICENSE_FRONT) {
                    request.setDriver_license_front(MediaUrls.baseUrl + selectedMedia.readEncoded());
                    request.setDriver_license_front_path(selectedMedia.getFile().getAbsolutePath());
                    showDriverLicenseFront(selectedMedia.getFile().getAbsolutePath());
                } else if (selectedImageType == ImageType.DRIVING_LICENSE_BACK) {
                    request.setDriver_license_back(MediaUrls.baseUrl + selectedMedia.readEncoded());
                    request.setDriver_license_back_path(selectedMedia.getFile().getAbsolutePath());
                    showDriverLicenseBack(selectedMedia.getFile().getAbsolutePath());
                }
            }
        }
    }

    @Override
    protected void onDataReady() {
        // A non-success status, or a success with null data, goes to the base class error handler
        // instead of navigating.
        getViewModel().getSignUpResult().observe(this, dataSource -> {
            if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null)
                navigateToVerifyPhone();
            else
                handleDataError(dataSource);
        });

        getViewModel().getValidationError().observe(this, code -> {
            if (code != null) {
                int messageRes;
                if (code == FieldValidationCode.EMPTY_PERSONAL_ID_FRONT_IMAGE) messageRes = R.string.select_personal_id_front;
                else if (code == FieldValidationCode.EMPTY_PERSONAL_ID_BACK_IMAGE) messageRes = R.string.select_personal_id_back;
                else if (code == FieldValidationCode.EMPTY_PERSONAL_ID_NUMBER) {
                    getBinding().etInput.requestFocus();
                    getBinding().etInput.setError(getResources().getString(R.string.empty_personal_id_number));
                    return;
                } else if (code == FieldValidationCode.EMPTY_DRIVING_LICENSE_FRONT_IMAGE) messageRes = R.string.select_driving_license_front;
                else if (code == FieldValidationCode.EMPTY_DRIVING_LICENSE_BACK_IMAGE) messageRes = R.string.select_driving_license_back;
                else return;

                showAlert(getResources().getString(messageRes));
            }
        });

        getViewModel().getNationalFrontPick().observe(this, v -> {
            // The slot must be recorded before the sheet opens because onActivityResult reads it
            // when the picker returns; being static, it outlives this fragment instance.
            selectedImageType = ImageType.PERSONAL_ID_FRONT;
            showImageSourceDialog();
        });
        getViewModel().getNationalFrontClear().observe(this, v -> {
            clearNationalFront();
            // Blanks only the encoded value, which is enough for both populateFromRequest and
            // validateForm to treat the slot as empty.
            request.setNational_image_front("");
        });
        getViewModel().getNationalFrontGallery().observe(this, v -> {
            // Opens the slider on a one-item list holding this slot's stored value, starting at
            // index 0.
            List<String> files = new ArrayList<>();
            files.add(request.getNational_image_front());
            GallerySliderActivity.start(getBaseActivity(), files, 0);
        });

        getViewModel().getNationalBackPick().observe(this, v -> {
            selectedImageType = ImageType.PERSONAL_ID_BACK;
            showImageSourceDialog();
        });
        getViewModel().getNationalBackClear().observe(this, v -> {
            clearNationalBack();
            request.setNational_image_back("");
        });
        getViewModel().getNationalBackGallery().observe(this, v -> {
            List<String> files = new ArrayList<>();
            files.add(request.getNational_image_back());
            GallerySliderActivity.start(getBaseActivity(), files, 0);
        });

        // The driving license handlers follow the same pick, clear and gallery pattern as the
        // national ID ones above.
        getViewModel().getDriverFrontPick().observe(this, v -> {
            selectedImageType = ImageType.DRIVING_LICENSE_FRONT;
            showImageSourceDialog();
        });
        getViewModel().getDriverFrontClear().observe(this, v -> {
            clearDriverLicenseFront();
            request.setDriver_license_front("");
        });
        getViewModel().getDriverFrontGallery().observe(this, v -> {
            List<String> files = new ArrayList<>();
            files.add(request.getDriver_license_front());
            GallerySliderActivity.start(getBaseActivity(), files, 0);
        });

        getViewModel().getDriverBackPick().observe(this, v -> {
            selectedImageType = ImageType.DRIVING_LICENSE_BACK;
            showImageSourceDialog();
        });
        getViewModel().getDriverBackClear().observe(this, v -> {
            clearDriverLicenseBack();
            request.setDriver_license_back("");
        });
        getViewModel().getDriverBackGallery().observe(this, v -> {
            List<String> files = new ArrayList<>();
            files.add(request.getDriver_license_back());
            GallerySliderActivity.start(getBaseActivity(), files, 0);
        });
    }

    @Override
    protected void setUpView() {
        // Passing this fragment as the owner scopes the view model to it, and it is built with the
        // base class viewModelFactory.
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(SignUpThirdViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void setUpListeners() {
        // A fragment the system restores has only run its empty constructor, so it takes both
        // from its host.
        if (request == null) {
            // Assumes the host is a SignUpActivity; any other host fails this cast.
            activity = (SignUpActivity) getActivity();
            request = activity.getSignUpRequest();
        }
        // Gives the view model the same request object, so validateForm sees every edit made here
        // and through the bound view model.
        getViewModel().setRequest(request);
        populateFromRequest();
    }
}

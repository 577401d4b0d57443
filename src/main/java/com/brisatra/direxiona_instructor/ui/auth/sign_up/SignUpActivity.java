/*
 * Hosts a three-step sign-up form: one fragment per step is swapped into a shared container, and
 * all of them fill a single request object. onViewReady builds the request with defaults,
 * overwrites fields from a social account passed through start when one is present, sets up the
 * toolbar and shows step one. showStepTwo and showStepThree advance the flow. The static
 * currentStep decides how back presses, activity results and permission results are routed. The
 * avatar picker opens from a dialog that the view model's submit event triggers, and its result
 * sets the request image and the avatar view.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.RegisterType;
import com.brisatra.direxiona_instructor.data.model.other.SocialUser;
import com.brisatra.direxiona_instructor.data.remote.request.SignUpRequest;
import app.databinding2.AbstractSignUpBinding;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.first.SignUpFirstFragment;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.second.SignUpSecondFragment;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step.SignUpThirdFragment;
import app.ui.base.BaseActivity;
import com.brisatra.direxiona_instructor.utils.FragmentUtils;
import com.brisatra.direxiona_instructor.utils.MediaUrls;
import com.brisatra.direxiona_instructor.utils.image_loader.ImageUtils;

import org.parceler.Parcels;

public class SignUpActivity extends BaseActivity<AbstractSignUpBinding, SignUpViewModel> {

    /**
     * Static, so it is shared by every instance of this screen; onDestroy sets it back to 1.
     */
    private static int currentStep;
    private SignUpViewModel viewModel;
    private SignUpRequest signUpRequest;
    /**
     * Avatar picker, set when a sheet option is chosen and cleared after the next result routed
     * through the step-one branch.
     */
    private app.media.MediaPicker imagePicker;

    private SocialUser socialUser = new SocialUser();
    private SignUpFirstFragment stepOneFragment;
    private SignUpSecondFragment stepTwoFragment;
    private SignUpThirdFragment stepThreeFragment;

    private void readSocialUser() {
        // A missing bundle, or a null unwrapped user, leaves the defaults from initRequestDefaults
        // untouched.
        Bundle bundle = getIntent().getBundleExtra("KEY_SOCIAL_USER");
        if (bundle != null) {
            socialUser = Parcels.unwrap(bundle.getParcelable("KEY_SOCIAL_USER"));
            if (socialUser != null) {
                fillRequestFromSocialUser();
            }
        }
    }

    private void initStepOne() {
        stepOneFragment = SignUpFirstFragment.newInstance(this, signUpRequest);
    }


    /**
     * Gives every field a starting value: ids of -1, empty strings and the normal register type. A
     * social account may then override some of these.
     */
    private void initRequestDefaults() {
        signUpRequest = new SignUpRequest();
        signUpRequest.setCountry_id(-1);
        signUpRequest.setCity_id(-1);
        signUpRequest.setGender(0);
        signUpRequest.setPassword("");
        signUpRequest.setFacebook_url("");
        signUpRequest.setCurrent_job("");
        signUpRequest.setQualifications("");
        signUpRequest.setPlace_name("");
        signUpRequest.setSocial_id("");
        signUpRequest.setRegister_type(RegisterType.NORMAL);
    }

    public static void start(Activity activity, SocialUser socialUser) {
        Intent intent = new Intent(activity, SignUpActivity.class);
        Bundle bundle = new Bundle();
        // Wraps the user with Parceler and nests it in a bundle, using the same key at both levels
        // that readSocialUser reads.
        bundle.putParcelable("KEY_SOCIAL_USER", Parcels.wrap(socialUser));
        intent.putExtra("KEY_SOCIAL_USER", bundle);
        activity.startActivity(intent);
    }


    /**
     * Offers gallery or camera. Either choice builds a picker, keeps it in imagePicker so
     * onActivityResult can hand it the result, and launches it.
     */
    private void showImagePickerDialog() {
        app.dialogs.alert.ActionDialog alertView = new app.dialogs.alert.ActionDialog(getResources().getString(R.string.select_image), getResources().getString(R.string.select_profile_image), app.dialogs.alert.ActionDialogStyle.IOS);

        alertView.addAction(new app.dialogs.alert.objects.DialogAction(getResources().getString(R.string.from_gallery), app.dialogs.alert.ActionButtonStyle.DEFAULT, dialogItem -> {
            app.media.MediaPicker mp = new app.media.MediaPicker();
            mp.setMediaType(1000);
            mp.setMode(10000);
            imagePicker = mp;
            mp.launch(this);
        }));
        alertView.addAction(new app.dialogs.alert.objects.DialogAction(getResources().getString(R.string.from_camera), app.dialogs.alert.ActionButtonStyle.DEFAULT, dialogItem -> {
            app.media.MediaPicker mp = new app.media.MediaPicker();
            mp.setMediaType(1000);
            mp.setMode(20000);
            // Only the camera option sets an output path, taken from the app name string.
            mp.setOutputPath(getString(R.string.app_name));
            imagePicker = mp;
            mp.launch(this);
        }));

        alertView.show(this);
    }


    private void showInitialStep() {
        FragmentUtils.replaceFragment(this, stepOneFragment, R.id.container, false);
        // Marks step one so that back presses leave the screen and activity results go to the
        // step-one branch.
        currentStep = 1;
    }

    private void fillRequestFromSocialUser() {
        // Splits at the first space: "Ana Maria Lopez" gives first name Ana and last name Maria
        // Lopez.
        String[] names = socialUser.getName().split(" ", 2);
        signUpRequest.setFirst_name(names[0]);
        if (names.length > 1) {
            signUpRequest.setLast_name(names[1]);
        }
        // The social account's type, id, email and image replace the normal-register defaults.
        signUpRequest.setRegister_type(socialUser.getType());
        signUpRequest.setSocial_id(socialUser.getId());
        signUpRequest.setEmail(socialUser.getEmail());
        signUpRequest.setImage(socialUser.getImage());
        // Shows the social account's picture in the avatar view straight away.
        ImageUtils.loadImage(socialUser.getImage(), R.drawable.ic_avatar_red, getBinding().avatar, true, null);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.sign_up));
    }


    @Override
    protected void onDataReady() {

        // Every submit from the view model opens the image source dialog.
        getViewModel().getSubmitEvent().observe(this, v -> showImagePickerDialog());
    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
        getBinding().setViewModel(getViewModel());

        observeViewModel();

    }

    @Override
    protected void onViewReady() {
        // Defaults must come before readSocialUser so the social values overwrite them, and the
        // request must exist before initStepOne hands it to the first fragment.
        initRequestDefaults();


        readSocialUser();
        setupToolbar();
        initStepOne();
        showInitialStep();
    }

    @Override
    public SignUpViewModel getViewModel() {
        return viewModel;
    }

    public SignUpRequest getSignUpRequest() {
        return signUpRequest;
    }


    /**
     * Scrolls to the top and builds a fresh second-step fragment over the same request each time.
     * With a null activity only the step number changes.
     */
    public void showStepTwo(BaseActivity activity) {
        getBinding().scrollView.scrollTo(0, 0);
        if (activity != null) {
            stepTwoFragment = null;
            stepTwoFragment = SignUpSecondFragment.newInstance(this, signUpRequest);
            FragmentUtils.replaceFragment(activity, stepTwoFragment, R.id.container, true);
        }
        currentStep = 2;
    }

    /**
     * Same as showStepTwo, but for the third step.
     */
    public void showStepThree(BaseActivity activity) {
        getBinding().scrollView.scrollTo(0, 0);
        if (activity != null) {
            stepThreeFragment = null;
            stepThreeFragment = SignUpThirdFragment.newInstance(this, signUpRequest);
            FragmentUtils.replaceFragment(activity, stepThreeFragment, R.id.container, true);
        }
        currentStep = 3;

    }




    // data binding id of the view model variable
    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar's picker is kept from its sheet to its result, which reaches the avatar on
        // any step.
        if (currentStep == 1 || imagePicker != null && requestCode > 3) {
            if (resultCode == Activity.RESULT_OK) {
                // Codes 1 and 2 are passed to the first fragment.
                if (requestCode == 1 || requestCode == 2) {
                    stepOneFragment.onActivityResult(requestCode, resultCode, data);
                } else if (imagePicker != null) {
                    // Runs only once a picker was chosen, as imagePicker is null until then.
                    app.media.MediaItem path = imagePicker.onActivityResult(this, requestCode, resultCode, data);
                    if (path != null) {
                        // Stores the encoded file behind MediaUrls.IMAGE_PREFIX as the request's
                        // image, replacing any social image.
                        signUpRequest.setImage(MediaUrls.IMAGE_PREFIX + path.readEncoded());
                        // Decodes the file sub-sampled to the screen width on the main thread.
                        Bitmap imageBitmap = app.media.MediaUtils.decodeBitmap(path.getFile().getAbsolutePath(), getResources().getDisplayMetrics().widthPixels);
                        getBinding().avatar.setImageBitmap(imageBitmap);
                    }
                }
            }
            // Cleared after any result in this branch, successful or not, so later results on
            // steps two and three reach their fragments.
            imagePicker = null;
        } else if (currentStep == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Only code 3 with RESULT_OK reaches the second fragment.
                if (requestCode == 3 && stepTwoFragment != null) {
                    stepTwoFragment.onActivityResult(requestCode, resultCode, data);
                }
            }

        } else if (currentStep == 3 && stepThreeFragment != null) {
            // The third fragment gets every result, whatever its code or status.
            stepThreeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        // Back on step two or three removes that step's fragment and lowers the count; only step
        // one calls the default back handling.
        if (currentStep == 1) {
            super.onBackPressed();
        } else if (currentStep == 2) {
            currentStep = 1;
            FragmentUtils.removeFragment(this, stepTwoFragment);
        } else if (currentStep == 3) {
            currentStep = 2;
            FragmentUtils.removeFragment(this, stepThreeFragment);
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the shared step so the next instance starts routing as step one.
        currentStep = 1;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Defaults to the avatar picker, which gets every permission result while it is set;
        // outside step three, nothing is forwarded while it is null.
        app.media.MediaPicker picker = imagePicker;
        // At step three, unless the avatar's pick waits, only these request codes go to the third
        // step's picker, and nothing is forwarded if it has none.
        if (currentStep == 3 && imagePicker == null) {
            // only the third step's picker permission requests are forwarded
            if (requestCode == 11 ||
                    requestCode == 20 ||
                    requestCode == 31 ||
                    requestCode == 32) {
                if (stepThreeFragment != null && stepThreeFragment.getImagePicker() != null) {
                    picker = stepThreeFragment.getImagePicker();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        if (picker != null) {
            picker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }
}

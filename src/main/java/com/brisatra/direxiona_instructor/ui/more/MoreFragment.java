/*
 * Shows the logged-in user's details from AppPreferences and turns each ProfileViewModel event
 * into a screen change or a dialog. setUpView creates the view model and binds it to the layout,
 * onDataReady subscribes to every event and result, and onResume refreshes the header. Log out
 * goes from the dialog's positive button to ProfileViewModel.logOut and back through
 * getLogOutResult. A language pick goes from ChangeLanguageDialog to onLanguageSelected.
 */
package com.brisatra.direxiona_instructor.ui.more;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.RegisterType;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppActivity;
import com.brisatra.direxiona_instructor.ui.more.bank_account.BankAccountActivity;
import com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailActivity;
import com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordActivity;
import com.brisatra.direxiona_instructor.ui.more.change_phone_number.ChangePhoneNumberActivity;
import com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info.ContactInfoActivity;
import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsActivity;
import com.brisatra.direxiona_instructor.ui.more.profile.ProfileActivity;
import com.brisatra.direxiona_instructor.ui.more.wallet.WalletActivity;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;
import com.brisatra.direxiona_instructor.utils.AnimatedDialogHelper;
import com.brisatra.direxiona_instructor.utils.ImageLoader;

import app.databinding2.ProfileHeaderBindingBase;
import app.ui.base.BaseFragment;

public class MoreFragment extends BaseFragment<ProfileHeaderBindingBase, ProfileViewModel>
        implements ChangeLanguageDialog.LanguageSelectionListener {

    /**
     * Stays null until setUpView runs, so getViewModel returns null before then.
     */
    private ProfileViewModel viewModel;

    /**
     * Package-private because MoreFragment_MembersInjector assigns it directly; it has to be set
     * before onResume calls bindUserInfo.
     */
    AppPreferences appPreferences;

    @Override
    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads preferences again on every call, so changes saved elsewhere show up the next time
        // onResume runs.
        bindUserInfo();
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void onLanguageSelected(String code) {
        // code is "ar" or "en" from ChangeLanguageDialog; SplashActivity is started only after the
        // language is applied.
        applyLanguage(code);
        SplashActivity.start(getActivity());
    }

    @Override
    protected void onDataReady() {
        // Each observer is tied to this fragment's lifecycle through "this" and opens one screen
        // per event.
        getViewModel().getProfileEvent().observe(this, aVoid -> ProfileActivity.start(getBaseActivity()));
        getViewModel().getBankAccountEvent().observe(this, aVoid -> BankAccountActivity.launch(getBaseActivity()));
        getViewModel().getWalletEvent().observe(this, aVoid -> WalletActivity.start(getBaseActivity()));
        getViewModel().getMyCarsEvent().observe(this, aVoid -> MyCarsActivity.start(getBaseActivity()));
        // The email is read from the stored user when the event fires, not when the observer is
        // registered.
        getViewModel().getChangeEmailEvent().observe(this, aVoid -> ChangeEmailActivity.launch(getBaseActivity(), appPreferences.getLoggedInUser().getEmail()));

        getViewModel().getChangePhoneEvent().observe(this, aVoid ->
                ChangePhoneNumberActivity.launch(getBaseActivity(), appPreferences.getLoggedInUser().getPhone_number(),appPreferences.getLoggedInUser().getCountry_code()));
        getViewModel().getChangePasswordEvent().observe(this, aVoid -> ChangePasswordActivity.launch(getBaseActivity()));

        getViewModel().getChangeLanguageEvent().observe(this, aVoid -> showChangeLanguageDialog());
        getViewModel().getContactInfoEvent().observe(this, aVoid -> ContactInfoActivity.start(getActivity(), false));
        // Part of the about flow: the refresh event calls refreshAppSettings, and its answer
        // reaches the getAppSettingsResult observer below.
        getViewModel().getRefreshAppSettingsEvent().observe(this, aVoid -> getViewModel().refreshAppSettings());
        getViewModel().getLogOutDialogEvent().observe(this, aVoid -> showLogOutDialog());

        getViewModel().getLogOutResult().observe(this, response -> {
            // Runs for any value posted, whatever its status, clearing preferences before the
            // activity is finished and LogInActivity is started.
            appPreferences.clearPreferences();
            getBaseActivity().finish();
            LogInActivity.start(getBaseActivity());
        });

        getViewModel().getAppSettingsResult().observe(this, response -> {
            // On SUCCESS the about_us text is passed to AboutAppActivity; any other status goes to
            // handleDataError.
            if (response.status == DataSource.Status.SUCCESS) {
                AboutAppActivity.launch(getBaseActivity(), response.data.getApp_settings().getAbout_us());
            } else handleDataError(response);
        });
    }

    @Override
    protected void setUpView() {
        // ViewModelProvider returns the ProfileViewModel already held for this fragment if one
        // exists, so it survives configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void setUpListeners() {
    }

    private void bindUserInfo() {
        // statusText, subtitle and dateText show the stored name, email and phone number.
        getBinding().statusText.setText(appPreferences.getLoggedInUser().getFullName());
        getBinding().subtitle.setText(appPreferences.getLoggedInUser().getEmail());
        getBinding().dateText.setText(appPreferences.getLoggedInUser().getPhone_number());
        ImageLoader.loadImage(getBinding().avatar, appPreferences.getLoggedInUser().getImage());
        // container and view are shown only for RegisterType.NORMAL; every other social type hides
        // both.
        if (appPreferences.getLoggedInUser().getSocial_type() == RegisterType.NORMAL) {
            getBinding().container.setVisibility(View.VISIBLE);
            getBinding().view.setVisibility(View.VISIBLE);
        } else {
            getBinding().container.setVisibility(View.GONE);
            getBinding().view.setVisibility(View.GONE);
        }
        // The emailNotVerified notice is visible only while the stored email is unverified.
        if (appPreferences.getLoggedInUser().isIs_email_verified()) {
            getBinding().emailNotVerified.setVisibility(View.GONE);
        } else {
            getBinding().emailNotVerified.setVisibility(View.VISIBLE);
        }

        // priceText is shown while the phone number is unverified and hidden once it is verified.
        if (appPreferences.getLoggedInUser().is_phone_verified()) {
            getBinding().priceText.setVisibility(View.GONE);
        } else {
            getBinding().priceText.setVisibility(View.VISIBLE);
        }
    }

    private void showChangeLanguageDialog() {
        ChangeLanguageDialog changeLanguageDialog = new ChangeLanguageDialog();
        // Showing it through the child fragment manager makes this fragment the dialog's parent,
        // which ChangeLanguageDialog.onAttach casts to its listener.
        changeLanguageDialog.show(getChildFragmentManager(), "ChangeLanguageDialog");
    }

    private void showLogOutDialog() {
        AnimatedDialogHelper.DialogBuilder dialogBuilder = new AnimatedDialogHelper.
                DialogBuilder(getBaseActivity());
        dialogBuilder.setTitle(R.string.log_out_hint);
        dialogBuilder.setMessage(R.string.come_back_soon);
        // Calls d.dismiss() and then asks the view model to log out; the outcome arrives through
        // getLogOutResult.
        dialogBuilder.setPositiveButton(R.string.log_out, d -> {
            d.dismiss();
            getViewModel().logOut();
        });
        // A null listener leaves the close button with only its default dismissal.
        dialogBuilder.setNegativeButton(getResources().getString(R.string.close), null);
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }
}

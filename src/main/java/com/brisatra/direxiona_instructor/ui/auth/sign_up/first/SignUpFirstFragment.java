/*
 * Runs the first step of instructor sign-up. It binds a form whose text and gender handlers live
 * in SignUpFirstViewModel, and both sides write into one SignUpRequest taken from the host
 * activity. setUpListeners hands that request to the view model and starts the country and
 * settings loads. onDataReady then observes the view model's events to show field errors, open the
 * place picker, mark the gender and fill the phone-code spinner. Country and city picks come back
 * through onActivityResult and go straight into the request, and a passed validation asks the host
 * activity to move to step two.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up.first;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.enums.RegisterType;
import com.brisatra.direxiona_instructor.data.model.api.AppSettings;
import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.SignUpRequest;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceActivity;
import com.brisatra.direxiona_instructor.ui.shared.web_view.WebViewActivity;

import app.databinding2.AbstractSignUpFormBinding;
import app.ui.base.BaseFragment;

import java.util.List;

/**
 * The type parameters tie this fragment to the base class's binding and view model handling.
 * getViewModel must return the instance created in setUpView.
 */
public class SignUpFirstFragment extends BaseFragment<AbstractSignUpFormBinding,SignUpFirstViewModel> {

    /**
     * Created in setUpView. getViewModel returns this field, so any call made before setUpView
     * gets null.
     */
    private SignUpFirstViewModel viewModel;
    /**
     * Host asked to advance to step two once validation passes. It is set by newInstance or, after
     * a restore, in setUpListeners.
     */
    private SignUpActivity activity;
    /**
     * Same object the view model edits through its change handlers. This fragment also writes the
     * country, city and phone code into it directly.
     */
    private SignUpRequest request;
    /**
     * Null until the settings load succeeds. The terms and privacy links check it before opening a
     * page.
     */
    private AppSettings appSettings;

    /**
     * The activity and request are passed in here rather than as arguments; a fragment the system
     * restores takes them from its host in setUpListeners.
     */
    public static SignUpFirstFragment newInstance(SignUpActivity activity,SignUpRequest request) {
        SignUpFirstFragment fragment=new SignUpFirstFragment();
        fragment.setActivity(activity);
        fragment.setRequest(request);
        return fragment;
    }

    /**
     * Gives the female card the accent outline and check icon and returns the male card to its
     * gray, unchecked look. showMaleSelected does the mirror image, so after either call exactly
     * one card looks chosen.
     */
    private void showFemaleSelected() {
        getBinding().femaleLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_accent_stroke));
        getBinding().femaleCheckImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_correct));
        getBinding().maleLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().maleCheckImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
    }

    private void showMaleSelected() {
        getBinding().maleLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_accent_stroke));
        getBinding().maleCheckImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_correct));
        getBinding().femaleLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().femaleCheckImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
    }

    private void setActivity(SignUpActivity activity) {
        this.activity=activity;
    }

    private void setRequest(SignUpRequest request) {
        this.request=request;
    }

    @Override
    public SignUpFirstViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_up_first;
    }

    @Override
    protected void setUpView() {
        // Uses the factory held by the base class so the view model receives its repositories.
        // Scoping it to this fragment keeps the same instance across configuration changes.
        viewModel = new ViewModelProvider(this,viewModelFactory).get(SignUpFirstViewModel.class);
        getBinding().setViewModel(getViewModel());
        super.observeViewModel();
    }

    @Override
    protected void setUpListeners() {
        // A fragment the system restores has only run its empty constructor, so it takes both
        // from its host.
        if (request == null) {
            activity = (SignUpActivity) getActivity();
            request = activity.getSignUpRequest();
        }
        // The view model's change handlers and validate read and write this object, so it has to
        // be set before any input or load result can arrive.
        getViewModel().setRequest(request);
        // Both loads report back through LiveData that onDataReady observes.
        getViewModel().loadCountries();
        getViewModel().loadAppSettings();
        setupPasswordToggle();
        // Runs after the request is known, because which fields show depends on its register type.
        populateFields();
        setupTermsText();
    }

    /**
     * Fills the phone-code spinner. The closed spinner uses the header layout and the open list
     * uses the item layout. Selecting a position copies that country's phone code into the
     * request, which lets validate pass its country-code check.
     */
    private void showCountries(List<Place> countries) {
        ArrayAdapter<Place> adapter = new ArrayAdapter<>(getBaseActivity(),
                R.layout.item_spinner_header,countries);
        adapter.setDropDownViewResource(R.layout.item_spinner);
        getBinding().countryCodeSpinner.setAdapter(adapter);
        getBinding().countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                request.setCountry_code(countries.get(i).getCountry_phone_code());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Lets a tap anywhere on the surrounding row open the spinner's list.
        getBinding().countryCodeLayout.setOnClickListener(view -> getBinding().countryCodeSpinner.performClick());
    }

    @Override
    protected void onDataReady() {
        // validate emits one code per call, for the first check that fails. Codes tied to a text
        // field focus that field and set an inline error. Image, country, city and country code
        // have no text field here, so they show an alert instead.
        getViewModel().getValidationError().observe(this,error -> {
            if(error!=null) {
                if(error==FieldValidationCode.EMPTY_PROFILE_IMAGE)
                    showAlert(getResources().getString(R.string.select_profile_image));
                else if(error==FieldValidationCode.EMPTY_FIRST_NAME) {
                    getBinding().firstNameEditText.requestFocus();
                    getBinding().firstNameEditText.setError(getResources().getString(R.string.empty_first_name));
                } else if(error==FieldValidationCode.EMPTY_LAST_NAME) {
                    getBinding().lastNameEditText.requestFocus();
                    getBinding().lastNameEditText.setError(getResources().getString(R.string.empty_last_name));
                } else if(error==FieldValidationCode.EMPTY_EMAIL) {
                    getBinding().emailEditText.requestFocus();
                    getBinding().emailEditText.setError(getResources().getString(R.string.empty_email));
                } else if(error==FieldValidationCode.INVALID_EMAIL) {
                    getBinding().emailEditText.requestFocus();
                    getBinding().emailEditText.setError(getResources().getString(R.string.invalid_email));
                } else if(error==FieldValidationCode.EMPTY_PASSWORD) {
                    getBinding().passwordEditText.requestFocus();
                    getBinding().passwordEditText.setError(getResources().getString(R.string.empty_password));
                } else if(error==FieldValidationCode.WEAK_PASSWORD) {
                    getBinding().passwordEditText.requestFocus();
                    getBinding().passwordEditText.setError(getResources().getString(R.string.weak_password));
                } else if(error==FieldValidationCode.EMPTY_COUNTRY) {
                    showAlert(getResources().getString(R.string.empty_country));
                } else if(error==FieldValidationCode.EMPTY_CITY) {
                    showAlert(getResources().getString(R.string.empty_city));
                } else if(error==FieldValidationCode.EMPTY_COUNTRY_CODE) {
                    showAlert(getResources().getString(R.string.empty_country_code));
                } else if(error==FieldValidationCode.EMPTY_PHONE_NUMBER) {
                    getBinding().phoneEditText.requestFocus();
                    getBinding().phoneEditText.setError(getResources().getString(R.string.empty_phone_number));
                }
            }

        });
        // Request code 1 is the country pick, and onActivityResult matches it.
        getViewModel().getCountryClickEvent().observe(this, o -> ChoosePlaceActivity.start(getBaseActivity(),1,0));
        getViewModel().getCityClickEvent().observe(this, o -> {
            // -1 means no country has been chosen yet. The city list needs the country id, which
            // is passed with request code 2.
            if(request.getCountry_id()==-1)
                showToast(getString(R.string.choose_country_first));
            else
                ChoosePlaceActivity.start(getBaseActivity(),2,request.getCountry_id());
        });
        getViewModel().getMaleSelectedEvent().observe(this, o -> showMaleSelected());
        getViewModel().getFemaleSelectedEvent().observe(this, o -> showFemaleSelected());
        // A result that is not a success goes to the base class's error handling, and the spinner
        // is not filled.
        getViewModel().getCountriesData().observe(this, response -> {
            if(response.status == DataSource.Status.SUCCESS) {
                showCountries(response.data.getCountries());
            } else {
                handleDataError(response);
            }
        });
        getViewModel().getAppSettingsData().observe(this, response -> {
            if(response.status == DataSource.Status.SUCCESS) {
                // Kept so the terms and privacy spans can open their pages without another load.
                appSettings = response.data.getApp_settings();
            } else {
                handleDataError(response);
            }
        });
        getViewModel().getSignUpSuccessEvent().observe(this, o -> {
            // Reached only through validate, after every check has passed.
            activity.showStepTwo(getBaseActivity());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the request unchanged. A missing id extra falls back to 0.
        if(resultCode== Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    request.setCountry_id(data.getIntExtra("areaID",0));
                    // A new country clears the city back to -1 and restores the city hint.
                    // validate then reports EMPTY_CITY until a city of the new country is picked.
                    request.setCity_id(-1);
                    getBinding().countryText.setText(data.getStringExtra("areaTitle"));
                    getBinding().countryText.setTextColor(getResources().getColor(R.color.darkerGray));
                    getBinding().cityText.setText(getString(R.string.choose_city_hint));
                    getBinding().cityText.setTextColor(getResources().getColor(R.color.gray));
                    break;
                case 2:
                    request.setCity_id(data.getIntExtra("areaID",0));
                    getBinding().cityText.setText(data.getStringExtra("areaTitle"));
                    getBinding().cityText.setTextColor(getResources().getColor(R.color.darkerGray));
                    break;
            }
        }
    }

    private void populateFields() {
        // Registrations that are not NORMAL hide the password, which matches validate checking the
        // password only for NORMAL. Names come from the request. A non-empty email is filled in
        // and the field is disabled so it cannot be edited.
        if(request.getRegister_type()!=RegisterType.NORMAL) {
            getBinding().passwordLayout.setVisibility(View.GONE);
            getBinding().firstNameEditText.setText(request.getFirst_name());
            getBinding().lastNameEditText.setText(request.getLast_name());
            if(request.getEmail()!=null&&!request.getEmail().isEmpty()) {
                getBinding().emailEditText.setText(request.getEmail());
                getBinding().emailEditText.setEnabled(false);
            }
        } else
            getBinding().passwordLayout.setVisibility(View.VISIBLE);
    }

    private void setupPasswordToggle() {

        getBinding().showPasswordText.setOnClickListener(view -> {
            // Compares the class's simple name. While the text is masked, it switches to a
            // single-line method that shows the text plainly and labels the button hide. Otherwise
            // it masks the text again and labels the button show.
            if(getBinding().passwordEditText.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                getBinding().passwordEditText.setTransformationMethod(new SingleLineTransformationMethod());
                getBinding().showPasswordText.setText(getResources().getString(R.string.hide));
            } else {
                getBinding().passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
                getBinding().showPasswordText.setText(getResources().getString(R.string.show));
            }
            // Puts the cursor back at the end of the text after the swap.
            getBinding().passwordEditText.setSelection(getBinding().passwordEditText.getText().length());
        });
    }

    private void setupTermsText() {
        // The message is four strings joined by single spaces. Each link range starts at indexOf
        // of its string and ends that string's length later. For example, with a 10-character
        // first string, the terms string starts at index 11, and a 5-character terms string gives
        // the range 11 to 16.
        String message = getResources().getString(R.string.accept_the)+" "
                +getResources().getString(R.string.terms)+" "+getResources().getString(R.string.read_all)
                +" "+getResources().getString(R.string.privacy);
        SpannableString ss = new SpannableString(message);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // If there are no settings or no URL yet, a tap starts a fresh settings load
                // instead of opening a page. The user has to tap again once the load has arrived.
                if(appSettings==null||appSettings.getTerms_url()==null||appSettings.getTerms_url().isEmpty())
                    getViewModel().loadAppSettings();
                else
                    WebViewActivity.start(getBaseActivity(),getResources().getString(R.string.terms),appSettings.getTerms_url());
            }
        };

        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if(appSettings==null||appSettings.getPrivacy_policy_url()==null||appSettings.getPrivacy_policy_url().isEmpty())
                    getViewModel().loadAppSettings();
                else
                    WebViewActivity.start(getBaseActivity(),getResources().getString(R.string.privacy),appSettings.getPrivacy_policy_url());
            }
        };
        // Four spans share each range: the click handler, the accent color, the bold style and the
        // underline. SPAN_EXCLUSIVE_EXCLUSIVE keeps them from stretching over text inserted at
        // either edge.
        ss.setSpan(span, message.indexOf(getResources().getString(R.string.terms)),
                message.indexOf(getResources().getString(R.string.terms))
                        +getResources().getString(R.string.terms).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                message.indexOf(getResources().getString(R.string.terms)),
                message.indexOf(getResources().getString(R.string.terms))
                        +getResources().getString(R.string.terms).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(getContext(), R.style.TextBoldFont), message.indexOf(getResources().getString(R.string.terms)),
                message.indexOf(getResources().getString(R.string.terms))
                        +getResources().getString(R.string.terms).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(),message.indexOf(getResources().getString(R.string.terms)),
                message.indexOf(getResources().getString(R.string.terms))
                        +getResources().getString(R.string.terms).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacy, message.indexOf(getResources().getString(R.string.privacy)),
                message.indexOf(getResources().getString(R.string.privacy))
                        +getResources().getString(R.string.privacy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                message.indexOf(getResources().getString(R.string.privacy)),
                message.indexOf(getResources().getString(R.string.privacy))
                        +getResources().getString(R.string.privacy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(getContext(), R.style.TextBoldFont), message.indexOf(getResources().getString(R.string.privacy)),
                message.indexOf(getResources().getString(R.string.privacy))
                        +getResources().getString(R.string.privacy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(),message.indexOf(getResources().getString(R.string.privacy)),
                message.indexOf(getResources().getString(R.string.privacy))
                        +getResources().getString(R.string.privacy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable spans.
        getBinding().termsText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().termsText.setText(ss, TextView.BufferType.SPANNABLE);
        getBinding().termsText.setSelected(true);
    }
}

/*
 * Runs the second sign-up step, where the instructor gives a birth date, coverage areas, years of
 * experience, current job, qualifications, past instructor work, car ownership and driving type.
 * The layout is bound to SignUpSecondViewModel, whose handlers write each answer into the shared
 * SignUpRequest and fire events. onDataReady observes those events and reacts to each one: it
 * redraws the matching option cards, opens the date picker or the place chooser, shows validation
 * messages, or asks the host activity for step three. The request is the same object the host
 * holds, so answers survive moving between steps, and populateFields redraws them each time
 * setUpListeners runs.
 */
package com.brisatra.direxiona_instructor.ui.auth.sign_up.second;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DrivingType;
import com.brisatra.direxiona_instructor.data.enums.FieldValidationCode;
import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.data.remote.request.SignUpRequest;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.parceler.Parcels;

import app.databinding2.BaseSignUpFormBinding;
import app.ui.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SignUpSecondFragment extends BaseFragment<BaseSignUpFormBinding, SignUpSecondViewModel> {


    /**
     * Host used only to move on to step three. newInstance sets it, or setUpListeners sets it
     * after the fragment is recreated.
     */
    private SignUpActivity activity;

    /**
     * The host's own SignUpRequest object, not a copy. Every answer on this screen is written into
     * it, either here or through the view model.
     */
    private SignUpRequest request;

    /**
     * Created in setUpView and null until then, so getViewModel must not be used before that.
     */
    private SignUpSecondViewModel viewModel;

    /**
     * The picker opens on today and takes today as its upper limit, so no future birth date can be
     * chosen.
     */
    private void showBirthDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The label and the request get different formats. Picking 21 May 1990 (monthOfYear 4,
        // zero-based) puts "21-05-1990" in the label and "1990-05-21" in the request. Locale.US
        // keeps the digits ASCII.
        DatePickerDialog.OnDateSetListener birthDateSetListener = (datePicker, year, monthOfYear, dayOfMonth) -> {
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(year, monthOfYear, dayOfMonth);
            Date date = selectedCalendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            SimpleDateFormat sendFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            getBinding().firstLabel.setText(format.format(date));
            // Clears any error left on the label from an earlier attempt.
            getBinding().firstLabel.setError(null);
            request.setDate_of_birth(sendFormat.format(date));
        };
        DatePickerDialog dialog = DatePickerDialog.newInstance(birthDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show(getBaseActivity().getSupportFragmentManager(), "birthDateLayout");
        dialog.setMaxDate(calendar);
    }

    /**
     * The activity and request are held as plain fields rather than arguments; a fragment the
     * system recreates takes both from its host when setUpListeners runs.
     */
    public static SignUpSecondFragment newInstance(SignUpActivity activity, SignUpRequest request) {
        SignUpSecondFragment fragment = new SignUpSecondFragment();
        fragment.setActivity(activity);
        fragment.setRequest(request);
        return fragment;
    }

    /**
     * Driving-type cards: first is automatic, second is both, third is manual. Each highlight
     * method gives the chosen card the accent stroke and tick and resets the other two to gray, so
     * only one card looks selected.
     */
    private void highlightDrivingTypeAutomatic() {
        getBinding().firstLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_accent_stroke));
        getBinding().firstIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_correct));
        getBinding().thirdLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().thirdIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
        getBinding().secondLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().secondIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
    }

    private void highlightDrivingTypeBoth() {
        getBinding().secondLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_accent_stroke));
        getBinding().secondIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_correct));
        getBinding().thirdLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().thirdIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
        getBinding().firstLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().firstIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
    }

    private void highlightDrivingTypeManual() {
        getBinding().thirdLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_accent_stroke));
        getBinding().thirdIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_correct));
        getBinding().firstLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().firstIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
        getBinding().secondLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().secondIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
    }

    /**
     * Car cards: fourth means no car and sixth means has a car. Each method highlights one of the
     * two and resets the other.
     */
    private void showNoCarSelected() {
        getBinding().fourthLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_accent_stroke));
        getBinding().fourthIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_correct));
        getBinding().sixthLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().sixthIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
    }

    /**
     * Work cards: fifth means never an instructor and seventh means yes. Choosing No also hides
     * termsLayout and empties the work-place input.
     */
    private void showNotWorkingAsInstructor() {
        getBinding().fifthLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_accent_stroke));
        getBinding().fifthIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_correct));
        getBinding().seventhLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().seventhIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
        getBinding().termsLayout.setVisibility(View.GONE);
        getBinding().secondInput.setText("");
    }

    private void showCarSelected() {
        getBinding().sixthLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_accent_stroke));
        getBinding().sixthIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_correct));
        getBinding().fourthLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().fourthIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
    }

    /**
     * Shows termsLayout again so the work-place input can be filled. Any earlier text was emptied
     * when No was chosen.
     */
    private void showWorkingAsInstructor() {
        getBinding().seventhLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_accent_stroke));
        getBinding().seventhIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_correct));
        getBinding().fifthLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_round_with_gray_stroke));
        getBinding().fifthIcon.setImageDrawable(getResources().getDrawable(R.drawable.bg_light_gray_circle));
        getBinding().termsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the UI from the request when returning to this step. A stored birth date is shown
     * in the dd-MM-yyyy form the picker writes to the label.
     */
    private void populateFields() {
        if ((request.getDate_of_birth() != null) && (!request.getDate_of_birth().isEmpty())) {
            // The request stores yyyy-MM-dd, and the groups are swapped for display, so
            // "1990-05-21" becomes "21-05-1990".
            getBinding().firstLabel.setText(request.getDate_of_birth().replaceAll("(\\d+)-(\\d+)-(\\d+)", "$3-$2-$1"));
        }
        if ((request.getCoverage_areas() != null) && (!request.getCoverage_areas().isEmpty())) {
            getBinding().secondLabel.setText(request.getCoverage_areasSTR());
        }
        // Zero means nothing was entered, so the input is left blank rather than showing "0".
        if (request.getYears_of_experience() != 0) {
            getBinding().fourthInput.setText(String.valueOf(request.getYears_of_experience()));
        }
        if ((request.getCurrent_job() != null) && (!request.getCurrent_job().isEmpty())) {
            getBinding().thirdInput.setText(request.getCurrent_job());
        }
        if ((request.getQualifications() != null) && (!request.getQualifications().isEmpty())) {
            getBinding().fifthInput.setText(request.getQualifications());
        }
        // isSelectWork tells "not answered yet" apart from a false worked_as_instructor. Without
        // it a fresh request would show No as selected. The isSelectCar check below works the same
        // way.
        if (request.isSelectWork()) {
            if (request.isWorked_as_instructor()) {
                showWorkingAsInstructor();
                if ((request.getPlace_name() != null) && (!request.getPlace_name().isEmpty())) {
                    getBinding().secondInput.setText(request.getPlace_name());
                }
            } else {
                showNotWorkingAsInstructor();
            }
        }
        if (request.isSelectCar()) {
            if (request.isHas_car()) {
                showCarSelected();
            } else {
                showNoCarSelected();
            }
        }
        // A driving type that matches none of the three constants, such as an unset one, leaves
        // all cards as the layout draws them.
        if (request.getDriving_type() == DrivingType.MANUAL) {
            highlightDrivingTypeManual();
        } else if (request.getDriving_type() == DrivingType.AUTOMATIC) {
            highlightDrivingTypeAutomatic();
        } else if (request.getDriving_type() == DrivingType.BOTH) {
            highlightDrivingTypeBoth();
        }
    }

    private void setActivity(SignUpActivity activity) {
        this.activity = activity;
    }

    private void setRequest(SignUpRequest request) {
        this.request = request;
    }

    @Override
    public SignUpSecondViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_up_second;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 3 is handled. A cancelled chooser leaves the
        // earlier coverage areas in place.
        if (resultCode == RESULT_OK && requestCode == 3) {
            final Bundle bundle = data.getBundleExtra("placesList");
            if (bundle != null) {
                List<Place> placesList = Parcels.unwrap(bundle.getParcelable("placesList"));
                List<Integer> coverage_areas = new ArrayList<>();
                StringBuilder area = new StringBuilder();
                // Ids go to the request and titles are joined for display. Places (4, "North") and
                // (9, "East") give [4, 9] and "North, East".
                for (Place place : placesList) {
                    coverage_areas.add(place.getId());
                    // A separator goes in only once the builder already holds a title, so there is
                    // no leading comma.
                    if (!area.toString().isEmpty()) {
                        area.append(", ");
                    }
                    area.append(place.getTitle());
                }
                // An empty selection stores an empty list, and onNextClicked then reports
                // EMPTY_COVERAGE_AREA.
                request.setCoverage_areas(coverage_areas);
                request.setCoverage_areasSTR(area.toString());
                getBinding().secondLabel.setText(area.toString());
            }
        }
    }

    @Override
    protected void onDataReady() {
        // Validation codes posted by SignUpSecondViewModel.onNextClicked()
        getViewModel().getErrorEvent().observe(this, error -> {
            if (error != null) {
                if (error == FieldValidationCode.EMPTY_BIRTH_DATE) {
                    showAlert(getResources().getString(R.string.empty_birth_date));
                } else if (error == FieldValidationCode.EMPTY_COVERAGE_AREA) {
                    showAlert(getResources().getString(R.string.empty_coverage_area));
                } else if (error == FieldValidationCode.EMPTY_YEARS_OF_EXPERIENCE) {
                    getBinding().fourthInput.requestFocus();
                    getBinding().fourthInput.setError(getResources().getString(R.string.empty_experience));
                } else if (error == FieldValidationCode.EMPTY_WORK) {
                    showAlert(getResources().getString(R.string.empty_work));
                } else if (error == FieldValidationCode.EMPTY_WORK_PLACE) {
                    getBinding().secondInput.requestFocus();
                    getBinding().secondInput.setError(getResources().getString(R.string.empty_work_place));
                } else if (error == FieldValidationCode.EMPTY_HAVE_CAR) {
                    showAlert(getResources().getString(R.string.empty_have_car));
                } else if (error == FieldValidationCode.EMPTY_DRIVING_TYPE) {
                    showAlert(getResources().getString(R.string.empty_driving_type));
                }
            }
        });
        getViewModel().getBirthDatePickerEvent().observe(this, aVoid -> showBirthDatePicker());
        getViewModel().getPlacesPickerEvent().observe(this, response -> {
            // Passes the city id from the request. The chosen places come back through
            // onActivityResult.
            ChooseMultiPlaceActivity.start(getBaseActivity(), request.getCity_id());
        });
        getViewModel().getInstructorYesEvent().observe(this, aVoid -> showWorkingAsInstructor());
        getViewModel().getNotInstructorEvent().observe(this, aVoid -> showNotWorkingAsInstructor());
        getViewModel().getCarYesEvent().observe(this, aVoid -> showCarSelected());
        getViewModel().getCarNoEvent().observe(this, aVoid -> showNoCarSelected());
        getViewModel().getDrivingTypeManualEvent().observe(this, aVoid -> highlightDrivingTypeManual());
        getViewModel().getDrivingTypeAutomaticEvent().observe(this, aVoid -> highlightDrivingTypeAutomatic());
        getViewModel().getDrivingTypeBothEvent().observe(this, aVoid -> highlightDrivingTypeBoth());
        // activity is set either in newInstance or in setUpListeners, so it is set before
        // navigation can fire.
        getViewModel().getNavigateNextEvent().observe(this, aVoid -> activity.showStepThree(getBaseActivity()));
    }

    @Override
    protected void setUpView() {
        // Scoped to this fragment and built with the viewModelFactory that BaseFragment supplies.
        // Binding it lets the layout's expressions call the view model's handlers.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SignUpSecondViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();

    }

    @Override
    protected void setUpListeners() {
        // A fragment the system restores has only run its empty constructor, so it takes both
        // from its host.
        if (request == null) {
            activity = (SignUpActivity) getActivity();
            request = activity.getSignUpRequest();
        }
        // Must come before any view model handler runs, because most of them write into request.
        // populateFields then redraws the stored answers.
        getViewModel().setRequest(request);
        populateFields();
    }
}

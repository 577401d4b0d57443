package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Instructor;
import com.brisatra.direxiona_instructor.ui.more.profile.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;

/**
 * Binds the instructor profile form: fills the text fields from an Instructor and routes every
 * click and text edit to the ProfileViewModel held in mHandler.
 */
public class InstructorProfileBinding extends ProfileEditBinding implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback  {

    /**
     * Include table for 27 bound views; the root (index 0) hosts the toolbar include at index 23
     * and the content include at index 24.
     */
    private static final ViewDataBinding.g_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.g_2(27);
        sIncludes.a(0, new String[]{"toolbar_with_text_action", "content_general"}, new int[]{23, 24}, new int[]{com.brisatra.direxiona_instructor.R.layout.toolbar_with_text_action, com.brisatra.direxiona_instructor.R.layout.content_general});
        // Views picked by id rather than by binding tag; they land at indices 25 and 26 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.iv_profile_image, 25);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.main_info, 26);
    }
    // views
    private final LinearLayout mLayoutTopBar;
    private final TextInputEditText mQualificationsInput;
    private final TextInputEditText mCurrentJobInput;
    // listeners
    private final View.OnClickListener mCallbackImageClick;
    private final View.OnClickListener mCallbackFirstNameClick;
    private final View.OnClickListener mCallbackNationalIdClick;
    private final View.OnClickListener mCallbackEditClick;
    private final androidx.databinding.j.b_2.d_2 mCallbackFirstNameChanged;
    private final androidx.databinding.j.b_2.d_2 mCallbackLastNameChanged;
    private final androidx.databinding.j.b_2.d_2 mCallbackYearsChanged;
    private final androidx.databinding.j.b_2.d_2 mCallbackNationalIdChanged;
    private final View.OnClickListener mCallbackPhotoClick;
    private final View.OnClickListener mCallbackEducationClick;
    private final View.OnClickListener mCallbackSaveClick;
    private final View.OnClickListener mCallbackCityClick;
    private final View.OnClickListener mCallbackCountryClick;
    private final View.OnClickListener mCallbackPasswordClick;
    private final View.OnClickListener mCallbackCurrentJobClick;
    private final View.OnClickListener mCallbackLogoutClick;
    private final LinearLayout mLayoutEditNationalId;
    private final LinearLayout mLayoutEditCity;
    private final View.OnClickListener mCallbackBackClick;
    private final androidx.databinding.j.b_2.d_2 mCallbackQualifications;
    private final LinearLayout mLayoutEditCountry;
    private final LinearLayout mLayoutEditCoverage;
    private final View.OnClickListener mCallbackCoverageClick;
    private final View.OnClickListener mCallbackBirthDateClick;
    private final androidx.databinding.j.b_2.d_2 mCallbackCurrentJobChanged;
    private final View.OnClickListener mCallbackSettingsClick;

    /**
     * The 27 here must match the include table size, or the includes and id views at indices 23 to
     * 26 fall outside the array.
     */
    public InstructorProfileBinding(androidx.databinding.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.A(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The integer passed to super is 2, one per observed include: local field 0 is the toolbar and
     * 1 is the loading view, as dispatched in B().
     */
    private InstructorProfileBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (LoadingBinding) bindings[24]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[8]
            , (ToolbarBaseBinding) bindings[23]
            , (ImageView) bindings[21]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (CircularImageView) bindings[25]
            , (LinearLayout) bindings[26]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            );
        // Tags are cleared on every bound view once it has been taken from the bindings array.
        this.ivCoverageClear.setTag(null);
        this.ivCountryClear.setTag(null);
        this.ivCityClear.setTag(null);
        this.ivNationalIdClear.setTag(null);
        this.etFirstName.setTag(null);
        this.etNationalId.setTag(null);
        this.etLastName.setTag(null);
        this.etYearsOfExperience.setTag(null);
        this.ivCoveragePreview.setTag(null);
        this.ivCountryPreview.setTag(null);
        this.ivCityPreview.setTag(null);
        this.ivNationalIdPreview.setTag(null);
        this.mLayoutTopBar = (LinearLayout) bindings[0];
        this.mLayoutTopBar.setTag(null);
        this.mLayoutEditNationalId = (LinearLayout) bindings[11];
        this.mLayoutEditNationalId.setTag(null);
        this.mLayoutEditCity = (LinearLayout) bindings[14];
        this.mLayoutEditCity.setTag(null);
        this.mLayoutEditCountry = (LinearLayout) bindings[17];
        this.mLayoutEditCountry.setTag(null);
        this.mLayoutEditCoverage = (LinearLayout) bindings[20];
        this.mLayoutEditCoverage.setTag(null);
        this.mQualificationsInput = (TextInputEditText) bindings[7];
        this.mQualificationsInput.setTag(null);
        this.mCurrentJobInput = (TextInputEditText) bindings[9];
        this.mCurrentJobInput.setTag(null);
        this.etBirthDate.setTag(null);
        this.etCity.setTag(null);
        this.etCountry.setTag(null);
        this.etCoverageAreas.setTag(null);
        // Listeners are built after the views are assigned, so that m() finds every field set when
        // x() runs below.
        J(root);
        // listeners
        mCallbackQualifications = new TextChangedListener(this, 7);
        mCallbackFirstNameClick = new ClickListener(this, 19);
        mCallbackBackClick = new ClickListener(this, 3);
        mCallbackSaveClick = new ClickListener(this, 15);
        mCallbackLastNameChanged = new TextChangedListener(this, 10);
        mCallbackImageClick = new ClickListener(this, 22);
        mCallbackNationalIdChanged = new TextChangedListener(this, 8);
        mCallbackNationalIdClick = new ClickListener(this, 16);
        mCallbackBirthDateClick = new ClickListener(this, 4);
        mCallbackCityClick = new ClickListener(this, 12);
        mCallbackCountryClick = new ClickListener(this, 11);
        mCallbackCoverageClick = new ClickListener(this, 5);
        mCallbackCurrentJobClick = new ClickListener(this, 17);
        mCallbackFirstNameChanged = new TextChangedListener(this, 1);
        mCallbackEditClick = new ClickListener(this, 13);
        mCallbackCurrentJobChanged = new TextChangedListener(this, 9);
        mCallbackLogoutClick = new ClickListener(this, 20);
        mCallbackEducationClick = new ClickListener(this, 18);
        mCallbackSettingsClick = new ClickListener(this, 6);
        mCallbackPasswordClick = new ClickListener(this, 14);
        mCallbackYearsChanged = new TextChangedListener(this, 2);
        mCallbackPhotoClick = new ClickListener(this, 21);
        // Runs last so that the first pass sees every field and listener already built.
        x();
    }

    @Override
    public void x() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Both includes get the same call as this binding, so they also start from their own
        // initial state.
        toolbarLayout.x();
        loadingLayout.x();
        F();
    }

    @Override
    public boolean w() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.w()) {
            return true;
        }
        if (loadingLayout.w()) {
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 of the loading include marks this binding dirty (bit 0x2); other ids return
     * false and leave the flags alone.
     */
    private boolean onChangeLoading(LoadingBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 of the toolbar include sets bit 0x1. Neither 0x1 nor 0x2 is tested in m(), so
     * these bits only count toward w().
     */
    private boolean onChangeContent(ToolbarBaseBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean B(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ToolbarBaseBinding) object, fieldId);
            case 1 :
                return onChangeLoading((LoadingBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void I(androidx.lifecycle.i_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        toolbarLayout.I(lifecycleOwner);
        loadingLayout.I(lifecycleOwner);
    }

    @Override
    public boolean K(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setInstructor((Instructor) variable);
        }
        else if (7 == variableId) {
            setHandler((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructor(Instructor Instructor) {
        this.mInstructor = Instructor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        d(3);
        super.F();
    }
    @Override
    public void setHandler(ProfileViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        d(7);
        super.F();
    }
    @Override
    public final void onItemTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        switch (sourceId)
        {
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setQualifications(s);
                }
                break;
            }
            case 10: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setLastName(s);
                }
                break;
            }
            case 8: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setYearsOfExperience(s);
                }
                break;
            }
            case 9: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setCurrentJob(s);
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setFirstName(s);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setNationalId(s);
                }
                break;
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 19: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestClearDriverFront();
                }
                break;
            }
            case 16: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestClearNationalFront();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestCoverageAreasPick();
                }
                break;
            }
            case 21: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestSelectDriverBack();
                }
                break;
            }
            case 12: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestSelectNationalBack();
                }
                break;
            }
            case 11: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestCountryPick();
                }
                break;
            }
            case 14: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestViewNationalBack();
                }
                break;
            }
            case 17: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestSelectDriverFront();
                }
                break;
            }
            case 20: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestSelectNationalFront();
                }
                break;
            }
            case 13: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestClearDriverBack();
                }
                break;
            }
            case 18: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestViewDriverFront();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    handler.requestBirthDatePick();
                }
                break;
            }
            case 15: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    handler.requestCityPick();
                }
                break;
            }
            case 22: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    handler.requestViewNationalFront();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestCountrySelection();
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProfileViewModel handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestCoverageSelection();
                }
                break;
            }
        }
    }
    @Override
    protected void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instructorQualifications = null;
        Instructor instructor = mInstructor;
        java.lang.String instructorLastName = null;
        java.lang.String instructorCoverageAreasStr = null;
        java.lang.String instructorCityName = null;
        java.lang.String instructorYearsOfExperience = null;
        java.lang.String instructorNationalId = null;
        java.lang.String instructorBirthDateFormatted = null;
        java.lang.String instructorCurrentJob = null;
        java.lang.String instructorFirstName = null;
        java.lang.String instructorCountryName = null;

        // 0x14 is 0x10 | 0x4: the fields are read on the first pass and after setInstructor. If
        // instructor is null, every string stays null and the fields are set to null below.
        if ((dirtyFlags & 0x14L) != 0) {
                if (instructor != null) {
                    // read instructor.qualifications
                    instructorQualifications = instructor.getQualifications();
                    // read instructor.last_name
                    instructorLastName = instructor.getLast_name();
                    // read instructor.coverageAreasStr
                    instructorCoverageAreasStr = instructor.getCoverageAreasStr();
                    // read instructor.city_name
                    instructorCityName = instructor.getCity_name();
                    // read instructor.years_of_experience
                    instructorYearsOfExperience = instructor.getYears_of_experience();
                    // read instructor.national_id
                    instructorNationalId = instructor.getNational_id();
                    // read instructor.birthDateFormatted
                    instructorBirthDateFormatted = instructor.getBirthDateFormatted();
                    // read instructor.current_job
                    instructorCurrentJob = instructor.getCurrent_job();
                    // read instructor.first_name
                    instructorFirstName = instructor.getFirst_name();
                    // read instructor.country_name
                    instructorCountryName = instructor.getCountry_name();
                }
        }
        // Only bit 0x10 attaches listeners. Since x() sets just that bit, they are attached once,
        // not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivCoverageClear.setOnClickListener(mCallbackImageClick);
            this.ivCountryClear.setOnClickListener(mCallbackFirstNameClick);
            this.ivCityClear.setOnClickListener(mCallbackNationalIdClick);
            this.ivNationalIdClear.setOnClickListener(mCallbackEditClick);
            // Edit callbacks go in the middle slot, the one that receives on-text-changed events.
            // The before and after slots are passed null.
            androidx.databinding.j.b_2.c(this.etFirstName, null, mCallbackFirstNameChanged, null, null);
            androidx.databinding.j.b_2.c(this.etNationalId, null, mCallbackLastNameChanged, null, null);
            androidx.databinding.j.b_2.c(this.etLastName, null, mCallbackYearsChanged, null, null);
            androidx.databinding.j.b_2.c(this.etYearsOfExperience, null, mCallbackNationalIdChanged, null, null);
            this.ivCoveragePreview.setOnClickListener(mCallbackPhotoClick);
            this.ivCountryPreview.setOnClickListener(mCallbackEducationClick);
            this.ivCityPreview.setOnClickListener(mCallbackSaveClick);
            this.ivNationalIdPreview.setOnClickListener(mCallbackCityClick);
            this.mLayoutEditNationalId.setOnClickListener(mCallbackCountryClick);
            this.mLayoutEditCity.setOnClickListener(mCallbackPasswordClick);
            this.mLayoutEditCountry.setOnClickListener(mCallbackCurrentJobClick);
            this.mLayoutEditCoverage.setOnClickListener(mCallbackLogoutClick);
            androidx.databinding.j.b_2.c(this.mQualificationsInput, null, mCallbackQualifications, null, null);
            androidx.databinding.j.b_2.c(this.mCurrentJobInput, null, mCallbackCurrentJobChanged, null, null);
            this.etBirthDate.setOnClickListener(mCallbackBackClick);
            this.etCity.setOnClickListener(mCallbackCoverageClick);
            this.etCountry.setOnClickListener(mCallbackBirthDateClick);
            this.etCoverageAreas.setOnClickListener(mCallbackSettingsClick);
        }
        // Same mask as the reads above, so text is written only on a pass where it was read.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.j.b_2.b(this.etFirstName, instructorFirstName);
            androidx.databinding.j.b_2.b(this.etNationalId, instructorNationalId);
            androidx.databinding.j.b_2.b(this.etLastName, instructorLastName);
            androidx.databinding.j.b_2.b(this.etYearsOfExperience, instructorYearsOfExperience);
            androidx.databinding.j.b_2.b(this.mQualificationsInput, instructorQualifications);
            androidx.databinding.j.b_2.b(this.mCurrentJobInput, instructorCurrentJob);
            androidx.databinding.j.b_2.b(this.etBirthDate, instructorBirthDateFormatted);
            androidx.databinding.j.b_2.b(this.etCity, instructorCityName);
            androidx.databinding.j.b_2.b(this.etCountry, instructorCountryName);
            androidx.databinding.j.b_2.b(this.etCoverageAreas, instructorCoverageAreasStr);
        }
        // Each include is handed to o() after this binding's own views are written.
        ViewDataBinding.o(toolbarLayout);
        ViewDataBinding.o(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar include
        flag 1 (0x2L): loading include
        flag 2 (0x4L): instructor
        flag 3 (0x8L): handler
        flag 4 (0x10L): listeners
    flag mapping end*/
}

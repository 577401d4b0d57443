/*
 * Binds an instructor profile form: executeBindings() copies ten string getters of an Instructor
 * into editable text views, and listeners on the editors and tappable views forward typing and
 * taps to a ProfileViewModel. setInstructor() and setHandler() store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings() takes and clears those bits under the lock
 * and updates only what the set bits cover. Each listener is a ClickListener or
 * TextChangedListener built with an integer id; onItemClick() and onItemTextChanged() switch on
 * that id and read mHandler at event time, doing nothing while it is null. Two included layouts
 * are invalidated, queried and executed together with this binding.
 */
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

public class InstructorProfileBinding extends ProfileEditBinding implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Includes are listed under the view in slot 0: toolbar_with_text_action lands in slot 23
        // and content_general in slot 24, matching the casts to ToolbarBaseBinding and
        // LoadingBinding in the constructor.
        sIncludes.setIncludes(0, new String[]{"toolbar_with_text_action", "content_general"}, new int[]{23, 24}, new int[]{com.brisatra.direxiona_instructor.R.layout.toolbar_with_text_action, com.brisatra.direxiona_instructor.R.layout.content_general});
        sViewsWithIds = new SparseIntArray();
        // Views known only by id, with no binding expression, get slots 25 and 26, after the
        // tagged views (0 to 22) and the two includes.
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.iv_profile_image, 25);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.main_info, 26);
    }
    // views
    private final LinearLayout mLayoutTopBar;
    /**
     * Editor held only here, in slot 7: it shows instructor.getQualifications() and is watched
     * with id 7, whose changes go to handler.setQualifications().
     */
    private final TextInputEditText mQualificationsInput;
    /**
     * Slot 9: it shows getCurrent_job() and is watched with id 9, which calls
     * handler.setCurrentJob().
     */
    private final TextInputEditText mCurrentJobInput;
    // listeners
    private final View.OnClickListener mCallbackImageClick;
    /**
     * A listener's behavior comes from the id it is built with in the constructor, not from its
     * field name: the matching case in onItemClick() or onItemTextChanged() picks the handler
     * method. This one, id 19, is attached to driverLicenseFrontRemoveView and calls
     * requestClearDriverFront().
     */
    private final View.OnClickListener mCallbackFirstNameClick;
    private final View.OnClickListener mCallbackNationalIdClick;
    private final View.OnClickListener mCallbackEditClick;
    /**
     * Text watcher with id 1, attached to firstNameEdit; case 1 passes the new text to
     * handler.setFirstName().
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallbackFirstNameChanged;
    /**
     * Id 10, attached to nationalIdEdit; case 10 calls handler.setNationalId().
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallbackLastNameChanged;
    /**
     * Id 2, attached to lastNameEdit; case 2 calls handler.setLastName().
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallbackYearsChanged;
    /**
     * Id 8, attached to yearsOfExperienceEdit; case 8 calls handler.setYearsOfExperience().
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallbackNationalIdChanged;
    private final View.OnClickListener mCallbackPhotoClick;
    private final View.OnClickListener mCallbackEducationClick;
    private final View.OnClickListener mCallbackSaveClick;
    private final View.OnClickListener mCallbackCityClick;
    private final View.OnClickListener mCallbackCountryClick;
    private final View.OnClickListener mCallbackPasswordClick;
    private final View.OnClickListener mCallbackCurrentJobClick;
    private final View.OnClickListener mCallbackLogoutClick;
    /**
     * Rows held only here, in slots 11, 14, 17 and 20. Their taps carry ids 11, 14, 17 and 20,
     * which request selection of the national front, national back, driver front and driver back
     * images, in that order.
     */
    private final LinearLayout mLayoutEditNationalId;
    private final LinearLayout mLayoutEditCity;
    private final View.OnClickListener mCallbackBackClick;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallbackQualifications;
    private final LinearLayout mLayoutEditCountry;
    private final LinearLayout mLayoutEditCoverage;
    private final View.OnClickListener mCallbackCoverageClick;
    private final View.OnClickListener mCallbackBirthDateClick;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallbackCurrentJobChanged;
    private final View.OnClickListener mCallbackSettingsClick;

    public InstructorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings() walks the inflated tree and fills an array of 27 slots from the layout
        // tags, sIncludes and sViewsWithIds; the private constructor then casts each slot to its
        // expected type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The integer passed to super is 2, one per observed include: local field 0 is the toolbar and
     * 1 is the loading view, as dispatched in onFieldChange().
     */
    private InstructorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so the slot order here must match the base
        // class constructor's parameters. A slot in the wrong position either throws
        // ClassCastException or binds the wrong view.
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
        // The tags that mapBindings() used to find these views are cleared once each view is
        // captured. Views of the base class are reached through its fields; views held only here
        // are first stored from their slots.
        this.driverLicenseBackRemoveView.setTag(null);
        this.driverLicenseFrontRemoveView.setTag(null);
        this.nationalBackRemoveView.setTag(null);
        this.nationalFrontRemoveView.setTag(null);
        this.firstNameEdit.setTag(null);
        this.nationalIdEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.yearsOfExperienceEdit.setTag(null);
        this.driverLicenseBackImageView.setTag(null);
        this.driverLicenseFrontImageView.setTag(null);
        this.nationalBackImageView.setTag(null);
        this.nationalFrontImageView.setTag(null);
        // Slot 0 is the root view, the parent under which sIncludes places the two includes.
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
        this.birthDateEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.countryEdit.setTag(null);
        this.coverageAreasEdit.setTag(null);
        // Listeners are built after the views are assigned, so that executeBindings() finds every field set when
        // invalidateAll() runs below.
        setRootTag(root);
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
        // invalidateAll() sets mDirtyFlags to 0x10 and requests a rebind. The first pass therefore
        // attaches every listener and also pushes the instructor text, because 0x10 falls inside
        // the 0x14 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending instructor or handler bits are
                // dropped. Nothing is lost, because 0x10 alone passes both tests in
                // executeBindings() and the handler bit is never tested.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated directly, since their own passes run only through
        // executeBindingsOn() at the end of executeBindings().
        toolbarLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts here, including handler bit 0x8, which executeBindings() never
            // tests; a pass started by such a bit only runs the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also keeps this binding pending, so the answer covers the
        // whole tree below it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reached from onFieldChange() for local field 1. A fieldId of 0 sets bit 0x2 and returns
     * true; any other id reports no change.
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
     * Field id 0 of the toolbar include sets bit 0x1. Neither 0x1 nor 0x2 is tested in executeBindings(), so
     * these bits only count toward hasPendingBindings().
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the include was registered under. Unknown indices return false
        // and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ToolbarBaseBinding) object, fieldId);
            case 1 :
                return onChangeLoading((LoadingBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 3 and 7 are accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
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
        // Bit 0x4 makes the next pass reread all ten instructor getters and rewrite every text
        // field. Setting null leaves every string null, so the fields are cleared.
        this.mInstructor = Instructor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(ProfileViewModel Handler) {
        // Bit 0x8 is never tested in executeBindings(). The handler is not bound into views;
        // onItemClick() and onItemTextChanged() read it at event time, so a new handler applies
        // from the next event without reattaching listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void onItemTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // Each case copies mHandler into a local before the null check, so one event sees a single
        // handler; with no handler, the text change is dropped. executeBindings() attaches the
        // watchers before it writes text in the same pass, so instructor text that changes a field
        // also reaches these setters.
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


                    handler.setNationalId(s);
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


                    handler.setLastName(s);
                }
                break;
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The ids form four groups. Ids 13, 16, 19 and 22, from the remove views, clear the
        // national front, national back, driver front and driver back images. Ids 12, 15, 18 and
        // 21 view those images and come from the image views. Ids 11, 14, 17 and 20 select them
        // from the edit rows. Ids 3, 4, 5 and 6 open the birth date, country, city and coverage
        // pickers from birthDateEdit, countryEdit, cityEdit and coverageAreasEdit. The clicked
        // view is unused.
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

                    handler.requestClearNationalBack();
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

                    handler.requestCityPick();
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

                    handler.requestViewDriverBack();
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

                    handler.requestViewNationalFront();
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

                    handler.requestSelectNationalFront();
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

                    handler.requestSelectNationalBack();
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

                    handler.requestSelectDriverBack();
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

                    handler.requestClearNationalFront();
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





                    handler.requestViewNationalBack();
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





                    handler.requestClearDriverBack();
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

                    handler.requestCountryPick();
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

                    handler.requestCoverageAreasPick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass, and its change is not lost.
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

        // 0x14 covers the instructor bit and the listener bit, so both a new instructor and the
        // first pass after invalidateAll() reread the getters. For example, flags of 0x8 (handler
        // only) skip this block, while 0x4 or 0x10 enter it.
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
        // Only bit 0x10 attaches listeners. Since invalidateAll() sets just that bit, they are attached once,
        // not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.driverLicenseBackRemoveView.setOnClickListener(mCallbackImageClick);
            this.driverLicenseFrontRemoveView.setOnClickListener(mCallbackFirstNameClick);
            this.nationalBackRemoveView.setOnClickListener(mCallbackNationalIdClick);
            this.nationalFrontRemoveView.setOnClickListener(mCallbackEditClick);
            // Only the on-text-changed argument is filled; the other three callback arguments are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, mCallbackFirstNameChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nationalIdEdit, null, mCallbackLastNameChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, mCallbackYearsChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearsOfExperienceEdit, null, mCallbackNationalIdChanged, null, null);
            this.driverLicenseBackImageView.setOnClickListener(mCallbackPhotoClick);
            this.driverLicenseFrontImageView.setOnClickListener(mCallbackEducationClick);
            this.nationalBackImageView.setOnClickListener(mCallbackSaveClick);
            this.nationalFrontImageView.setOnClickListener(mCallbackCityClick);
            this.mLayoutEditNationalId.setOnClickListener(mCallbackCountryClick);
            this.mLayoutEditCity.setOnClickListener(mCallbackPasswordClick);
            this.mLayoutEditCountry.setOnClickListener(mCallbackCurrentJobClick);
            this.mLayoutEditCoverage.setOnClickListener(mCallbackLogoutClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mQualificationsInput, null, mCallbackQualifications, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mCurrentJobInput, null, mCallbackCurrentJobChanged, null, null);
            this.birthDateEdit.setOnClickListener(mCallbackBackClick);
            this.cityEdit.setOnClickListener(mCallbackCoverageClick);
            this.countryEdit.setOnClickListener(mCallbackBirthDateClick);
            this.coverageAreasEdit.setOnClickListener(mCallbackSettingsClick);
        }
        // This is the same 0x14 test as above, so text is written exactly when the getters were
        // read. A null instructor writes null into every field.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, instructorFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalIdEdit, instructorNationalId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, instructorLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearsOfExperienceEdit, instructorYearsOfExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mQualificationsInput, instructorQualifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCurrentJobInput, instructorCurrentJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateEdit, instructorBirthDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, instructorCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEdit, instructorCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverageAreasEdit, instructorCoverageAreasStr);
        }
        // The includes run their own pending passes at the end of every pass, whatever bits this
        // level had.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(contentLayout);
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

/*
 * Binds a sign-up form step to a SignUpSecondViewModel. The constructor maps 25 view slots and
 * hands most of them to the base class. It also creates four text listeners and ten click
 * listeners, each with its own numeric id and this object as the callback. When executeBindings
 * sees the 0x2 bit from invalidateAll, it attaches them to the form's layouts, inputs, containers
 * and submit button. Each later event arrives in onItemTextChanged or onItemClick, which switch on
 * that id and forward to the matching view model method.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.second.SignUpSecondViewModel;

public class SignUpBinding extends BaseSignUpFormBinding implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_birth_date, 15);
        sViewsWithIds.put(R.id.tv_coverage_area, 16);
        sViewsWithIds.put(R.id.iv_yes_work, 17);
        sViewsWithIds.put(R.id.iv_no_work, 18);
        sViewsWithIds.put(R.id.place_of_work_container, 19);
        sViewsWithIds.put(R.id.iv_yes_car, 20);
        sViewsWithIds.put(R.id.iv_no_car, 21);
        sViewsWithIds.put(R.id.iv_manual, 22);
        sViewsWithIds.put(R.id.iv_automatic, 23);
        sViewsWithIds.put(R.id.iv_both, 24);
    }

    private final LinearLayout containerOne;
    private final LinearLayout containerTwo;
    private final Button submitButton;
    private final LinearLayout containerThree;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind from invalidateAll; only 0x2 causes
     * work in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final TextViewBindingAdapter.OnTextChanged placeNameWatcher;
    private final OnClickListener notInstructorClick;
    private final OnClickListener nextClick;
    private final TextViewBindingAdapter.OnTextChanged currentJobWatcher;
    private final OnClickListener drivingTypeAutomaticClick;
    private final OnClickListener placesClick;
    private final OnClickListener noCarClick;
    private final OnClickListener carYesClick;
    private final OnClickListener instructorYesClick;
    private final TextViewBindingAdapter.OnTextChanged qualificationsWatcher;
    private final TextViewBindingAdapter.OnTextChanged experienceWatcher;
    private final OnClickListener birthDateClick;
    private final OnClickListener drivingTypeBothClick;
    private final OnClickListener drivingTypeManualClick;
    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The casts follow the order of the base constructor's
        // parameters, so reordering them would put views into the wrong fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (EditText) bindings[4]
                , (EditText) bindings[8]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[22]
                , (ImageView) bindings[21]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );
        // Tags are cleared on all fifteen views in slots 0 to 14, removing the markers mapBindings
        // used to find them.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        this.seventhLayout.setTag(null);
        this.thirdInput.setTag(null);
        this.secondInput.setTag(null);
        this.fifthInput.setTag(null);
        this.fourthInput.setTag(null);
        this.containerOne = (LinearLayout) bindings[0];
        this.containerOne.setTag(null);
        this.containerTwo = (LinearLayout) bindings[1];
        this.containerTwo.setTag(null);
        this.submitButton = (Button) bindings[14];
        this.submitButton.setTag(null);
        this.containerThree = (LinearLayout) bindings[2];
        this.containerThree.setTag(null);
        setRootTag(root);
        // listeners
        this.placeNameWatcher = new TextChangedListener(this, 8);
        this.notInstructorClick = new ClickListener(this, 6);
        this.nextClick = new ClickListener(this, 14);
        this.currentJobWatcher = new TextChangedListener(this, 4);
        this.drivingTypeAutomaticClick = new ClickListener(this, 12);
        this.placesClick = new ClickListener(this, 2);
        this.noCarClick = new ClickListener(this, 10);
        this.carYesClick = new ClickListener(this, 9);
        this.instructorYesClick = new ClickListener(this, 7);
        this.qualificationsWatcher = new TextChangedListener(this, 5);
        this.experienceWatcher = new TextChangedListener(this, 3);
        this.birthDateClick = new ClickListener(this, 1);
        this.drivingTypeBothClick = new ClickListener(this, 13);
        this.drivingTypeManualClick = new ClickListener(this, 11);
        // This leaves only bit 0x2 set, so the first pass attaches every listener.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and cast to SignUpSecondViewModel; any other id returns
        // false.
        if (7 == variableId) {
            setViewModel((SignUpSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SignUpSecondViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone causes no view work, because the handlers read this.viewModel when
            // they fire, so a replaced model is used from the next event on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Ids other than 3, 4, 5 and 8 match no case and are ignored; start, before and count are
     * never forwarded.
     */
    @Override
    public final void onItemTextChanged(int id, CharSequence s, int start, int before, int count) {
        // ids are the ones given to the text watchers in the constructor
        switch(id) {
            // For example, text typed into secondInput fires placeNameWatcher, created with id 8,
            // so onPlaceNameChanged receives the input's current text s.
            case 8: {
                // Each case copies the field into a local before the null check so the check and
                // the call use the same object; with no model the event is dropped.
                final SignUpSecondViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlaceNameChanged(s);
                }
                break;
            }
            case 4: {
                final SignUpSecondViewModel viewModel2 = this.viewModel;
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onCurrentJobChanged(s);
                }
                break;
            }
            case 5: {
                final SignUpSecondViewModel viewModel3 = this.viewModel;
                boolean viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel3.onQualificationsChanged(s);
                }
                break;
            }
            case 3: {
                final SignUpSecondViewModel viewModel4 = this.viewModel;
                boolean viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {
                    viewModel4.onExperienceChanged(s);
                }
                break;
            }
        }
    }


    /**
     * Ids 1, 2, 6, 7 and 9 to 14 each call one no-argument view model method, the tapped view is
     * not forwarded, and any other id is ignored. For example, a tap on submitButton reaches
     * ClickListener id 14 and ends in onNextClicked.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // ids are the ones given to the click listeners in the constructor
        switch(id) {
            case 1: {
                final SignUpSecondViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBirthDateClicked();
                }
                break;
            }
            case 2: {
                final SignUpSecondViewModel viewModel2 = this.viewModel;
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onPlacesClicked();
                }
                break;
            }
            // Ids 7 and 6 come from seventhLayout and fifthLayout, where instructorYesClick and
            // notInstructorClick are attached.
            case 7: {
                final SignUpSecondViewModel viewModel3 = this.viewModel;
                boolean viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel3.onInstructorYes();
                }
                break;
            }
            case 6: {
                final SignUpSecondViewModel viewModel4 = this.viewModel;
                boolean viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {
                    viewModel4.onNotInstructor();
                }
                break;
            }
            // Ids 9 and 10 come from sixthLayout and fourthLayout, where carYesClick and
            // noCarClick are attached.
            case 9: {
                final SignUpSecondViewModel viewModel5 = this.viewModel;
                boolean viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {
                    viewModel5.onCarYes();
                }
                break;
            }
            case 10: {
                final SignUpSecondViewModel viewModel6 = this.viewModel;
                boolean viewModelJavaLangObjectNull6 = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull6) {
                    viewModel6.onNoCar();
                }
                break;
            }
            // Ids 11, 12 and 13 come from thirdLayout, firstLayout and secondLayout respectively.
            case 11: {
                final SignUpSecondViewModel viewModel7 = this.viewModel;
                boolean viewModelJavaLangObjectNull7 = (viewModel7) != (null);
                if (viewModelJavaLangObjectNull7) {
                    viewModel7.onDrivingTypeManual();
                }
                break;
            }
            case 12: {
                final SignUpSecondViewModel viewModel8 = this.viewModel;
                boolean viewModelJavaLangObjectNull8 = (viewModel8) != (null);
                if (viewModelJavaLangObjectNull8) {
                    viewModel8.onDrivingTypeAutomatic();
                }
                break;
            }
            case 13: {
                final SignUpSecondViewModel viewModel9 = this.viewModel;
                boolean viewModelJavaLangObjectNull9 = (viewModel9) != (null);
                if (viewModelJavaLangObjectNull9) {
                    viewModel9.onDrivingTypeBoth();
                }
                break;
            }
            case 14: {
                final SignUpSecondViewModel viewModel10 = this.viewModel;
                boolean viewModelJavaLangObjectNull10 = (viewModel10) != (null);
                if (viewModelJavaLangObjectNull10) {
                    viewModel10.onNextClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that bits set while binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind attaches listeners. setOnClickListener replaces the previous listener
        // and setTextWatcher swaps out the watcher it installed earlier, so repeated passes do not
        // stack listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstLayout.setOnClickListener(this.drivingTypeAutomaticClick);
            this.secondLayout.setOnClickListener(this.drivingTypeBothClick);
            this.thirdLayout.setOnClickListener(this.drivingTypeManualClick);
            this.fourthLayout.setOnClickListener(this.noCarClick);
            this.fifthLayout.setOnClickListener(this.notInstructorClick);
            this.sixthLayout.setOnClickListener(this.carYesClick);
            this.seventhLayout.setOnClickListener(this.instructorYesClick);
            // The watchers go on by id: thirdInput gets 4, secondInput 8, fifthInput 5 and
            // fourthInput 3.
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, currentJobWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, placeNameWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, qualificationsWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, experienceWatcher, null, null);
            // These three listeners go on views that only this class holds: containerTwo,
            // submitButton and containerThree.
            this.containerTwo.setOnClickListener(this.birthDateClick);
            this.submitButton.setOnClickListener(this.nextClick);
            this.containerThree.setOnClickListener(this.placesClick);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is dropped; that changes
                // nothing because executeBindings ignores 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}

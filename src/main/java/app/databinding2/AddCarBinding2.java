/*
 * Binds the add-car screen's views to an AddCarViewModel: clicks on image views, pick layouts and
 * the transmission input, and text changes in five inputs, each go to a view-model method. The
 * constructor maps 23 view slots from the inflated root, builds one ClickListener or
 * TextChangedListener per action with an integer id, and ends with invalidateAll. The first
 * executeBindings sees the full-rebind bit and attaches every listener. Listeners call back into
 * onItemClick and onItemTextChanged, which switch on the id and read mViewModel when they fire.
 * mDirtyFlags is shared state guarded by synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel;
import com.google.android.material.textfield.TextInputEditText;
import app.listeners.ClickListener;
import app.listeners.TextChangedListener;

/**
 * Implements both callback interfaces so every listener built in the constructor can call back
 * here with its id.
 */
public class AddCarBinding2 extends AddCarBinding implements ClickListener.ClickCallback,TextChangedListener.TextChangedCallback{

    /**
     * Describes the one included layout: view slot 0 hosts toolbar_transparent, and its binding is
     * placed in slot 22 of the mapped array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Stays null, so no view is located through a resource-id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each click field is a ClickListener carrying the id that onItemClick switches on; the
     * id-to-method mapping lives only in that method, so an id changed here must be changed there
     * as well.
     */
    private final View.OnClickListener firstImageRemoveClick;
    private final View.OnClickListener frontLicenseRemoveClick;
    private final View.OnClickListener backLicenseRemoveClick;
    private final View.OnClickListener secondImageRemoveClick;
    private final View.OnClickListener thirdImageRemoveClick;
    private final View.OnClickListener availabilityClick;
    private final View.OnClickListener firstGalleryClick;
    private final View.OnClickListener backGalleryClick;
    private final View.OnClickListener frontGalleryClick;
    private final View.OnClickListener secondGalleryClick;
    private final View.OnClickListener thirdGalleryClick;
    private final View.OnClickListener backLicensePickClick;
    private final View.OnClickListener firstImagePickClick;
    private final View.OnClickListener secondImagePickClick;
    private final View.OnClickListener thirdImagePickClick;
    private final View.OnClickListener frontLicensePickClick;

    /**
     * Text listeners carry ids 1, 2, 4, 5 and 6, matched by the cases in onItemTextChanged; an id
     * with no case makes its listener do nothing.
     */
    private final TextViewBindingAdapter.OnTextChanged plateInputTextAttrChanged;
    private final TextViewBindingAdapter.OnTextChanged modelInputTextAttrChanged;
    private final TextViewBindingAdapter.OnTextChanged yearInputTextAttrChanged;
    private final TextViewBindingAdapter.OnTextChanged colorInputTextAttrChanged;
    private final TextViewBindingAdapter.OnTextChanged notesInputTextAttrChanged;

    /**
     * Views held only by this class, taken from slots 0, 7, 10, 13, 16 and 19 of the mapped array;
     * slot 0 is the root container.
     */
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout pickBackLicenseLayout;
    @NonNull
    private final LinearLayout pickFirstImageLayout;
    @NonNull
    private final LinearLayout pickSecondImageLayout;
    @NonNull
    private final LinearLayout pickThirdImageLayout;
    @NonNull
    private final LinearLayout pickFrontLicenseLayout;

    /**
     * Bit set of pending work: 0x1 toolbar binding changed, 0x2 view model replaced, 0x4 full
     * rebind. Read and written only under synchronized(this), because setters and executeBindings
     * both touch it.
     */
    private long mDirtyFlags;

    static {
        // 23 slots, indexes 0 to 22 of the array built by mapBindings.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_transparent"}
                , new int[]{22}
                , new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = null;
    };

    /**
     * Maps the view tree into 23 slots first, then hands the array to the private constructor,
     * which casts each slot by position.
     */
    public AddCarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AddCarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, the included toolbar, which onFieldChange
        // receives as local field 0. The casts depend on slot order: for example slot 1 becomes
        // the first TextInputEditText and slot 22 the toolbar binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (ToolbarTransparentBinding) bindings[22]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
        );
        // Every bit is set during construction; invalidateAll at the end replaces this with 0x4.
        this.mDirtyFlags = -1;

        // The mapped views are now held in fields, so their tags are cleared.
        this.mCarImageOne.setTag(null);
        this.mCarImageTwo.setTag(null);
        this.mCarImageThree.setTag(null);
        this.mCarImageFour.setTag(null);
        this.mCarImageFive.setTag(null);
        this.mPlateInput.setTag(null);
        this.mModelInput.setTag(null);
        this.mYearInput.setTag(null);
        this.mColorInput.setTag(null);
        this.mTransmissionInput.setTag(null);
        this.mTypeInput.setTag(null);
        this.mAddImageButton.setTag(null);
        this.mRemoveImageOne.setTag(null);
        this.mRemoveImageTwo.setTag(null);
        this.mRemoveImageThree.setTag(null);
        this.mRemoveImageFour.setTag(null);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pickBackLicenseLayout = (LinearLayout) bindings[10];
        this.pickBackLicenseLayout.setTag(null);
        this.pickFirstImageLayout = (LinearLayout) bindings[13];
        this.pickFirstImageLayout.setTag(null);
        this.pickSecondImageLayout = (LinearLayout) bindings[16];
        this.pickSecondImageLayout.setTag(null);
        this.pickThirdImageLayout = (LinearLayout) bindings[19];
        this.pickThirdImageLayout.setTag(null);
        this.pickFrontLicenseLayout = (LinearLayout) bindings[7];
        this.pickFrontLicenseLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);

        // Ids 3 and 7 to 21 go to clicks and 1, 2, 4, 5 and 6 to text changes; the two sets never
        // share an id, and each listener calls back into this object.
        this.backGalleryClick = new ClickListener(this, 11);
        this.frontLicenseRemoveClick = new ClickListener(this, 9);
        this.thirdImageRemoveClick = new ClickListener(this, 21);
        this.frontLicensePickClick = new ClickListener(this, 7);
        this.thirdImagePickClick = new ClickListener(this, 19);
        this.colorInputTextAttrChanged = new TextChangedListener(this, 5);
        this.notesInputTextAttrChanged = new TextChangedListener(this, 4);
        this.secondGalleryClick = new ClickListener(this, 17);
        this.firstImageRemoveClick = new ClickListener(this, 15);
        this.plateInputTextAttrChanged = new TextChangedListener(this, 1);
        this.firstImagePickClick = new ClickListener(this, 13);
        this.backLicenseRemoveClick = new ClickListener(this, 12);
        this.thirdGalleryClick = new ClickListener(this, 20);
        this.backLicensePickClick = new ClickListener(this, 10);
        this.secondImageRemoveClick = new ClickListener(this, 18);
        this.frontGalleryClick = new ClickListener(this, 8);
        this.availabilityClick = new ClickListener(this, 3);
        this.secondImagePickClick = new ClickListener(this, 16);
        this.modelInputTextAttrChanged = new TextChangedListener(this, 6);
        this.yearInputTextAttrChanged = new TextChangedListener(this, 2);
        this.firstGalleryClick = new ClickListener(this, 14);
        // Must run after the listeners exist: it sets bit 0x4 and requests the first rebind, which
        // attaches them.
        invalidateAll();
    }
    /**
     * Only field id 0 from the toolbar binding marks this binding dirty with bit 0x1 and reports
     * the change as handled; any other id returns false.
     */
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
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
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((AddCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemTextChanged(int callbackArg_0, CharSequence callbackArg_1,
                                        int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        switch(callbackArg_0) {
            case 1: {
                // Copied to a local once, so the null check and the call use the same object even
                // if setViewModel runs in between.
                com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
                boolean fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    fragment.setPlateNumber(callbackArg_1);
                }
                break;
            }
            case 2: {
                com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
                boolean fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    fragment.setModelYear(callbackArg_1);
                }
                break;
            }
            // Id 4 belongs to the listener that executeBindings attaches to mTypeInput.
            case 4: {
                com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
                boolean fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    fragment.setCarType(callbackArg_1);
                }
                break;
            }
            case 5: {
                com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
                boolean fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    fragment.setColor(callbackArg_1);
                }
                break;
            }
            case 6: {
                com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
                boolean fragmentNotNull = fragment != null;
                if (fragmentNotNull) {
                    fragment.setModel(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
            if (callbackArg_0 == 7) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickPickFrontLicense();
            }
        } else if (callbackArg_0 == 9) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickRemoveFrontLicense();
            }
        } else if (callbackArg_0 == 11) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickBackGallery();
            }
        } else if (callbackArg_0 == 10) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickPickBackLicense();
            }
        } else if (callbackArg_0 == 13) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickPickFirstImage();
            }
        } else if (callbackArg_0 == 12) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickRemoveBackLicense();
            }
        } else if (callbackArg_0 == 15) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickRemoveFirstImage();
            }
        } else if (callbackArg_0 == 8) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickFrontGallery();
            }
        } else if (callbackArg_0 == 17) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickSecondGallery();
            }
        } else if (callbackArg_0 == 18) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickRemoveSecondImage();
            }
        } else if (callbackArg_0 == 16) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickPickSecondImage();
            }
        } else if (callbackArg_0 == 3) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickAvailability();
            }
        } else if (callbackArg_0 == 20) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickThirdGallery();
            }
        } else if (callbackArg_0 == 21) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickRemoveThirdImage();
            }
        } else if (callbackArg_0 == 19) {

            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickPickThirdImage();
            }
        } else if (callbackArg_0 == 14) {
            com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel fragment = mViewModel;
            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.clickFirstGallery();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {

                // Each listener from the constructor goes to exactly one view; these pairings
                // alone decide which action a view triggers.
                this.mCarImageOne.setOnClickListener(this.firstImageRemoveClick);
                this.mCarImageTwo.setOnClickListener(this.backLicenseRemoveClick);
                this.mCarImageThree.setOnClickListener(this.frontLicenseRemoveClick);
                this.mCarImageFour.setOnClickListener(this.secondImageRemoveClick);
                this.mCarImageFive.setOnClickListener(this.thirdImageRemoveClick);
                // Only the on-text-changed hook is given; the before-change and after-change hooks
                // are null, so only onItemTextChanged is called.
                TextViewBindingAdapter.setTextWatcher(this.mPlateInput, null, this.plateInputTextAttrChanged, null, null);
                TextViewBindingAdapter.setTextWatcher(this.mModelInput, null, this.modelInputTextAttrChanged, null, null);
                TextViewBindingAdapter.setTextWatcher(this.mYearInput, null, this.yearInputTextAttrChanged, null, null);
                TextViewBindingAdapter.setTextWatcher(this.mColorInput, null, this.colorInputTextAttrChanged, null, null);
                this.mTransmissionInput.setOnClickListener(this.availabilityClick);
                TextViewBindingAdapter.setTextWatcher(this.mTypeInput, null, this.notesInputTextAttrChanged, null, null);
                this.mAddImageButton.setOnClickListener(this.firstGalleryClick);
                this.mRemoveImageOne.setOnClickListener(this.backGalleryClick);
                this.mRemoveImageTwo.setOnClickListener(this.frontGalleryClick);
                this.mRemoveImageThree.setOnClickListener(this.secondGalleryClick);
                this.mRemoveImageFour.setOnClickListener(this.thirdGalleryClick);
                this.pickBackLicenseLayout.setOnClickListener(this.backLicensePickClick);
                this.pickFirstImageLayout.setOnClickListener(this.firstImagePickClick);
                this.pickSecondImageLayout.setOnClickListener(this.secondImagePickClick);
                this.pickThirdImageLayout.setOnClickListener(this.thirdImagePickClick);
                this.pickFrontLicenseLayout.setOnClickListener(this.frontLicensePickClick);
        }
        // Runs on every pass, not only on 0x4, so pending work in the included toolbar binding is
        // carried out together with this one.
        executeBindingsOn(this.mToolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.mToolbarBinding.invalidateAll();
        requestRebind();
    }
}

/*
 * Holds the views of a car-entry layout for a concrete subclass to bind: five car image views, six
 * text inputs, an add button, four remove buttons and an included toolbar binding. It also holds
 * the AddCarViewModel slot that setViewModel fills. The constructor only stores the views it is
 * handed, by position.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AddCarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mCarImageOne;
    @NonNull
    public final ImageView mCarImageTwo;
    @NonNull
    public final ImageView mCarImageThree;
    @NonNull
    public final ImageView mCarImageFour;
    @NonNull
    public final ImageView mCarImageFive;
    @NonNull
    public final TextInputEditText mPlateInput;
    @NonNull
    public final TextInputEditText mModelInput;
    @NonNull
    public final TextInputEditText mYearInput;
    @NonNull
    public final TextInputEditText mColorInput;
    @NonNull
    public final TextInputEditText mTransmissionInput;
    @NonNull
    public final TextInputEditText mTypeInput;
    /**
     * The included toolbar layout is itself a binding rather than a plain view.
     */
    @NonNull
    public final ToolbarTransparentBinding mToolbarBinding;
    @NonNull
    public final ImageView mAddImageButton;
    @NonNull
    public final ImageView mRemoveImageOne;
    @NonNull
    public final ImageView mRemoveImageTwo;
    @NonNull
    public final ImageView mRemoveImageThree;
    @NonNull
    public final ImageView mRemoveImageFour;
    /**
     * Not assigned in this class; setViewModel is abstract, so the subclass decides how it is
     * stored.
     */
    protected AddCarViewModel mViewModel;

    /**
     * Views are stored by position, not by name: the tenth and eleventh view arguments, named
     * mMileageInput and mNotesInput, end up in mTransmissionInput and mTypeInput.
     */
    protected AddCarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mCarImageOne, ImageView mCarImageTwo, ImageView mCarImageThree, ImageView mCarImageFour, ImageView mCarImageFive, TextInputEditText mPlateInput, TextInputEditText mModelInput, TextInputEditText mYearInput, TextInputEditText mColorInput, TextInputEditText mMileageInput, TextInputEditText mNotesInput, ToolbarTransparentBinding mToolbarBinding, ImageView mAddImageButton, ImageView mRemoveImageOne, ImageView mRemoveImageTwo, ImageView mRemoveImageThree, ImageView mRemoveImageFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCarImageOne = mCarImageOne;
        this.mCarImageTwo = mCarImageTwo;
        this.mCarImageThree = mCarImageThree;
        this.mCarImageFour = mCarImageFour;
        this.mCarImageFive = mCarImageFive;
        this.mPlateInput = mPlateInput;
        this.mModelInput = mModelInput;
        this.mYearInput = mYearInput;
        this.mColorInput = mColorInput;
        this.mTransmissionInput = mMileageInput;
        this.mTypeInput = mNotesInput;
        this.mToolbarBinding = mToolbarBinding;
        // Ties the included toolbar binding to this one as its parent, so its rebinds are
        // scheduled through this binding.
        this.setContainedBinding(mToolbarBinding);
        this.mAddImageButton = mAddImageButton;
        this.mRemoveImageOne = mRemoveImageOne;
        this.mRemoveImageTwo = mRemoveImageTwo;
        this.mRemoveImageThree = mRemoveImageThree;
        this.mRemoveImageFour = mRemoveImageFour;
    }

    public abstract void setViewModel(@Nullable AddCarViewModel viewModel);
}

/*
 * Declares the views of the profile editing form. These are eight text inputs, a profile image,
 * and four document images (national ID and driver licence, front and back), each paired with a
 * remove icon, plus included loading and toolbar bindings. The constructor takes the views under
 * their layout names and stores them under descriptive field names, linking both included bindings
 * to this parent. Subclasses receive the Instructor and the ProfileViewModel handler through the
 * abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Instructor;
import com.brisatra.direxiona_instructor.ui.more.profile.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {

  public final ImageView driverLicenseBackRemoveView;
  public final ImageView driverLicenseFrontRemoveView;
  public final ImageView nationalBackRemoveView;
  public final ImageView nationalFrontRemoveView;
  public final LoadingBinding contentLayout;
  public final TextInputEditText firstNameEdit;
  public final TextInputEditText nationalIdEdit;
  public final TextInputEditText lastNameEdit;
  public final TextInputEditText yearsOfExperienceEdit;
  public final ToolbarBaseBinding toolbarLayout;
  public final ImageView driverLicenseBackImageView;
  public final ImageView driverLicenseFrontImageView;
  public final ImageView nationalBackImageView;
  public final ImageView nationalFrontImageView;
  public final CircularImageView profileImageView;
  public final TextInputEditText birthDateEdit;
  public final TextInputEditText cityEdit;
  public final TextInputEditText countryEdit;
  public final TextInputEditText coverageAreasEdit;
  protected Instructor mInstructor;
  protected ProfileViewModel mHandler;

  /**
   * Arguments are positional and many share a type. mboundView1 maps to firstNameEdit, 2 to
   * nationalIdEdit, 3 to lastNameEdit and 4 to yearsOfExperienceEdit, and 5 to 8 map to birth
   * date, city, country and coverage areas. Reordering these here or in a subclass call silently
   * swaps fields.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageClearDriverBack
        , ImageView imageClearDriverFront
        , ImageView imageClearNationalBack
        , ImageView imageClearNationalFront
        , LoadingBinding loading
        , TextInputEditText mboundView1
        , TextInputEditText mboundView2
        , TextInputEditText mboundView3
        , TextInputEditText mboundView4
        , ToolbarBaseBinding toolbar
        , ImageView imageDriverBack
        , ImageView imageDriverFront
        , ImageView imageNationalBack
        , ImageView imageNationalFront
        , CircularImageView ivProfileImage
        , LinearLayout mboundView0
        , TextInputEditText mboundView5
        , TextInputEditText mboundView6
        , TextInputEditText mboundView7
        , TextInputEditText mboundView8
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each imageClear view becomes the matching remove view; for example, imageClearNationalFront
    // becomes nationalFrontRemoveView.
    this.driverLicenseBackRemoveView = imageClearDriverBack;
    this.driverLicenseFrontRemoveView = imageClearDriverFront;
    this.nationalBackRemoveView = imageClearNationalBack;
    this.nationalFrontRemoveView = imageClearNationalFront;
    this.contentLayout = loading;
    // Links the included loading binding to this parent; the toolbar binding is linked the same
    // way below.
    setContainedBinding(this.contentLayout);
    this.firstNameEdit = mboundView1;
    this.nationalIdEdit = mboundView2;
    this.lastNameEdit = mboundView3;
    this.yearsOfExperienceEdit = mboundView4;
    this.toolbarLayout = toolbar;
    setContainedBinding(this.toolbarLayout);
    this.driverLicenseBackImageView = imageDriverBack;
    this.driverLicenseFrontImageView = imageDriverFront;
    this.nationalBackImageView = imageNationalBack;
    this.nationalFrontImageView = imageNationalFront;
    this.profileImageView = ivProfileImage;
    this.birthDateEdit = mboundView5;
    this.cityEdit = mboundView6;
    this.countryEdit = mboundView7;
    this.coverageAreasEdit = mboundView8;
  }
  public abstract void setInstructor(Instructor instructor);
  public abstract void setHandler(ProfileViewModel handler);
}

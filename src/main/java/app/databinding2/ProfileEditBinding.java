package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Instructor;
import com.brisatra.direxiona_instructor.ui.more.profile.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Declares the profile edit screen's views; the implementing class binds the instructor data and
 * handler to them.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {

  public final ImageView imageClearDriverBack;
  public final ImageView imageClearDriverFront;
  public final ImageView imageClearNationalBack;
  public final ImageView imageClearNationalFront;
  public final LoadingBinding loading;
  public final TextInputEditText mboundView1;
  public final TextInputEditText mboundView2;
  public final TextInputEditText mboundView3;
  public final TextInputEditText mboundView4;
  public final ToolbarBaseBinding toolbar;
  public final ImageView imageDriverBack;
  public final ImageView imageDriverFront;
  public final ImageView imageNationalBack;
  public final ImageView imageNationalFront;
  public final CircularImageView ivProfileImage;
  public final TextInputEditText mboundView5;
  public final TextInputEditText mboundView6;
  public final TextInputEditText mboundView7;
  public final TextInputEditText mboundView8;
  protected Instructor mInstructor;
  protected ProfileViewModel mHandler;

  /**
   * The mboundView0 parameter is accepted but not stored in any field.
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
    this.imageClearDriverBack = imageClearDriverBack;
    this.imageClearDriverFront = imageClearDriverFront;
    this.imageClearNationalBack = imageClearNationalBack;
    this.imageClearNationalFront = imageClearNationalFront;
    this.loading = loading;
    // The loading and toolbar bindings are included layouts; registering them lets this binding
    // manage them with its own.
    setContainedBinding(this.loading);
    this.mboundView1 = mboundView1;
    this.mboundView2 = mboundView2;
    this.mboundView3 = mboundView3;
    this.mboundView4 = mboundView4;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.imageDriverBack = imageDriverBack;
    this.imageDriverFront = imageDriverFront;
    this.imageNationalBack = imageNationalBack;
    this.imageNationalFront = imageNationalFront;
    this.ivProfileImage = ivProfileImage;
    this.mboundView5 = mboundView5;
    this.mboundView6 = mboundView6;
    this.mboundView7 = mboundView7;
    this.mboundView8 = mboundView8;
  }
  public abstract void setInstructor(Instructor instructor);
  public abstract void setHandler(ProfileViewModel handler);
}

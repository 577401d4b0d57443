/*
 * Abstract data binding for a car-editing screen. It exposes text inputs for model, type,
 * transmission, year, colour and plate plus an extra plate field, the clear, delete, save, camera
 * and gallery image views, and an included transparent toolbar. A subclass passes the inflated
 * views into the constructor and stores an EditCarViewModel through setPresenter; this class only
 * keeps the references.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car.EditCarViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClearModel;

  @NonNull
  public final ImageView imageClearType;

  @NonNull
  public final ImageView imageClearYear;

  @NonNull
  public final ImageView imageClearColor;

  /**
   * Assigned from the constructor parameter etCar, the sixth view argument.
   */
  @NonNull
  public final TextInputEditText etCarPlateExtra;

  @NonNull
  public final TextInputEditText etCarModel;

  @NonNull
  public final TextInputEditText etCarPlate;

  @NonNull
  public final TextInputEditText etCarType;

  @NonNull
  public final TextInputEditText etColor;

  @NonNull
  public final TextInputEditText etTransmissionType;

  @NonNull
  public final TextInputEditText etYear;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final ImageView imageClearPlate;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageSave;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageGallery;

  /**
   * EditCarBindingImpl reads this at click time; while it is null, clicks are ignored there.
   */
  protected EditCarViewModel presenter;

  protected EditCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageClearModel, ImageView imageClearType,
      ImageView imageClearYear, ImageView imageClearColor, TextInputEditText etCar,
      TextInputEditText etCarModel, TextInputEditText etCarPlate, TextInputEditText etCarType,
      TextInputEditText etColor, TextInputEditText etTransmissionType, TextInputEditText etYear,
      ToolbarTransparentBinding toolbar, ImageView imageClearPlate, ImageView imageDelete,
      ImageView imageSave, ImageView imageCamera, ImageView imageGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageClearModel = imageClearModel;
    this.imageClearType = imageClearType;
    this.imageClearYear = imageClearYear;
    this.imageClearColor = imageClearColor;
    this.etCarPlateExtra = etCar;
    this.etCarModel = etCarModel;
    this.etCarPlate = etCarPlate;
    this.etCarType = etCarType;
    this.etColor = etColor;
    this.etTransmissionType = etTransmissionType;
    this.etYear = etYear;
    this.toolbar = toolbar;
    // Marks the toolbar as a child binding, so a rebind the toolbar requests is routed up to this
    // binding.
    setContainedBinding(this.toolbar);
    this.imageClearPlate = imageClearPlate;
    this.imageDelete = imageDelete;
    this.imageSave = imageSave;
    this.imageCamera = imageCamera;
    this.imageGallery = imageGallery;
  }

  /**
   * EditCarBindingImpl stores the view model, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setPresenter(@Nullable EditCarViewModel presenter);
}

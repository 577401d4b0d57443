/*
 * Concrete car-editing binding that locates the layout's views once, builds sixteen click
 * listeners and routes every click on them to an EditCarViewModel action. The constructor maps 24
 * view slots with mapBindings, hands them to EditCarBinding, and ends with invalidateAll, which
 * schedules a rebind. executeBindings then attaches each listener to exactly one view and reruns
 * the included toolbar. Each listener carries an id that onItemClick switches on. The presenter is
 * read only at click time, so changing it never rewires the listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car.EditCarViewModel;

import app.listeners.ClickListener;

public class EditCarBindingImpl extends EditCarBinding implements ClickListener.ClickCallback {
  /**
   * Sized to the 24 slots that mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(24);

  static {
    // The toolbar_transparent include sits inside the view at slot 0, and its binding goes into
    // slot 17.
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[]{17}, new int[]{R.layout.toolbar_transparent});
  }

  private static final SparseIntArray sViewsWithIds;

  static {
    // These views are found by resource id rather than by binding tag. For example,
    // R.id.et_car_model fills slot 18, which becomes etCarModel; none of these six inputs gets a
    // listener here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_car_model, 18);
    sViewsWithIds.put(R.id.et_car_type, 19);
    sViewsWithIds.put(R.id.et_transmission_type, 20);
    sViewsWithIds.put(R.id.et_year, 21);
    sViewsWithIds.put(R.id.et_color, 22);
    sViewsWithIds.put(R.id.et_car_plate, 23);
  }

  /**
   * Each row layout comes from its own slot; executeBindings gives click listeners to all of them
   * except llCarModel.
   */
  @NonNull
  private final LinearLayout llCarModel;

  @NonNull
  private final LinearLayout llCarType;

  @NonNull
  private final LinearLayout llColor;

  @NonNull
  private final LinearLayout llCarPlate;

  @NonNull
  private final LinearLayout llTransmissionType;

  @NonNull
  private final LinearLayout llYear;

  /**
   * There is one listener per id from 1 to 16. The id, not the field name, decides the action:
   * clickListenerSave has id 15, which onItemClick maps to clickThirdGallery.
   */
  @NonNull
  private final View.OnClickListener clickListenerSave;

  @NonNull
  private final View.OnClickListener clickListenerCamera;

  @NonNull
  private final View.OnClickListener clickListenerGallery;

  @NonNull
  private final View.OnClickListener clickListenerDelete;

  @NonNull
  private final View.OnClickListener clickListenerClearType;

  @NonNull
  private final View.OnClickListener clickListenerClearModel;

  @NonNull
  private final View.OnClickListener clickListenerClearYear;

  @NonNull
  private final View.OnClickListener clickListenerClearColor;

  @NonNull
  private final View.OnClickListener clickListenerClearPlate;

  @NonNull
  private final View.OnClickListener clickListenerBack;

  @NonNull
  private final View.OnClickListener clickListenerImageBack;

  @NonNull
  private final View.OnClickListener clickListenerClearExtra;

  @NonNull
  private final View.OnClickListener clickListenerPlateClear;

  @NonNull
  private final View.OnClickListener clickListenerSecondary;

  @NonNull
  private final View.OnClickListener clickListenerTertiary;

  @NonNull
  private final View.OnClickListener clickListenerQuaternary;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4. Bit 0x1
   * marks a toolbar change, 0x2 a new presenter and 0x4 a full rebind. Every read and write
   * happens inside synchronized(this).
   */
  private long dirtyFlags = -1L;

  public EditCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and returns a 24-entry array of views and included
    // bindings, which the private constructor casts by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private EditCarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 1 as the local field count means only field 0 is tracked, and onFieldChange treats
    // it as the toolbar. The arguments follow EditCarBinding's parameter order, so slot 1 becomes
    // etCarPlateExtra and slot 17 the toolbar.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[23]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (com.google.android.material.textfield.TextInputEditText) bindings[22]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (app.databinding2.ToolbarTransparentBinding) bindings[17]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        );
    // Clears the tags that mapBindings used to find these views.
    this.imageBack.setTag(null);
    this.imageClearModel.setTag(null);
    this.imageClearType.setTag(null);
    this.imageClearYear.setTag(null);
    this.imageClearColor.setTag(null);
    this.etCarPlateExtra.setTag(null);
    this.imageClearPlate.setTag(null);
    this.imageDelete.setTag(null);
    this.imageSave.setTag(null);
    this.imageCamera.setTag(null);
    this.imageGallery.setTag(null);
    // Slot 0 is also the view under which the toolbar is included, because sIncludes uses index 0.
    this.llCarModel = (android.widget.LinearLayout) bindings[0];
    this.llCarModel.setTag(null);
    this.llCarType = (android.widget.LinearLayout) bindings[11];
    this.llCarType.setTag(null);
    this.llColor = (android.widget.LinearLayout) bindings[5];
    this.llColor.setTag(null);
    this.llCarPlate = (android.widget.LinearLayout) bindings[8];
    this.llCarPlate.setTag(null);
    this.llTransmissionType = (android.widget.LinearLayout) bindings[14];
    this.llTransmissionType.setTag(null);
    this.llYear = (android.widget.LinearLayout) bindings[2];
    this.llYear.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    this.clickListenerSave = new ClickListener(this, 15);

    this.clickListenerCamera = new ClickListener(this, 13);

    this.clickListenerGallery = new ClickListener(this, 11);

    this.clickListenerDelete = new ClickListener(this, 8);

    this.clickListenerClearType = new ClickListener(this, 6);

    this.clickListenerClearModel = new ClickListener(this, 4);

    this.clickListenerClearYear = new ClickListener(this, 2);

    this.clickListenerClearColor = new ClickListener(this, 16);

    this.clickListenerClearPlate = new ClickListener(this, 14);

    this.clickListenerBack = new ClickListener(this, 12);

    this.clickListenerImageBack = new ClickListener(this, 10);

    this.clickListenerClearExtra = new ClickListener(this, 9);

    this.clickListenerPlateClear = new ClickListener(this, 7);

    this.clickListenerSecondary = new ClickListener(this, 5);

    this.clickListenerTertiary = new ClickListener(this, 3);

    this.clickListenerQuaternary = new ClickListener(this, 1);

    // Runs last, so the first executeBindings sees bit 0x4 and attaches all listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops bits 0x1 and 0x2. Nothing is lost, because 0x4 alone
        // makes executeBindings do its full work.
        dirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated too, so its own bindings rerun.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means this binding still has work to run; the toolbar is checked only after
        // the lock is released.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is accepted. The value is cast to EditCarViewModel, so an object of another type
    // throws ClassCastException, while null is passed through. Any other id returns false, telling
    // the caller this layout has no such variable.
    if (7 == variableId) {
      setPresenter((EditCarViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPresenter(@Nullable EditCarViewModel presenter) {
    // Clicks read this field when they happen, so the new presenter takes effect on the next click
    // even though executeBindings ignores bit 0x2.
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included toolbar so its lifecycle-aware bindings follow this
    // screen.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((app.databinding2.ToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(app.databinding2.ToolbarTransparentBinding Toolbar, int fieldId) {
    // Only toolbar field 0 sets bit 0x1 and returns true, which asks for a rebind. Because
    // executeBindings never tests 0x1, that rebind only reruns the toolbar.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Each case copies presenter into a local before the null check, so the check and the call see
    // the same object; with no presenter the click is dropped. For example, a tap on imageSave
    // carries id 3 and calls clickFrontGallery.
    switch (sourceId) {
      case 1: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickAvailability();
        }
        break;
      }
      case 2: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickPickFrontLicense();
        }
        break;
      }
      case 3: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickFrontGallery();
        }
        break;
      }
      case 4: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickRemoveFrontLicense();
        }
        break;
      }
      case 5: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickPickBackLicense();
        }
        break;
      }
      case 6: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickBackGallery();
        }
        break;
      }
      case 7: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickRemoveBackLicense();
        }
        break;
      }
      case 8: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickPickFirstImage();
        }
        break;
      }
      case 9: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickFirstGallery();
        }
        break;
      }
      case 10: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickRemoveFirstImage();
        }
        break;
      }
      case 11: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickPickSecondImage();
        }
        break;
      }
      case 12: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickSecondGallery();
        }
        break;
      }
      case 13: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickRemoveSecondImage();
        }
        break;
      }
      case 14: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickPickThirdImage();
        }
        break;
      }
      case 15: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickThirdGallery();
        }
        break;
      }
      case 16: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        EditCarViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.clickRemoveThirdImage();
        }
        break;
      }
      // Ids outside 1 to 16 are ignored.
      default:
        break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so changes that arrive during this pass set
      // fresh bits and schedule another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidation; a presenter or toolbar change skips this
    // block.
    if ((dirtyFlags & 0x4L) != 0) {
      // imageBack uses clickListenerImageBack, id 10, so a tap calls clickRemoveFirstImage.
      this.imageBack.setOnClickListener(this.clickListenerImageBack);
      this.imageClearModel.setOnClickListener(this.clickListenerPlateClear);
      this.imageClearType.setOnClickListener(this.clickListenerClearModel);
      // imageClearYear gets clickListenerCamera, id 13, so a tap calls clickRemoveSecondImage.
      this.imageClearYear.setOnClickListener(this.clickListenerCamera);
      this.imageClearColor.setOnClickListener(this.clickListenerClearColor);
      // The extra plate input is clickable too: id 1 calls clickAvailability.
      this.etCarPlateExtra.setOnClickListener(this.clickListenerQuaternary);
      this.imageClearPlate.setOnClickListener(this.clickListenerClearExtra);
      this.imageDelete.setOnClickListener(this.clickListenerClearType);
      this.imageSave.setOnClickListener(this.clickListenerTertiary);
      this.imageCamera.setOnClickListener(this.clickListenerBack);
      this.imageGallery.setOnClickListener(this.clickListenerSave);
      // The row layouts start picks. llCarType (id 11) calls clickPickSecondImage,
      // llTransmissionType (id 14) clickPickThirdImage, llYear (id 2) clickPickFrontLicense,
      // llColor (id 5) clickPickBackLicense and llCarPlate (id 8) clickPickFirstImage.
      this.llCarType.setOnClickListener(this.clickListenerGallery);
      this.llTransmissionType.setOnClickListener(this.clickListenerClearPlate);
      this.llYear.setOnClickListener(this.clickListenerClearYear);
      this.llColor.setOnClickListener(this.clickListenerSecondary);
      this.llCarPlate.setOnClickListener(this.clickListenerDelete);
    }
    // Runs the toolbar's pending bindings on every pass, outside the 0x4 check.
    executeBindingsOn(toolbar);
  }
}

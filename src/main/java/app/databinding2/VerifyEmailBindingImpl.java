/*
 * Concrete verification binding that maps 12 view slots, hands them to VerifyEmailBinding and
 * forwards typing and taps to a VerifyEmailViewModel. Four text listeners (ids 1 to 4) and two
 * click listeners (ids 5 and 6) each carry an id, and onItemTextChanged and onItemClick switch on
 * it to call the presenter read at event time. The constructor ends with invalidateAll, so the
 * first executeBindings attaches the watchers and click listeners. Later passes only rerun the
 * included toolbar unless the binding is invalidated again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailViewModel;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;

public class VerifyEmailBindingImpl extends VerifyEmailBinding implements ClickListener.ClickCallback, TextChangedListener.TextChangedCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(12);

  static {
    // The toolbar_transparent include sits inside the view at slot 0, and its binding goes into
    // slot 7.
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[]{7}, new int[]{R.layout.toolbar_transparent});
  }

  private static final SparseIntArray sViewsWithIds;

  static {
    // The four digit boxes are found by resource id in slots 8 to 11; for example,
    // R.id.fourth_key_container fills slot 11, which becomes fourthDigitBox.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_key_container, 8);
    sViewsWithIds.put(R.id.second_key_container, 9);
    sViewsWithIds.put(R.id.third_key_container, 10);
    sViewsWithIds.put(R.id.fourth_key_container, 11);
  }

  /**
   * These are kept only here: submitButton from slot 5 gets the submit listener, and root is the
   * layout in slot 0.
   */
  @NonNull
  private final Button submitButton;

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final View.OnClickListener clickListenerSubmit;

  /**
   * The number in a watcher's name is not its digit; the id decides. For example,
   * textWatcherDigit1 has id 3, so it sets the third digit.
   */
  @NonNull
  private final TextViewBindingAdapter.OnTextChanged textWatcherDigit1;

  @NonNull
  private final TextViewBindingAdapter.OnTextChanged textWatcherDigit2;

  @NonNull
  private final TextViewBindingAdapter.OnTextChanged textWatcherDigit3;

  @NonNull
  private final TextViewBindingAdapter.OnTextChanged textWatcherDigit4;

  @NonNull
  private final View.OnClickListener clickListenerResend;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4. Bit 0x1 marks
   * a toolbar change, 0x2 a new presenter and 0x4 a full rebind.
   */
  private long dirtyFlags = -1L;

  public VerifyEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private VerifyEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order: fourthDigitInput comes from slot 4, and
    // secondDigitInput from slot 2.
    super(bindingComponent, root, 1
        , (com.brisatra.direxiona_instructor.widget.MaskedEditText) bindings[1]
        , (com.brisatra.direxiona_instructor.widget.MaskedEditText) bindings[4]
        , (com.brisatra.direxiona_instructor.widget.MaskedEditText) bindings[2]
        , (com.brisatra.direxiona_instructor.widget.MaskedEditText) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[11]
        , (app.databinding2.ToolbarTransparentBinding) bindings[7]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that mapBindings used to find these views.
    this.firstDigitInput.setTag(null);
    this.fourthDigitInput.setTag(null);
    this.secondDigitInput.setTag(null);
    this.thirdDigitInput.setTag(null);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.submitButton = (android.widget.Button) bindings[5];
    this.submitButton.setTag(null);
    this.resendCodeText.setTag(null);
    // Here root is the constructor's View parameter, which shadows the field of the same name.
    setRootTag(root);
    // listeners
    this.clickListenerSubmit = new ClickListener(this, 5);

    this.clickListenerResend = new ClickListener(this, 6);

    this.textWatcherDigit1 = new TextChangedListener(this, 3);

    this.textWatcherDigit2 = new TextChangedListener(this, 4);

    this.textWatcherDigit3 = new TextChangedListener(this, 1);

    this.textWatcherDigit4 = new TextChangedListener(this, 2);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops bits 0x1 and 0x2, which executeBindings never tests.
        dirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is handled. A value that is not a VerifyEmailViewModel throws ClassCastException
    // on the cast, null is passed on, and any other id returns false.
    if (7 == variableId) {
      setPresenter((VerifyEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPresenter(@Nullable VerifyEmailViewModel presenter) {
    // Watchers and click listeners read this field on each event, so none of them needs rebinding
    // after a change.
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
    // Keeps the included toolbar on the same lifecycle owner.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
    // Only toolbar field 0 sets bit 0x1 and asks for a rebind; other field ids are ignored.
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
  public final void onItemTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
    // Only the text s is forwarded to the presenter. Each case copies the presenter to a local so
    // the null check and the call see the same object; ids outside 1 to 4 do nothing.
    switch(sourceId) {
      case 1: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        VerifyEmailViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.setFirstDigit(s);
        }
        break;
      }
      case 2: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        VerifyEmailViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.setSecondDigit(s);
        }
        break;
      }
      case 3: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        VerifyEmailViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.setThirdDigit(s);
        }
        break;
      }
      case 4: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        VerifyEmailViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.setFourthDigit(s);
        }
        break;
      }
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Id 6 comes from resendCodeText and calls tryResendCode; id 5 comes from submitButton and
    // calls submitCode. With no presenter, taps are dropped.
    switch (sourceId) {
      case 6: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        VerifyEmailViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.tryResendCode();
        }
        break;
      }
      case 5: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        VerifyEmailViewModel presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.submitCode();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so updates that arrive during this pass
      // schedule another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // firstDigitInput gets textWatcherDigit3, id 1, so typing in it calls setFirstDigit. Likewise
      // thirdDigitInput gets id 3 and calls setThirdDigit.
      TextViewBindingAdapter.setTextWatcher(this.firstDigitInput, null, this.textWatcherDigit3, null, null);
      // fourthDigitInput gets id 4 (setFourthDigit) and secondDigitInput gets id 2
      // (setSecondDigit). setTextWatcher replaces the watcher it set earlier on the view, so a
      // repeated full rebind does not stack watchers.
      TextViewBindingAdapter.setTextWatcher(this.fourthDigitInput, null, this.textWatcherDigit2, null, null);
      TextViewBindingAdapter.setTextWatcher(this.secondDigitInput, null, this.textWatcherDigit4, null, null);
      TextViewBindingAdapter.setTextWatcher(this.thirdDigitInput, null, this.textWatcherDigit1, null, null);
      // Submit and resend taps are wired only on a full rebind marked by bit 0x4.
      this.submitButton.setOnClickListener(this.clickListenerSubmit);
      this.resendCodeText.setOnClickListener(this.clickListenerResend);
    }
    // The toolbar's bindings run on every pass.
    executeBindingsOn(toolbarLayout);
  }
}

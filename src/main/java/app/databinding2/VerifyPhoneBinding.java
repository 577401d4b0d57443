/*
 * Binds a four-digit verification screen to a VerifyPhoneNumberViewModel. The constructor maps
 * twelve slots, creates one text watcher per digit field and two click listeners, and calls
 * invalidateAll, so the first executeBindings pass attaches them. Each digit edit goes to the
 * matching view-model setter, the submit button calls submitVerificationCode, and the resend text
 * calls resendCodeIfAllowed, each through the view model read at event time. The dirty bits are
 * 0x1 for a toolbar change, 0x2 for a new view model and 0x4 for a full invalidation; only 0x4
 * touches the listeners, while the toolbar runs on every pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;
import com.brisatra.direxiona_instructor.widget.MaskedEditText;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;

public class VerifyPhoneBinding extends VerifyPhoneBaseBinding implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    private static final SparseIntArray sViewsWithIds
            ;

    static {
        // Twelve slots; slot 0 includes the transparent toolbar into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_transparent"}
                , new int[]{7}
                , new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // The four digit containers are found by id in slots 8 to 11; the digits (slots 1 to 4),
        // the submit button (5) and the resend text (6) come from binding tags.
        sViewsWithIds.put(R.id.first_key_container, 8);
        sViewsWithIds.put(R.id.second_key_container, 9);
        sViewsWithIds.put(R.id.third_key_container, 10);
        sViewsWithIds.put(R.id.fourth_key_container, 11);
    }

    // views
    private final LinearLayout rootLayout;
    private final Button submitButton;
    private final TextViewBindingAdapter.OnTextChanged fourthKeyListener;
    private final TextViewBindingAdapter.OnTextChanged secondKeyListener;
    private final TextViewBindingAdapter.OnTextChanged thirdKeyListener;
    private final TextViewBindingAdapter.OnTextChanged firstKeyListener;
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback6;
    private long mDirtyFlags = -1L;

    public VerifyPhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private VerifyPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the base: the fourth digit is slot 4 with its container in 11, and
        // the second and third digits are slots 2 and 3 with containers 9 and 10.
        super(bindingComponent, root, 1
                , (MaskedEditText) bindings[1]
                , (MaskedEditText) bindings[4]
                , (MaskedEditText) bindings[2]
                , (MaskedEditText) bindings[3]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[11]
                , (ToolbarTransparentBinding) bindings[7]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[10]
                , (TextView) bindings[6]
        );
        this.firstDigit.setTag(null);
        this.fourthDigit.setTag(null);
        this.secondDigit.setTag(null);
        this.thirdDigit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        this.resendCodeText.setTag(null);
        setRootTag(root);
        // listeners
        this.fourthKeyListener = new TextChangedListener(this, 4);
        this.secondKeyListener = new TextChangedListener(this, 2);
        this.thirdKeyListener = new TextChangedListener(this, 3);
        this.firstKeyListener = new TextChangedListener(this, 1);
        this.clickCallback5 = new ClickListener(this, 5);
        this.clickCallback6 = new ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0, a change of all properties, sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the only accepted id and any other id returns false; a value of another type fails
        // the cast.
        if (7 == variableId) {
            setViewModel((VerifyPhoneNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VerifyPhoneNumberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told that variable 7 changed and a pass is scheduled; that pass sees only
        // 0x2 and leaves the listeners as they are.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemTextChanged(int viewId, CharSequence s, int start, int before, int count) {
        VerifyPhoneNumberViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With a null view model the edit stays in the field, but no setter runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch (viewId) {
                case 1: {
                    // The setter receives the field's whole current text s.
                    viewModel.setFirstDigit(s);
                    break;
                }
                case 2: {
                    viewModel.setSecondDigit(s);
                    break;
                }
                case 3: {
                    viewModel.setThirdDigit(s);
                    break;
                }
                case 4: {
                    viewModel.setFourthDigit(s);
                    break;
                }
            }
        }
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        VerifyPhoneNumberViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model, both clicks do nothing.
        if (viewModelJavaLangObjectNull) {

            switch (viewId) {
                case 5: {
                    viewModel.submitVerificationCode();
                    break;
                }
                case 6: {
                    viewModel.resendCodeIfAllowed();
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, construction leaves 0x4, so all four watchers and both click listeners are
        // installed; a later setViewModel leaves 0x2, 0x2 & 0x4 = 0, and nothing is attached
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-text-changed slot gets a listener and the before and after slots are
            // null; the adapter tracks the watcher per view, so a repeated pass replaces it
            // instead of adding a second one.
            TextViewBindingAdapter.setTextWatcher(this.firstDigit, null, firstKeyListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.fourthDigit, null, fourthKeyListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.secondDigit, null, secondKeyListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.thirdDigit, null, thirdKeyListener, null, null);
            this.submitButton.setOnClickListener(this.clickCallback5);
            this.resendCodeText.setOnClickListener(this.clickCallback6);
        }
        // The toolbar's pending bindings run on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding's flags or the toolbar's are set.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with 0x4, so the next pass attaches every
            // listener again.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its own next pass rebinds all of its views.
        toolbarLayout.invalidateAll();
        requestRebind();
    }
}

/*
 * Wires a sign-up form layout to a SignUpThirdViewModel through one text watcher and thirteen
 * click listeners. Each listener is built in the constructor with its own source id and calls back
 * into this binding. onItemClick switches on that id to call one view model action, and
 * onItemTextChanged passes the input text to setNationalId. Listeners are attached only when bit
 * 0x2 is set, which only invalidateAll sets. Every callback reads the viewModel field when the
 * event fires, so replacing the view model needs no re-attach.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step.SignUpThirdViewModel;

public class SignUpFragmentBinding extends SignUpFormBinding2 implements ClickListener.ClickCallback, TextChangedListener.TextChangedCallback {

    /**
     * No included layouts and no views mapped by id alone; every view is found through its binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    /**
     * Views kept only by this class. mboundView0 is the root and gets no listener; the other five
     * are click targets.
     */
    private final LinearLayout mboundView1;
    private final Button mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;

    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * The number in each callback's name is the source id it was built with, and that id selects
     * its case in onItemClick.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback7;
    /**
     * Text watcher with source id 1. No click case uses id 1.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged etInputandroidTextAttrChanged;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1;

    public SignUpFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, indices 0 to 14, are filled from the tagged views under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The ImageView slots and the EditText in slot 1 go to the superclass. Slots 0, 2, 5, 8, 11
     * and 14 are kept in the mboundView fields.
     */
    private SignUpFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable locals, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (EditText) bindings[1]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
        );
        // Clears the binding tags so the views no longer carry the markers mapBindings used to
        // find them.
        this.ivPrevious.setTag(null);
        this.ivNext.setTag(null);
        this.ivClose.setTag(null);
        this.ivHelp.setTag(null);
        this.etInput.setTag(null);
        this.ivCheck.setTag(null);
        this.ivAlert.setTag(null);
        this.ivInfo.setTag(null);
        this.ivMore.setTag(null);
        // Slot 0 is the layout's root LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[14];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[8];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 5);
        mCallback13 = new ClickListener(this, 13);
        mCallback3 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 11);
        // Source id 1 matters only in onItemTextChanged, which ignores sourceId.
        etInputandroidTextAttrChanged = new TextChangedListener(this, 1);
        mCallback10 = new ClickListener(this, 10);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback12 = new ClickListener(this, 12);
        mCallback9 = new ClickListener(this, 9);
        mCallback7 = new ClickListener(this, 7);
        // Called after every callback field is assigned, so the pass it schedules attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((SignUpThirdViewModel) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(SignUpThirdViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone causes no work in executeBindings, because the callbacks read
            // viewModel when each event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemTextChanged(int sourceId , CharSequence text, int start, int before, int count) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between.
        SignUpThirdViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes the full current text; start, before and count are ignored. With no view
            // model set, typed text is dropped.
            viewModel.setNationalId(text);
        }
    }

    // dispatches clicks by the id the listener was created with
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        SignUpThirdViewModel viewModel = this.viewModel;

        // Ids 2 to 14 each have a case; any other id does nothing. For example, ivPrevious carries
        // mCallback13, so tapping it reaches case 13 and calls clearDriverBackImage, provided a
        // view model is set.
        switch(sourceId) {
            case 14: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from the Button in slot 14 (mboundView2).
                    viewModel.validateForm();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from ivMore, which carries mCallback3.
                    viewModel.showNationalFrontGallery();
                }
                break;
            }
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDriverFrontGallery();
                }
                break;
            }
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from ivNext, which carries mCallback10.
                    viewModel.clearDriverFront();
                }
                break;
            }
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDriverBackGallery();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearNationalBack();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearNationalFront();
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from mboundView5 (slot 8), which carries mCallback8.
                    viewModel.pickDriverFront();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from mboundView3 (slot 2), which carries mCallback2.
                    viewModel.pickNationalFront();
                }
                break;
            }
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pickDriverBack();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pickNationalBack();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showNationalBackGallery();
                }
                break;
            }
            case 13: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearDriverBackImage();
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        // The dirty bits are read and cleared under the same lock that setViewModel and
        // invalidateAll use, so a bit set during a pass is kept for the next one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so listeners are attached once per full invalidation, not per
        // view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPrevious.setOnClickListener(mCallback13);
            this.ivNext.setOnClickListener(mCallback10);
            this.ivClose.setOnClickListener(mCallback7);
            this.ivHelp.setOnClickListener(mCallback4);
            // Only the on-change callback is given. The before-change, after-change and two-way
            // attribute listeners are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, etInputandroidTextAttrChanged, null, null);
            this.ivCheck.setOnClickListener(mCallback12);
            this.ivAlert.setOnClickListener(mCallback9);
            this.ivInfo.setOnClickListener(mCallback6);
            this.ivMore.setOnClickListener(mCallback3);
            // The layout containers act as click targets the same way the image views do.
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback8);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 from setViewModel alone also reports pending, although that pass attaches
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost, because
                // 0x1 triggers no binding work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

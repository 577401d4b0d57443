/*
 * Binds the bank account form layout to a BankAccountViewModel. Four text inputs each pass every
 * text change to a view model setter, and two buttons call the view model's submit methods. The
 * constructor creates the text watchers and click listeners once, each with a numeric id. Every
 * event comes back through onItemTextChanged or onItemClick, which switch on that id and read the
 * current view model when the event happens. A long of dirty bits records what changed;
 * executeBindings takes and clears it, attaches the listeners on a full invalidation, and then
 * runs the bindings of the two included layouts.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.more.bank_account.BankAccountViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class BankAccountBinding2 extends BankAccountBinding

    implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback

{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {

        // The binding array has 9 slots in all.
        sIncludes =

                new ViewDataBinding.IncludedLayouts(9);

        // The root layout in slot 0 includes toolbar_transparent, whose binding lands at index 7,
        // and content_general, whose binding lands at index 8; the constructor reads those two
        // indices back as the toolbar and loading bindings.
        sIncludes.setIncludes(0,

                new String[]{"toolbar_transparent", "content_general"},

                new int[]{7, 8},

                new int[]{R.layout.toolbar_transparent, R.layout.content_general});

        // No views are found by id, so every other view in the array is found through its binding
        // tag.
        sViewsWithIds = null;

    }

    private final LinearLayout rootLayout;

    private final TextViewBindingAdapter.OnTextChanged accountNumberWatcher;

    private final TextViewBindingAdapter.OnTextChanged bankNameWatcher;

    private final View.OnClickListener submitEditedListener;

    private final View.OnClickListener submitNewListener;

    private final TextViewBindingAdapter.OnTextChanged branchNameWatcher;

    private final TextViewBindingAdapter.OnTextChanged ibanNumberWatcher;
    /**
     * Bit meanings: 0x01 marks a loading include change, 0x02 a toolbar include change, 0x04 a new
     * view model and 0x08 a full invalidation. The initial -1 is replaced when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;


    public BankAccountBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }

    private BankAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the loading and toolbar includes. The array indices fix which view fills each field, for
        // example bindings[6] becomes the save button and bindings[5] the cancel button.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[5], (LoadingBinding) bindings[8],
                (TextInputEditText) bindings[2], (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[3], (TextInputEditText) bindings[4],
                (ToolbarTransparentBinding) bindings[7]

        );

        // The views are cleared of the binding tags that mapBindings used to find them.
        this.saveButton.setTag(null);

        this.cancelButton.setTag(null);

        this.accountNameInput.setTag(null);

        this.accountNumberInput.setTag(null);

        this.bankNameInput.setTag(null);

        this.branchInput.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        // listeners

        accountNumberWatcher = new TextChangedListener(this, 2);

        // The listener ids form the routing table for the two callbacks. Ids 1 to 4 reach
        // setBankName, setAccountNumber, setBranchName and setIbanNumber in onItemTextChanged. Ids
        // 5 and 6 reach submitEditedAccount and submitNewAccount in onItemClick.
        bankNameWatcher = new TextChangedListener(this, 1);

        submitEditedListener = new ClickListener(this, 5);

        submitNewListener = new ClickListener(this, 6);

        branchNameWatcher = new TextChangedListener(this, 3);

        ibanNumberWatcher = new TextChangedListener(this, 4);

        // Sets bit 0x08 and requests the first bind, which is the pass that attaches the
        // listeners.
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is the loading include and slot 1 the toolbar include. Returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {

            case 0:

                return onChangeLoadingLayout((LoadingBinding) object, fieldId);

            case 1:

                return onChangeToolbarLayout((ToolbarTransparentBinding) object, fieldId);

        }

        return false;

    }

    private boolean onChangeLoadingLayout


            (LoadingBinding LoadingLayout, int fieldId) {

        // Only fieldId 0, the whole-object change, sets a bit. Changes to any other property of
        // the include return false and cause no rebind from here.
        switch (fieldId) {

            case 0:

                synchronized (this) {

                    mDirtyFlags |= 0x01L;

                }

                return true;

        }

        return false;

    }

    private boolean onChangeToolbarLayout


            (ToolbarTransparentBinding ToolbarLayout, int fieldId) {

        switch (fieldId) {

            case 0:

                synchronized (this) {

                    mDirtyFlags |= 0x02L;

                }

                return true;

        }

        return false;

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // The includes get the same lifecycle owner, so any LiveData they observe follows this
        // screen's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);

        loadingLayout.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Variable id 7 is the view model. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (7 == variableId) {

            setViewModel((BankAccountViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public void setViewModel(@Nullable BankAccountViewModel viewModel) {

        this.mViewModel = viewModel;

        synchronized (this) {

            // Bit 0x04 only makes a rebind pending. executeBindings does not test it, so a new
            // view model changes no view here. The callbacks pick it up because they read
            // mViewModel each time they run.
            mDirtyFlags |= 0x04L;

        }

        notifyPropertyChanged(7);

        super.requestRebind();

    }

    @Override
    public final void onItemTextChanged(int id, CharSequence text, int start, int before, int count) {

        // A null view model makes every case a no-op, so text typed before setViewModel is not
        // delivered anywhere.
        switch (id) {

            case 1: {

                // viewModel

                BankAccountViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.setBankName(text);

                }

                break;

            }

            case 2: {

                // viewModel

                BankAccountViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.setAccountNumber(text);

                }

                break;

            }

            case 3: {

                // viewModel

                BankAccountViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.setBranchName(text);

                }

                break;

            }

            case 4: {

                // viewModel

                BankAccountViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.setIbanNumber(text);

                }

                break;

            }

        }

    }

    @Override
    public final void onItemClick(int id, View root) {

        // Same null rule as the text callback: without a view model, a button click does nothing.
        // The root argument is unused.
        switch (id) {

            case 5: {

                // viewModel

                BankAccountViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.submitEditedAccount();

                }

                break;

            }

            case 6: {

                // viewModel

                BankAccountViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.submitNewAccount();

                }

                break;

            }

        }

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run therefore sets fresh bits and is not lost.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }


        // Only invalidateAll sets 0x08, so the listeners are attached once per full invalidation
        // and left in place on later passes.
        if ((dirtyFlags & 0x08L) != 0) {

            // The save button triggers id 6, submitNewAccount, and the cancel button triggers id
            // 5, submitEditedAccount.
            this.saveButton.setOnClickListener(submitNewListener);

            this.cancelButton.setOnClickListener(submitEditedListener);

            // Only the on-text-changed slot is given; the before, after and inverse-binding slots
            // are null. By the ids above, text in accountNameInput reaches setAccountNumber,
            // accountNumberInput reaches setBankName, bankNameInput reaches setBranchName and
            // branchInput reaches setIbanNumber.
            TextViewBindingAdapter.setTextWatcher

                    (this.accountNameInput,

                            null,

                            accountNumberWatcher,

                            null,

                            null);

            TextViewBindingAdapter.setTextWatcher

                    (this.accountNumberInput,

                            null,

                            bankNameWatcher,

                            null,

                            null);

            TextViewBindingAdapter.setTextWatcher

                    (this.bankNameInput,

                            null,

                            branchNameWatcher,

                            null,

                            null);

            TextViewBindingAdapter.setTextWatcher

                    (this.branchInput,

                            null,

                            ibanNumberWatcher,

                            null,

                            null);

        }

        // The includes are run on every pass, whatever the flags, so their own pending changes are
        // applied together with this binding.
        executeBindingsOn(this.toolbarLayout);

        executeBindingsOn(this.loadingLayout);

    }

    @Override
    public boolean hasPendingBindings() {

        // The result is true while this binding or either include still has work pending, so one
        // clean flag set alone does not mean the screen is up to date.
        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        if (this.toolbarLayout.hasPendingBindings()) {

            return true;

        }

        if (this.loadingLayout.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigning rather than OR-ing leaves exactly bit 0x08, and the includes are
            // invalidated as well, so the next pass rebuilds everything.
            mDirtyFlags = 8;

        }

        this.toolbarLayout.invalidateAll();

        this.loadingLayout.invalidateAll();

        requestRebind();

    }

}

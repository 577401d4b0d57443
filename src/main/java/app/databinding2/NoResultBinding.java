/*
 * Drives a status layout from a BaseViewModel's integer error code LiveData. On each pass it reads
 * the current code and shows or hides three containers and a loading spinner. setViewModel stores
 * the view model and requests a rebind. executeBindings registers the LiveData as observed field
 * 0, so later value changes arrive through onFieldChange, which sets bit 0x01 and triggers another
 * pass. Bits 0x01, 0x02 and 0x04 all lead to the same full recomputation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.base.BaseViewModel;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;
import com.github.ybq.android.spinkit.SpinKitView;

public class NoResultBinding extends LoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Image slot 4 and text slot 5 are found by id; slots 0 to 3 are found through binding
        // tags.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.iv_no_result, 4);

        sViewsWithIds.put(R.id.tv_no_result, 5);
    }

    /**
     * Bit 0x01 marks a LiveData value change, 0x02 a new view model and 0x04 a full invalidation.
     */
    private long mDirtyFlags = -1;

    
    public NoResultBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private NoResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The local field count of 1 reserves observer slot 0 for the error code LiveData.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0],

                (LinearLayout) bindings[1],

                (LinearLayout) bindings[2],

                (ImageView) bindings[4],

                (SpinKitView) bindings[3],

                (TextView) bindings[5]

        );

        this.firstContainer.setTag(null);

        this.secondContainer.setTag(null);

        this.thirdContainer.setTag(null);

        this.loadingSpinner.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        
        switch (localFieldId) {

            case 0:

                // Slot 0 holds only the LiveData registered in executeBindings, which is why it is
                // cast here.
                return onChangeLiveData((SingleLiveEvent<Integer>) object, fieldId);

        }

        return false;

    }

    private boolean onChangeLiveData

            (SingleLiveEvent<Integer> liveData, int fieldId) {

        // Only fieldId 0, the whole-value change, sets bit 0x01.
        switch (fieldId) {

            case 0:

                synchronized (this) {

                    mDirtyFlags |= 0x01L;

                }

                return true;

        }

        return false;

    }

    
    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Variable id 1 is the view model; any other id returns false.
        if (1 == variableId) {

            setViewModel((BaseViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {

        this.mViewModel = viewModel;

        synchronized (this) {

            mDirtyFlags |= 0x02L;

        }

        notifyPropertyChanged(1);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        BaseViewModel viewModel = this.mViewModel;

        Integer viewModelErrorCodeGetValue = null;

        LiveData<Integer> viewModelErrorCode = null;

        boolean viewModelVerificationCodeInvalid = false;

        boolean viewModelVerificationCodeValid = false;

        int viewModelVerificationCodeNo_internetFirstContainerVisibilityInt010 = 0;

        int viewModelVerificationCodeValidGetValueInt1 = 0;

        int viewModelVerificationCodeNo_internetLoadingSpinnerVisibilityInt010 = 0;

        int viewModelVerificationCodeValidGetValueInt2LoadingSpinnerVisiblityInt00 = 0;

        int viewModelVerificationCodeServer_errorThirdContainerVisibilityInt010 = 0;

        // The mask 7 covers all three bits, so any change recomputes every visibility.
        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {

                viewModelErrorCode = viewModel.getErrorCode();

            }

            // This also runs when the view model is null. Registering null drops the old LiveData
            // observer, so an earlier view model's codes stop reaching this binding.
            updateLiveDataRegistration(0, viewModelErrorCode);

            if (viewModelErrorCode != null) {

                viewModelErrorCodeGetValue = viewModelErrorCode.getValue();

            }

            // safeUnbox turns a null value into 0. With no view model or no code yet, the first
            // container is visible and the other three views are gone.
            viewModelVerificationCodeValidGetValueInt1 = ViewDataBinding.safeUnbox(

                    viewModelErrorCodeGetValue);

            // Each code sets one flag on its own: 1 drives the spinner, 2 the first container, 3
            // the second and 4 the third. For example, code 3 leaves the first and second
            // containers visible and hides the third container and the spinner.
            viewModelVerificationCodeInvalid = viewModelVerificationCodeValidGetValueInt1 == 2;

            viewModelVerificationCodeValid = viewModelVerificationCodeValidGetValueInt1 == 3;

            boolean viewModelVerificationCodeNo_internet = viewModelVerificationCodeValidGetValueInt1 == 1;

            boolean viewModelVerificationCodeServer_error =

                    viewModelVerificationCodeValidGetValueInt1 == 4;

            if ((dirtyFlags & 7) != 0) {

                if (viewModelVerificationCodeInvalid) {

                    dirtyFlags |= 0x10L;

                } else {

                    dirtyFlags |= 0x08L;

                }

            }

            if ((dirtyFlags & 7) != 0) {

                if (viewModelVerificationCodeValid) {

                    dirtyFlags |= 0x100L;

                } else {

                    dirtyFlags |= 0x80L;

                }

            }

            if ((dirtyFlags & 7) != 0) {

                if (viewModelVerificationCodeNo_internet) {

                    dirtyFlags |= 0x400L;

                } else {

                    dirtyFlags |= 0x200L;

                }

            }

            if ((dirtyFlags & 7) != 0) {

                if (viewModelVerificationCodeServer_error) {

                    dirtyFlags |= 0x40L;

                } else {

                    dirtyFlags |= 0x20L;

                }

            }

            // the first container is hidden for code 2 and shown otherwise
            viewModelVerificationCodeNo_internetFirstContainerVisibilityInt010 =

                    (viewModelVerificationCodeInvalid) ? View.GONE

                            : View.VISIBLE;

            // The second container is visible only for code 3.
            viewModelVerificationCodeValidGetValueInt2LoadingSpinnerVisiblityInt00 =

                    (viewModelVerificationCodeValid) ? View.VISIBLE

                            : View.GONE;

            // The loading spinner is visible only for code 1.
            viewModelVerificationCodeNo_internetLoadingSpinnerVisibilityInt010 =

                    (viewModelVerificationCodeNo_internet) ? View.VISIBLE

                            : View.GONE;

            // The third container is visible only for code 4.
            viewModelVerificationCodeServer_errorThirdContainerVisibilityInt010 =

                    (viewModelVerificationCodeServer_error) ? View.VISIBLE

                            : View.GONE;

        }

        if ((dirtyFlags & 7) != 0) {

            this.firstContainer.setVisibility(viewModelVerificationCodeNo_internetFirstContainerVisibilityInt010);

            this.secondContainer.setVisibility(viewModelVerificationCodeValidGetValueInt2LoadingSpinnerVisiblityInt00);

            this.thirdContainer.setVisibility(viewModelVerificationCodeServer_errorThirdContainerVisibilityInt010);

            this.loadingSpinner.setVisibility(viewModelVerificationCodeNo_internetLoadingSpinnerVisibilityInt010);

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigning 4 sets only the full-invalidate bit. The mask 7 in executeBindings still
            // matches it, so the first pass sets every visibility.
            mDirtyFlags = 4;

        }

        requestRebind();

    }

}

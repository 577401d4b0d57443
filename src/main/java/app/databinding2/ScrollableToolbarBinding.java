/*
 * Binds a scrollable screen with a transparent toolbar and an avatar for the sign-up flow. The
 * avatar gets one ClickListener with id 1, and a tap calls notifySubmit on whatever view model is
 * set at that moment, skipping the call when none is. Dirty bits are 0x1 for toolbar changes, 0x2
 * for a new view model and 0x4 for full invalidation. Only 0x4 attaches the click listener, while
 * every rebind flushes the toolbar's own bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickListener;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ScrollableToolbarBinding extends AbstractSignUpBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes toolbar_transparent into slot 2. The avatar in slot 1 is
        // found by its tag, and the scroll view and container are found by id.
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{2}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener callback;

    private long dirtyFlags = -1L;

    public ScrollableToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScrollableToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is container, toolbar, avatar, scroll view. localFieldCount 1 is for
        // the toolbar as local field 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (ToolbarTransparentBinding) bindings[2], (CircularImageView) bindings[1], (NestedScrollView) bindings[3]
        );
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        // Must run after callback is built, because the full rebind it requests attaches that
        // listener to the avatar.
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Field id 0 from the toolbar sets 0x1, and other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((SignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SignUpViewModel viewModel) {
        // The listener is not reattached for a new view model, since 0x2 & 0x4 is 0. That still
        // works because onItemClick reads viewModel at click time.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel

        SignUpViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null

        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.notifySubmit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only on a full invalidation, such as the constructor's 0x4. A flag set of 0x1 or
        // 0x2 skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatar.setOnClickListener(callback);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}

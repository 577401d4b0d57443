/*
 * Binds the chat screen layout to a ChatWithClientViewModel. The constructor maps the seven views
 * and calls invalidateAll, whose 0x8 bit makes the next executeBindings pass attach a text watcher
 * to the message input and a click listener to the send button. Both listeners call back into this
 * class, which reads mViewModel only when an event fires and forwards typed text to setMessageText
 * and taps to sendMessage. Bits 0x1 and 0x2 track the included input bar and toolbar, 0x4 a new
 * view model, and 0x8 a full invalidation; every pass also runs both included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientViewModel;

public class ChatFragmentBindingImpl extends ChatFragmentBinding implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the array size given to mapBindings. Slot 0, the root, includes the
        // toolbar layout into slot 4, and slot 1 includes the list layout into slot 5; the
        // constructor casts those two slots to the included binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {4}, new int[] {R.layout.toolbar_transparent});
        sIncludes.setIncludes(1, new String[] {"list_general"}, new int[] {5}, new int[] {R.layout.list_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_container, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback7;
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (LoadableListBinding) bindings[5]
            , (ToolbarTransparentBinding) bindings[4]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[3]
            );
        this.mMessageInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mSendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new TextChangedListener(this, 1);
        // The source ids 1 and 2 come back to onItemTextChanged and onItemClick. Each interface
        // has only one listener here, so those methods ignore the id.
        mCallback7 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending 0x1, 0x2 or 0x4 bit. The 0x8 pass does
            // all the work this class does, and the included bindings are invalidated separately
            // below.
            mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        mInputBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (mInputBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ChatWithClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatWithClientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only schedules a pass; executeBindings does not test it, because the
            // listeners read mViewModel when they fire rather than at bind time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
        mInputBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included input bar and 1 is the toolbar, matching the local field
        // count of 2 given to the base constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputBar((LoadableListBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputBar(LoadableListBinding InputBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost. Example: after
            // construction and setViewModel the flags are 0xC, and 0xC & 0x8 is non-zero, so the
            // listeners are attached. A later setViewModel gives 0x4, which skips them because
            // they are already in place.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mMessageInput, null, mCallback6, null, null);
            this.mSendButton.setOnClickListener(mCallback7);
        }
        executeBindingsOn(mToolbar);
        executeBindingsOn(mInputBar);
    }
    // callback impls
    @Override
    public final void onItemTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1,
            int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        ChatWithClientViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the null check and the call see the same
        // object. With no view model the typed text is dropped, and the three int arguments are
        // not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.setMessageText(callbackArg_0);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ChatWithClientViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendMessage();
        }
    }
}

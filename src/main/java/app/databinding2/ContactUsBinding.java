/*
 * Binds the contact-us layout to a ContactUsViewModel. The constructor maps the inflated views
 * into a six-slot array and keeps the two included layouts as child bindings. It also creates one
 * text-change listener and one click listener, both calling back into this object. The listeners
 * are attached only when executeBindings sees the 0x8 bit that invalidateAll sets. After that,
 * typed text goes to viewModel.setMessage and a tap on the send icon goes to
 * viewModel.onSendClicked. Dirty bits are read and cleared under a lock on this object, and every
 * pass also runs both child bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickListener;
import app.listeners.TextChangedListener;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsViewModel;

public class ContactUsBinding extends ContactUsBaseBinding implements TextChangedListener.TextChangedCallback, ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: slot 0, the root, includes toolbar_transparent as slot 3 and
        // list_general as slot 4, and message_container is found by its id as slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "list_general"}, new int[]{3, 4}, new int[]{com.brisatra.direxiona_instructor.R.layout.toolbar_transparent, com.brisatra.direxiona_instructor.R.layout.list_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_container, 5);
    }

    private final LinearLayout rootContainer;

    /**
     * Bits: 0x1 means the list_general child changed, 0x2 the toolbar child changed, 0x4 a view
     * model was set, and 0x8 a full rebind; invalidateAll in the constructor overwrites the -1
     * start value.
     */
    private long mDirtyFlags = -1L;
    private final TextViewBindingAdapter.OnTextChanged messageWatcher;
    private final OnClickListener onSendClick;
    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, namely the two child bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (LoadableListBinding) bindings[4]
                , (ToolbarTransparentBinding) bindings[3]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then links the root view to this binding.
        this.messageInput.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.sendIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.messageWatcher = new TextChangedListener(this, 1);
        this.onSendClick = new ClickListener(this, 2);
        // This sets the 0x8 bit so the first executeBindings attaches both listeners.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LoadableListBinding and local id 1 the ToolbarTransparentBinding; any
        // other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeListGeneral((LoadableListBinding) object, fieldId);
        case 1 :
            return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListGeneral(LoadableListBinding ListGeneral, int fieldId) {
        // Only fieldId 0 sets a dirty bit and returns true, which makes the base class schedule a
        // rebind; any other fieldId is ignored. onChangeToolbar follows the same rule with bit
        // 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed to both children as well, so they follow the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.listGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and cast to ContactUsViewModel, so an object of another
        // type throws ClassCastException; any other id returns false and stores nothing.
        if (7 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ContactUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x4; the listeners read this.viewModel each time
            // they fire, so a new model takes effect without re-wiring.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemTextChanged(int id, CharSequence s, int start, int before, int count) {
        // Reading the field once into a local means the null check and the call use the same
        // object even if setViewModel runs in between; with no model the text is dropped.
        final ContactUsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setMessage(s);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Same pattern for the send tap: with no model the tap does nothing.
        final ContactUsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
            viewModel.onSendClicked();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Passing only the on-change argument installs one watcher that forwards
            // onTextChanged, and it replaces any watcher this adapter installed on the view
            // earlier.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, messageWatcher, null, null);
            this.sendIcon.setOnClickListener(this.onSendClick);
        }
        // Children run on every pass, whatever bits were set here, so their own pending work is
        // flushed along with the parent's.
        executeBindingsOn(toolbar);
        executeBindingsOn(listGeneral);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding counts as pending if its own flags or either child's are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (listGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1, 0x2 or 0x4 is replaced by
                // 0x8; the children are invalidated too so they rebind on the same pass.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        listGeneral.invalidateAll();
        requestRebind();
    }

}

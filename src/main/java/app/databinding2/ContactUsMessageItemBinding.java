/*
 * Shows one contact-us message in a list row. setContactUsMessage stores the item and flags it,
 * and executeBindings writes the item's message into messageText. The layout has no included
 * layouts and no observed fields. The only triggers for a pass are setting the item (bit 0x1) and
 * invalidateAll (bit 0x2).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.ContactUsMessage;

public class ContactUsMessageItemBinding extends BaseContactUsMessageBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The message_time_tv view is found by its id as slot 2; slot 0 is the root container and
        // slot 1 the other TextView.
        sViewsWithIds.put(R.id.message_time_tv, 2);
    }

    private final RelativeLayout messageContainer;

    private long mDirtyFlags = -1L;
    public ContactUsMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactUsMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.messageContainer = (RelativeLayout) bindings[0];
        this.messageContainer.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (4 == variableId) {
            setContactUsMessage((ContactUsMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUsMessage(ContactUsMessage contactUsMessage) {
        this.contactUsMessage = contactUsMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so the whole pass sees the same object.
        ContactUsMessage contactUsMessage = this.contactUsMessage;

        String contactUsMessageMessage = null;
        // Mask 0x3 covers both triggers. For example, after setContactUsMessage the flags are 0x1,
        // and 0x1 & 0x3 is non-zero, so the text is rewritten. A null item or a null message
        // passes null to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (contactUsMessage != null) {
                        // read contactUsMessage.message
                        contactUsMessageMessage = contactUsMessage.getMessage();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, contactUsMessageMessage);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which executeBindings treats the same
                // as a newly set item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}

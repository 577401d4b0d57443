/*
 * Binds one contact-us message row. setMessage stores the message, marks bit 0x1 and requests a
 * rebind, and executeBindings later copies the message's text into the body view. The time view
 * only gets an id slot and is never written here. The only dirty bits are 0x1 for a new message
 * and 0x2 for a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.ContactUsMessage;

public class ContactUsMessageBinding extends AbstractContactUsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by id, while slot 1 (the body text) and slot 0 (the root) come from
        // layout tags.
        sViewsWithIds.put(R.id.message_time_tv, 2);
    }

    // views
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public ContactUsMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContactUsMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence localFieldCount 0 and the empty onFieldChange
        // switch.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the message, and any other id is refused.
        if (4 == variableId) {
            setMessage((ContactUsMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(ContactUsMessage message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field message
        ContactUsMessage message = this.message;
        String messageMessage = null;

        // Mask 0x3 covers both a new message and a full invalidation. After setMessage the flags
        // are 0x1, after invalidateAll they are 0x2, and either way the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null message leaves the text null, so the body is set to null text rather than
            // keeping the previous text.
            if (message != null) {
                // read message.message
                messageMessage = message.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, messageMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

/*
 * Declares the two text views of a contact-us message row, time and message, as public final
 * fields, plus a protected field for the bound message. A subclass passes the views in from its
 * mapped array and implements setContactUsMessage.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.ContactUsMessage;

public abstract class BaseContactUsMessageBinding extends ViewDataBinding {
    public final TextView messageTimeText;
    public final TextView messageText;
    // variables
    protected ContactUsMessage contactUsMessage;

    protected BaseContactUsMessageBinding(Object bindingComponent, View root, int localFieldCount, TextView messageTimeText, TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageTimeText = messageTimeText;
        this.messageText = messageText;
    }

    public abstract void setContactUsMessage(ContactUsMessage message);
}

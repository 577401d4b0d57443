/*
 * Base binding for one contact-us message row: it exposes the title and body text views, and a
 * subclass implements setMessage to supply the message held in the protected field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.ContactUsMessage;

public abstract class AbstractContactUsItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView bodyText;
    protected ContactUsMessage message;

    protected AbstractContactUsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setMessage(ContactUsMessage message);

}

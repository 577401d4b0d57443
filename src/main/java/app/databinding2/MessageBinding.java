/*
 * Base for a message item binding: it keeps the current Message and its click handler as protected
 * fields for a subclass to bind, and declares setters for both without storing anything itself.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.messages.MessagesAdapter;

import com.brisatra.direxiona_instructor.data.model.api.Message;

public abstract class MessageBinding extends ViewDataBinding {

    protected Message mMessage;
    protected MessagesAdapter.OnMessageClickListener mHandler;

    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessage(@Nullable Message message);

    public abstract void setHandler(@Nullable MessagesAdapter.OnMessageClickListener handler);
}

/*
 * Base view holder for the contact-us screen: it keeps the message input, send icon, message
 * container and two nested bindings as public final fields, plus a protected view model that a
 * subclass's setViewModel fills in.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsViewModel;

public abstract class ContactUsBaseBinding extends ViewDataBinding {

    public final EditText messageInput;
    public final LoadableListBinding toolbar;
    public final ToolbarTransparentBinding listGeneral;
    public final LinearLayout messageContainer;
    public final ImageView sendIcon;

    protected ContactUsViewModel viewModel;

    protected ContactUsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText messageInput
        , LoadableListBinding listGeneral
        , ToolbarTransparentBinding toolbar
        , LinearLayout messageContainer
        , ImageView sendIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        // The field named toolbar receives the LoadableListBinding passed as listGeneral, and
        // listGeneral receives the ToolbarTransparentBinding; setContainedBinding ties each one to
        // this parent binding.
        this.toolbar = listGeneral;
        setContainedBinding(this.toolbar);
        this.listGeneral = toolbar;
        setContainedBinding(this.listGeneral);
        this.messageContainer = messageContainer;
        this.sendIcon = sendIcon;
    }
    public abstract void setViewModel(ContactUsViewModel viewModel);
}

/*
 * Declares the view fields of the chat screen binding: a message input, a send button, a message
 * container, and two included layout bindings for the toolbar and the input bar. The constructor
 * stores each view and links both included bindings to this parent. Subclasses supply setViewModel
 * and read mViewModel when the user types or taps.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientViewModel;

public abstract class ChatFragmentBinding extends ViewDataBinding {

  public final EditText mMessageInput;
  public final ToolbarTransparentBinding mToolbar;
  public final LoadableListBinding mInputBar;
  public final LinearLayout mMessageContainer;
  public final ImageView mSendButton;
  protected ChatWithClientViewModel mViewModel;

  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText mMessageInput
        , LoadableListBinding mInputBar
        , ToolbarTransparentBinding mToolbar
        , LinearLayout mMessageContainer
        , ImageView mSendButton
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMessageInput = mMessageInput;
    this.mInputBar = mInputBar;
    // Links the included binding to this parent binding; the subclass then forwards invalidation,
    // the lifecycle owner and each binding pass to it.
    setContainedBinding(this.mInputBar);
    this.mToolbar = mToolbar;
    setContainedBinding(this.mToolbar);
    this.mMessageContainer = mMessageContainer;
    this.mSendButton = mSendButton;
  }
  public abstract void setViewModel(ChatWithClientViewModel viewModel);
}

/*
 * Abstract data binding for one chat row. It holds the row's layouts, the sender's name, a
 * circular avatar, the message text and the time and date labels, and keeps the Chat being shown,
 * which subclasses set through setChat.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Chat;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ChatItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView date;

  /**
   * Protected so a subclass's setChat can store the row's Chat here; the setter accepts null.
   */
  protected Chat chat;

  protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout root, TextView name, CircularImageView avatar,
      TextView message, LinearLayout _container, TextView time, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.name = name;
    this.avatar = avatar;
    this.message = message;
    // The container field is filled from the _container parameter, which comes after message in
    // the argument list.
    this.container = _container;
    this.time = time;
    this.date = date;
  }

  public abstract void setChat(@Nullable Chat chat);
}

/*
 * Binds one chat-list row to a Message and an OnMessageClickListener: the avatar, full name, last
 * message, its time and the package name come from the message, and tapping the row sends the
 * message to the handler. setMessage and setHandler set dirty bits 0x1 and 0x2 and request a
 * rebind. executeBindings writes the message fields to the views and attaches the row's click
 * listener on a full rebind. A click reads mHandler and mMessage when it happens.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisatra.direxiona_instructor.data.model.api.Message;
import com.brisatra.direxiona_instructor.utils.ImageLoader;
import app.listeners.ClickListener;
import app.ui.messages.MessagesAdapter.OnMessageClickListener;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatRowBinding extends MessageBinding  implements ClickListener.ClickCallback{

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Carries id 1; onItemClick ignores the id because the row has this single action.
     */
    private final View.OnClickListener itemClickListener;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final CircularImageView avatarImage;
    @NonNull
    private final TextView fullNameText;
    @NonNull
    private final TextView lastMessageText;
    @NonNull
    private final TextView lastMessageTimeText;
    @NonNull
    private final TextView packageNameText;
    /**
     * 0x1 message set, 0x2 handler set, 0x4 full rebind; guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    };

    public ChatRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1l;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarImage = (CircularImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.fullNameText = (TextView) bindings[2];
        this.fullNameText.setTag(null);
        this.lastMessageText = (TextView) bindings[3];
        this.lastMessageText.setTag(null);
        this.lastMessageTimeText = (TextView) bindings[4];
        this.lastMessageTimeText.setTag(null);
        this.packageNameText = (TextView) bindings[5];
        this.packageNameText.setTag(null);
        setRootTag(root);
        this.itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 5 are this layout's variables; any other id returns false.
        if (4 == variableId) {
            setMessage((Message) variable);
        }
        else if (5 == variableId) {
            setHandler((OnMessageClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable OnMessageClickListener Listener) {
        this.mHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        Message message = mMessage;
        OnMessageClickListener fragment = mHandler;

        boolean fragmentNotNull = fragment != null;
        if (fragmentNotNull) {
            fragment.onMessageClick(message);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during binding remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Message message = mMessage;
        // With a null message all five values stay null and are still written, which clears the
        // texts and passes a null URL to ImageLoader.
        String imageUrl = null;
        java.lang.String messagePackageName = null;
        java.lang.String messageLastMessageCreatedAt = null;
        java.lang.String messageFullName = null;
        java.lang.String messageLastMessage = null;

        // 0x1: message changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0 && message != null) {

            // read message.image
            imageUrl = message.getImage();
            messagePackageName = message.getPackage_name();
            messageLastMessageCreatedAt = message.getLast_msg_created_at();
            messageFullName = message.getFull_name();
            messageLastMessage = message.getLast_msg();
        }
        // Attaching the listener only on a full rebind is enough, because it reads its data when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(itemClickListener);
        }
        // Example: setMessage alone sets 0x1, and 0x1 & 0x5 is non-zero, so all five views are
        // refreshed; setHandler alone sets 0x2, and 0x2 & 0x5 is zero, so nothing is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadImage(this.avatarImage, imageUrl);
            TextViewBindingAdapter.setText(this.fullNameText, messageFullName);
            TextViewBindingAdapter.setText(this.lastMessageText, messageLastMessage);
            TextViewBindingAdapter.setText(this.lastMessageTimeText, messageLastMessageCreatedAt);
            TextViewBindingAdapter.setText(this.packageNameText, messagePackageName);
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
        // Replaces pending bits with 0x4, which enters both the listener branch and the
        // view-update branch of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

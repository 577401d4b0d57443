/*
 * Binds one chat message layout to a Chat value. setChat stores the value, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets 0x2. executeBindings does work only when one of
 * those bits is set: it reads the date, loader flag, owner flag, image and text from the chat
 * once, then writes visibilities, texts and the avatar. With a null chat, both flags stay false,
 * so the progress bar is GONE, root is VISIBLE, container is GONE and every text is null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Chat;
import com.brisatra.direxiona_instructor.utils.ImageLoader;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatItemBinding2 extends ChatItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The message layout is found by its id and stored in slot 9; the other views come from
		// binding tags.
		sViewsWithIds.put(R.id.message, 9);
	}

	// views
	private final LinearLayout rootLayout;
	private final ProgressBar progressBar;
	private long mDirtyFlags = -1L;

	public ChatItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                    sIncludes, sViewsWithIds));
	}
	private ChatItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count is 0, so nothing is observed and onFieldChange always returns
		// false.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[9]
			, (RelativeLayout) bindings[1]
			, (TextView) bindings[3]
			, (CircularImageView) bindings[4]
			, (TextView) bindings[2]
			, (LinearLayout) bindings[5]
			, (TextView) bindings[8]
			, (TextView) bindings[7]
            );
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressBar = (ProgressBar) bindings[6];
		this.progressBar.setTag(null);
		this.root.setTag(null);
		this.name.setTag(null);
		this.avatar.setTag(null);
		this.message.setTag(null);
		this.container.setTag(null);
		this.time.setTag(null);
		this.date.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 4 is the only accepted variable id; a value of another type fails the cast, and any
		// other id returns false.
		if (4 == variableId) {
			setChat((Chat) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setChat(Chat chat) {
		this.chat = chat;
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
		// These locals keep their defaults when chat is null, so the ternaries below run on false
		// flags.
		String chatDate = null;
		boolean chatIsShowLoader = false;
		boolean chatIsOwner = false;
		String chatImage = null;
		String chatText = null;
		int progressBarVisibility = 0;
		int rootVisibility = 0;
		int containerVisibility = 0;
		Chat chat = this.chat;

		// Only bits 0x1 (from setChat) and 0x2 (from invalidateAll) are ever stored in the field,
		// so this mask covers every pass that has work to do.
		if ((dirtyFlags & 0x3L) != 0) {

			if (chat != null) {
				chatDate = chat.getDate();
				chatIsShowLoader = chat.isShowLoader();
				chatIsOwner = chat.isOwner();
				chatImage = chat.getImage();
				chatText = chat.getText();
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(chatIsShowLoader) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(chatIsOwner) {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x40L;
				}
			}

			// the loader shows only while the message is pending
			progressBarVisibility = chatIsShowLoader ? View.VISIBLE : View.GONE;
			// own messages use the container, others use the root layout
			rootVisibility = chatIsOwner ? View.GONE : View.VISIBLE;
			containerVisibility = chatIsOwner ? View.VISIBLE : View.GONE;
		}

		// The same mask as above, so views are written only in a pass where the values were just
		// computed.
		if ((dirtyFlags & 0x3L) != 0) {
			this.progressBar.setVisibility(progressBarVisibility);
			this.root.setVisibility(rootVisibility);
			TextViewBindingAdapter.setText(this.name, chatDate);
			// The image value is passed to ImageLoader as it is, which means null when chat is
			// null.
			ImageLoader.loadImage(this.avatar, chatImage);
			TextViewBindingAdapter.setText(this.message, chatText);
			this.container.setVisibility(containerVisibility);
			TextViewBindingAdapter.setText(this.time, chatDate);
			TextViewBindingAdapter.setText(this.date, chatText);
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
				// Assignment instead of OR; 0x2 alone passes the 0x3 check, so the next pass
				// rebinds every view.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}

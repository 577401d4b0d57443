/*
 * Lists messages in item_message rows, binding each row to its Message and to the click listener
 * held by the adapter. createItemViewHolder inflates the row, and bindItem binds it and then plays
 * the entrance animation once per position. onViewDetachedFromWindow stops the animation and
 * unbinds. The owner sets the listener with setListener and removes it with clearListener; rows
 * bound in between get that handler.
 */
package app.ui.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Message;

import app.databinding2.MessageBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class MessagesAdapter extends BaseRecyclerAdapter<Message> {

    private List<Message> messages;
    private MessagesAdapter.OnMessageClickListener listener;
    /**
     * -1 lets row 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    MessagesAdapter(List<Message> items) {
        super(items);
        this.messages = items;
    }

    private void animateItem(View view, int position) {
        // Plays only for a position above the highest already animated, so each row animates once
        // while scrolling down and not when scrolling back.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(
                    view.getContext(),
                    position > lastAnimatedPosition ? R.anim.translate : R.anim.slide_up);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    void setListener(MessagesAdapter.OnMessageClickListener itemListener) {
        listener = itemListener;
    }

    /**
     * Rows bound after this get a null handler; rows already bound keep the one they had.
     */
    void clearListener() {
        listener = null;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Assumes every holder came from createItemViewHolder.
        MessagesAdapter.MessageViewHolder viewHolder = (MessagesAdapter.MessageViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.executePendingBindings();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        MessagesAdapter.MessageViewHolder viewHolder = (MessagesAdapter.MessageViewHolder) holder;
        viewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MessageBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_message, parent, false);

        return new MessagesAdapter.MessageViewHolder(itemBinding);
    }

    /**
     * Set as each row's handler in bind and called with that row's Message.
     */
    public interface OnMessageClickListener {
        void onMessageClick(Message message);
    }

    class MessageViewHolder extends BaseViewHolder {

        private final MessageBinding binding;

        MessageViewHolder(MessageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setMessage(messages.get(position));
            // The handler is read again on every bind, so a listener set or cleared later reaches
            // only rows bound after that.
            binding.setHandler(listener);
        }

        public void executePendingBindings() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}

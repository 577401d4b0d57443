/*
 * Binds chat messages to list rows through a data-binding item layout. The adapter keeps the list
 * it is given and reads it by position, so the activity can append to that same list and then
 * notify the insertion. Unlike the pending-requests adapter, it has no listener and no entry
 * animation.
 */
package com.brisatra.direxiona_instructor.ui.messages.chat_with_client;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Chat;

import app.databinding2.ChatItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class ChatMessagesAdapter extends BaseRecyclerAdapter<Chat> {

    /*Properties*/
    private List<Chat> messages;

    ChatMessagesAdapter(List<Chat> messages) {
        super(messages);
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The cast holds because createItemViewHolder only returns ChatMessageViewHolder.
        ChatMessageViewHolder chatMessageViewHolder = (ChatMessageViewHolder) holder;
        // Clears any animation still set on the row view, then unbinds its data binding as the row
        // leaves the window.
        chatMessageViewHolder.clearItemAnimation();
        chatMessageViewHolder.executePendingBindings();
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessageViewHolder chatMessageViewHolder = (ChatMessageViewHolder) holder;
        chatMessageViewHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ChatItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_chat_with_client, parent, false);
        return new ChatMessageViewHolder(binding);
    }

    class ChatMessageViewHolder extends BaseViewHolder {
        //properties
        private final ChatItemBinding binding;

        ChatMessageViewHolder(ChatItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // The position must be within messages; the activity notifies each insertion right
            // after adding to the list, which keeps the count in step.
            binding.setChat(messages.get(position));
        }

        public void executePendingBindings() {
            if (binding != null) binding.unbind();
        }
    }
}

/*
 * Holds the chat messages and draws each one with one of two row layouts. A row's view type is its
 * message's admin id: an id equal to senderViewType uses the sender layout, and any other value
 * uses the receiver layout. setMessages replaces the whole list, while addAdminMessage and
 * addUserMessage append one message each. Both holders read the shared list at their position and
 * format the message's creation time.
 */
package com.brisatra.direxiona_instructor.ui.more.contact_us;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.ContactUsMessage;
import com.brisatra.direxiona_instructor.utils.DateUtils;

import app.databinding2.AbstractContactUsItemBinding;
import app.databinding2.BaseContactUsMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class ContactUsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Set to 0 in the constructor. A view type equal to it selects the sender layout and holder.
     */
    private int senderViewType;
    private List<ContactUsMessage> messages;


    ContactUsAdapter() {
        this.senderViewType = 0;
        messages = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later appends leave the caller's list
     * alone. addAll throws on a null list. notifyDataSetChanged redraws every row.
     */
    void setMessages(List<ContactUsMessage> messageList) {
        messages.clear();
        messages.addAll(messageList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a message with admin id 0 gets the sender layout, and one with 100 gets the
        // receiver layout.
        return messages.get(position).getAdmin_id();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == senderViewType) {
            BaseContactUsMessageBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_sender_message, parent,
                    false);
            return new SenderViewHolder(binding);
        } else {
            AbstractContactUsItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_receiver_message,
                    parent, false);
            return new ReceiverViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own view type, so the cast always matches the holder class that
        // onCreateViewHolder built for that type.
        if (holder.getItemViewType() == senderViewType) {
            ((SenderViewHolder) holder).bind(position);
        } else {
            ((ReceiverViewHolder) holder).bind(position);
        }
    }

    void addAdminMessage(String message) {
        messages.add(new ContactUsMessage(100, message, DateUtils.getCurrentDate()));
        // Reports only the new last index, so just that row is bound. With 3 messages before the
        // add, index 3 is reported.
        notifyItemInserted(messages.size() - 1);
    }

    void addUserMessage(String message) {
        messages.add(new ContactUsMessage(message, DateUtils.getCurrentDate()));
        // Appends at the end like addAdminMessage; where the row is drawn depends on the message's
        // admin id.
        notifyItemInserted(messages.size() - 1);
    }

    private class SenderViewHolder extends RecyclerView.ViewHolder {
        private final BaseContactUsMessageBinding binding;

        SenderViewHolder(BaseContactUsMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            // Binds the message and its formatted creation time from the same list position.
            binding.setContactUsMessage(messages.get(position));
            binding.messageTimeText.setText(
                    DateUtils.formatDate(messages.get(position).getCreated_at(),
                            "yyyy-MM-dd HH:mm:ss"));
        }
    }

    private class ReceiverViewHolder extends RecyclerView.ViewHolder {
        private final AbstractContactUsItemBinding binding;

        ReceiverViewHolder(AbstractContactUsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            // Same as the sender binding, but the formatted time goes into titleText.
            binding.setMessage(messages.get(position));
            binding.titleText.setText(DateUtils.formatDate(messages.get(position).getCreated_at(),
                    "yyyy-MM-dd HH:mm:ss"));
        }
    }
}

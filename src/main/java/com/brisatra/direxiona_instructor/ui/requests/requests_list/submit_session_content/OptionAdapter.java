/*
 * Shows one category's options as checkable rows and writes each check change back into the
 * SessionContent item itself, so the checked state lives in the model, not the views. Binding
 * restores the checkbox from the model while suppressCheckEvents is set, then attaches fresh
 * listeners. A change to the checkbox stores the new state and asks the adapter to redraw that
 * row.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.SessionContent;

import app.databinding2.SessionContentItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class OptionAdapter extends BaseRecyclerAdapter<SessionContent> {

    /**
     * This is the category's own option list, changed in place as boxes are checked.
     */
    private List<SessionContent> options;
    // Set while the checked state is restored so the listener ignores it
    private boolean suppressCheckEvents;

    OptionAdapter(List<SessionContent> options) {
        super(options);
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((OptionViewHolder) holder).executePendingBindings();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((OptionViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SessionContentItemBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_session_content, parent, false);
        return new OptionViewHolder(binding);
    }

    class OptionViewHolder extends BaseViewHolder {
        private final SessionContentItemBinding binding;

        OptionViewHolder(SessionContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position) {
            binding.setSessionContent(options.get(position));
            binding.setPosition(position);

            // The flag is raised around the restore. A change listener still left from the
            // holder's earlier item then writes nothing, so it cannot copy this item's state into
            // that other position.
            suppressCheckEvents = true;
            binding.checkBox.setChecked(options.get(position).isChecked(), false);
            suppressCheckEvents = false;
            // The listener keeps the position from bind time. A toggle stores the state in that
            // item and calls notifyItemChanged, which rebinds the row through the suppressed
            // restore above, so the update does not loop.
            binding.checkBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
                if (!suppressCheckEvents) {
                    options
                            .get(position)
                            .setChecked(isChecked);
                    OptionAdapter.this.notifyItemChanged(position);
                }
            });
            // A tap anywhere on the row flips the checkbox. The model is updated only by the
            // checkbox's change listener, not here.
            binding.container.setOnClickListener(v -> {
                if (!suppressCheckEvents)
                    binding.checkBox.setChecked(!binding.checkBox.isChecked(), false);
            });

            // Only the last option hides its divider. Both branches set the visibility because
            // recycled holders keep their earlier state.
            if (position == options.size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }

        public void executePendingBindings() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}

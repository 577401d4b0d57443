/*
 * Shows a read-only, numbered list of session content titles, one row per item, with a divider
 * under every row except the last. The adapter keeps the same list it gives to the base class and
 * reads it for both the count and the binding, so that list must not change unless the adapter is
 * notified. Each holder's data binding is released when its row leaves the window.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.ended_session_content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.SessionContent;

import app.databinding2.SessionContentBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class SessionContentAdapter extends BaseRecyclerAdapter<SessionContent> {
    private List<SessionContent> sessionContents;

    SessionContentAdapter(List<SessionContent> sessionContents) {
        super(sessionContents);
        this.sessionContents = sessionContents;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the dialog can be shown before any data is set.
        return sessionContents == null ? 0 : sessionContents.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The holder's executePendingBindings unbinds its data binding, so a detached row holds no
        // binding to its item.
        super.onViewDetachedFromWindow(holder);
        ((SessionContentViewHolder) holder).executePendingBindings();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((SessionContentViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SessionContentBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_ended_session_content, parent, false);
        return new SessionContentViewHolder(binding);
    }

    class SessionContentViewHolder extends BaseViewHolder {
        private final SessionContentBinding binding;

        SessionContentViewHolder(SessionContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position) {
            // The model is set on the binding, then the title text is written with a number that
            // starts at 1. For example, position 0 with the title "Intro" shows "1- Intro".
            binding.setSessionContent(sessionContents.get(position));
            binding.tvContent.setText((position + 1) + "- "+
                sessionContents.get(position).getTitle());

            // Only the last row hides the divider; in a three-item list, positions 0 and 1 show it
            // and position 2 hides it. Both branches set the visibility because a recycled holder
            // keeps its earlier state.
            if (position == sessionContents.size() - 1) {
                binding.viewDivider.setVisibility(View.GONE);
            } else {
                binding.viewDivider.setVisibility(View.VISIBLE);
            }
        }

        public void executePendingBindings() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}

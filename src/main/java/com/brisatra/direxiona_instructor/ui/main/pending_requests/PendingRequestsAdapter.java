/*
 * Binds pending requests to list rows and forwards each row's accept and reject taps to a
 * listener. The adapter keeps the list the activity passes in and reads it by position. Each row
 * binding receives its request and whatever listener is current, so the listener must be set
 * before rows bind for their buttons to reach the activity. Rows animate in the first time their
 * position is shown; on detach, a row's animation is cleared and its binding is unbound.
 */
package com.brisatra.direxiona_instructor.ui.main.pending_requests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Request;

import app.databinding2.PendingRequestItemBindingBase;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class PendingRequestsAdapter extends BaseRecyclerAdapter<Request> {

    /*Properties*/
    private List<Request> requests;
    /**
     * Null until setListener is called and again after clearListener; bind passes whatever value
     * is current to the row.
     */
    private RequestActionListener listener;
    /**
     * The highest position animated so far; -1 means none yet, so position 0 animates on its first
     * bind.
     */
    private int lastAnimatedPosition = -1;

    PendingRequestsAdapter(List<Request> requests) {
        super(requests);
        this.requests = requests;
    }


    /**
     * Animates only positions beyond the highest one already done, so each row animates once as
     * the list is first scrolled down. Example: after rows 0 to 5, lastAnimatedPosition is 5;
     * rebinding row 3 is skipped, while binding row 6 animates it and raises the mark to 6.
     */
    private void animateItem(View itemView, int adapterPosition) {
        if (adapterPosition > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(),
                    (adapterPosition > lastAnimatedPosition) ?
                            R.anim.translate :
                            R.anim.slide_up);
            itemView.startAnimation(animation);
            lastAnimatedPosition = adapterPosition;
        }
    }

    void setListener(RequestActionListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        this.listener = null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return requests == null ? 0 : requests.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The cast holds because createItemViewHolder only returns PendingRequestViewHolder.
        PendingRequestViewHolder pendingRequestViewHolder = (PendingRequestViewHolder) holder;
        // Clears a running entry animation before the holder is passed to super.onViewDetachedFromWindow and reused, so
        // it does not carry over to a new row.
        pendingRequestViewHolder.clearItemAnimation();
        pendingRequestViewHolder.executePendingBindings();
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        PendingRequestViewHolder pendingRequestViewHolder = (PendingRequestViewHolder) holder;
        pendingRequestViewHolder.bind(position);
        // The animation starts after binding, so the row already shows its request while it moves
        // in.
        animateItem(pendingRequestViewHolder.itemView, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        PendingRequestItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pending_request, parent, false);
        return new PendingRequestViewHolder(binding);
    }

    class PendingRequestViewHolder extends BaseViewHolder {
        //properties
        private final PendingRequestItemBindingBase binding;

        PendingRequestViewHolder(PendingRequestItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // Reads by position from the same list the adapter was constructed with, so the
            // position must be within that list's bounds.
            binding.setRequest(requests.get(position));
            binding.setCallback(listener);
        }

        public void executePendingBindings() {
            // Unbinds the row's data binding as it leaves the window; the null check skips rows
            // without a binding.
            if (binding != null) binding.unbind();
        }
    }

    /**
     * Implemented by the activity; each method receives the Request of the row that was tapped.
     */
    public interface RequestActionListener {
        void onRejectClick(Request request);

        void onAcceptClick(Request request);
    }
}

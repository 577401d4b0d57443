/*
 * Shows past requests as item_past_request rows, each bound only to its Request, with the same
 * first-scroll entrance animation as the ongoing list. createItemViewHolder inflates the row, and
 * bindItem binds the request and then animates. onViewDetachedFromWindow stops the animation and
 * unbinds. No listener is set, so this adapter gives the rows no callback.
 */
package app.requests.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Request;

import app.databinding2.RequestBinding2;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class PastRequestsAdapter extends BaseRecyclerAdapter<Request> {
    private List<Request> requests;
    /**
     * Highest animated position; -1 lets row 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    PastRequestsAdapter(List<Request> items) {
        super(items);
        this.requests = items;
    }

    private void animateItem(View view, int position) {
        // Only a position above the highest animated one plays, so each row animates once while
        // scrolling down; after rows 0 to 4 have run, rebinding row 2 does nothing.
        if (position > lastAnimatedPosition) {
            android.view.animation.Animation animation = AnimationUtils.loadAnimation(
                    view.getContext(),
                    position > lastAnimatedPosition ? R.anim.translate : R.anim.slide_up);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return requests == null ? 0 : requests.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Assumes every holder came from createItemViewHolder; stops any running animation, then
        // unbinds.
        PastRequestsAdapter.PastRequestViewHolder viewHolder = (PastRequestsAdapter.PastRequestViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.executePendingBindings();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        PastRequestsAdapter.PastRequestViewHolder viewHolder = (PastRequestsAdapter.PastRequestViewHolder) holder;
        viewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row is not attached to the parent, since RecyclerView adds it itself.
        RequestBinding2 itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_past_request, parent, false);

        return new PastRequestsAdapter.PastRequestViewHolder(itemBinding);
    }


    class PastRequestViewHolder extends BaseViewHolder {

        private final RequestBinding2 binding;

        PastRequestViewHolder(RequestBinding2 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // Reads the adapter's list by position, so the position must be below getItemCount.
            binding.setRequest(requests.get(position));
        }

        /**
         * Unbinds the row's binding when it detaches.
         */
        public void executePendingBindings() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}

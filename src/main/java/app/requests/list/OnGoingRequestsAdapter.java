/*
 * Binds each request in a list to an item_on_going_request card and plays an entrance animation
 * the first time the list scrolls past a row. createItemViewHolder inflates the data-binding
 * layout, and bindItem hands the position to the holder's bind before calling animateItem.
 * onViewDetachedFromWindow stops the animation and unbinds the row. The holder reads the adapter's
 * requests list and listener directly, and the request's status decides which parts of the card
 * show.
 */
package app.requests.list;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.RequestStatus;
import com.brisatra.direxiona_instructor.data.model.api.Request;
import com.brisatra.direxiona_instructor.utils.DialogUtils;

import app.databinding2.RequestBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class OnGoingRequestsAdapter extends BaseRecyclerAdapter<Request> {

    /**
     * The list passed to the constructor; getItemCount and every holder bind read it by position.
     */
    private List<Request> requests;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;
    /**
     * Handed to each row's binding as its callback on bind; after clearListener it is null, so
     * rows bound then get no callback.
     */
    private OnRequestActionListener listener;


    OnGoingRequestsAdapter(List<Request> items) {
        super(items);
        this.requests = items;
    }

    /**
     * Animates only a position above the highest one already animated, so scrolling back up or
     * rebinding a row does not replay it; after rows 0 to 5 have run, binding row 3 again does
     * nothing. Inside this branch the ternary's condition holds, so R.anim.translate is the
     * animation loaded.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            android.view.animation.Animation animation = AnimationUtils.loadAnimation(
                    view.getContext(),
                    position > lastAnimatedPosition ? R.anim.translate : R.anim.slide_up);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    void setListener(OnGoingRequestsAdapter.OnRequestActionListener itemListener) {
        listener = itemListener;
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return requests == null ? 0 : requests.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The cast assumes every holder came from createItemViewHolder; any animation still
        // running is stopped before the row leaves the window, and then the row is unbound.
        OnGoingRequestsAdapter.OnGoingRequestViewHolder viewHolder = (OnGoingRequestsAdapter.OnGoingRequestViewHolder) holder;
        viewHolder.clearItemAnimation();
        viewHolder.executePendingBindings();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        OnGoingRequestsAdapter.OnGoingRequestViewHolder viewHolder = (OnGoingRequestsAdapter.OnGoingRequestViewHolder) holder;
        // Binding comes first so the row has its data before its entrance animation starts.
        viewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself.
        RequestBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_on_going_request, parent, false);

        return new OnGoingRequestsAdapter.OnGoingRequestViewHolder(itemBinding);
    }

    /**
     * Set as each row's binding callback in bind; onEditClick and onStartClick also take the row
     * position, which bind stores in the binding as well.
     */
    public interface OnRequestActionListener {
        void onEditClick(Request request, int position);

        void onCallClick(Request request);

        void onChatClick(Request request);

        void onStartClick(Request request, int position);

        void onViewEndedClick(Request request);
    }

    class OnGoingRequestViewHolder extends BaseViewHolder {

        private final RequestBinding binding;

        OnGoingRequestViewHolder(RequestBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }


        /**
         * Each visible branch builds new layout params instead of editing the old ones because the
         * RUNNING branch collapses the card to 0 by 0, so a holder recycled from a RUNNING row
         * gets its full width back. Any other status leaves visibility, params and title as the
         * previous bind set them.
         */
        private void bindStatus(Request item) {
            if (item.getStatus() == RequestStatus.PENDING_SCHEDULE) {
                binding.cardView.setVisibility(View.VISIBLE);
                // Full width and wrap-content height, with 3 dp side margins and a 13 dp bottom
                // margin, each converted to pixels for the current display.
                ViewGroup.MarginLayoutParams p =
                        new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.setMargins(DialogUtils.dpToPx(3, itemView.getContext()), 0, DialogUtils.dpToPx(3, itemView.getContext()), DialogUtils.dpToPx(13, itemView.getContext()));
                binding.cardView.setLayoutParams(p);

                // Pending rows show the schedule_session title in green, with layoutInfo visible
                // and layoutActions hidden.
                showScheduleButton();
                showFirstAction();
                hideSecondAction();
            } else if (item.getStatus() == RequestStatus.SCHEDULED) {
                binding.cardView.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams p =
                        new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.setMargins(DialogUtils.dpToPx(3, itemView.getContext()), 0, DialogUtils.dpToPx(3, itemView.getContext()), DialogUtils.dpToPx(13, itemView.getContext()));
                binding.cardView.setLayoutParams(p);

                // Scheduled rows show the date, with an edit link when can_edit is true, and swap
                // to layoutActions while layoutInfo is hidden.
                setDateText(item.getDate_time(), item.can_edit());
                showSecondAction();
                hideFirstAction();
            } else if (item.getStatus() == RequestStatus.RUNNING) {
                // GONE alone would keep the old params; the 0 by 0 params make sure the card takes
                // no space.
                binding.cardView.setVisibility(View.GONE);
                binding.cardView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }

        private void hideFirstAction() {
            binding.layoutInfo.setVisibility(View.GONE);
        }

        private void hideSecondAction() {
            binding.layoutActions.setVisibility(View.GONE);

        }


        private void showScheduleButton() {
            binding.tvTitle.setText(binding.tvTitle.getContext().getResources().getString(R.string.schedule_session));
            binding.tvTitle.setTextColor(binding.tvTitle.getContext().getResources().getColor(R.color.green));
        }

        private void resizeContainer() {
            // post defers the work until after the row is laid out, so getHeight returns the
            // measured height instead of 0. ivCar is then stretched to the full row height, and
            // requestLayout applies the change.
            binding.getRoot().post(() -> {
                binding.ivCar.getLayoutParams().height = binding.getRoot().getHeight();
                binding.ivCar.requestLayout();
            });
        }

        /**
         * The colour is reset to black first because a pending bind may have turned the title
         * green. With canEdit the text is the date, a space and the edit string, and the edit
         * string is styled bold and blue from its indexOf up to that index plus its length. For
         * the date "12:00" and the edit string "Edit", that gives "12:00 Edit" styled from 6 to
         * 10. indexOf finds the first match, so a date that contains the edit string would get the
         * style there.
         */
        private void setDateText(String date, boolean canEdit) {
            binding.tvTitle.setTextColor(binding.tvTitle.getContext().getResources().getColor(R.color.black));
            if (canEdit) {
                String mString = date + " " + binding.tvTitle.getContext().getString(R.string.edit);
                Spannable spannable = new SpannableString(mString);
                spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), mString.indexOf(binding.tvTitle.getContext().getString(R.string.edit)), mString.indexOf(binding.tvTitle.getContext().getString(R.string.edit)) + binding.tvTitle.getContext().getString(R.string.edit).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(binding.tvTitle.getContext().getResources().getColor(R.color.blue)), mString.indexOf(binding.tvTitle.getContext().getString(R.string.edit)), mString.indexOf(binding.tvTitle.getContext().getString(R.string.edit)) + binding.tvTitle.getContext().getString(R.string.edit).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvTitle.setText(spannable);
            } else {
                binding.tvTitle.setText(date);
            }
        }

        private void showFirstAction() {
            binding.layoutInfo.setVisibility(View.VISIBLE);
        }

        private void showSecondAction() {
            binding.layoutActions.setVisibility(View.VISIBLE);
        }

        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        /**
         * Sets position, request and callback on the binding, styles the card by status, stretches
         * ivCar, then fills tvDate from getRemainingMinutes.
         */
        public void bind(int position) {
            binding.setPosition(position);
            binding.setRequest(requests.get(position));
            binding.setCallback(listener);
            System.out.println("request status===>" + requests.get(position).getRequest_id() + "===>" + requests.get(position).getStatus());
            bindStatus(requests.get(position));
            resizeContainer();
            if (requests.get(position).getRemainingMinutes() != null
                    && !requests.get(position).getRemainingMinutes().isEmpty()) {
                // parseInt throws NumberFormatException unless the string is a whole number.
                // minute is the quotient by 60 and hours the remainder: "150" gives minute 2 and
                // hours 30.0, shown as 2, the hour string, 30 and minute_title. "45" gives minute
                // 0, so only 45 and minute_title show.
                int minute = Integer.parseInt(requests.get(position).getRemainingMinutes()) / 60;
                double hours = Double.parseDouble(requests.get(position).getRemainingMinutes()) % 60;

                if (minute > 0) {
                    binding.tvDate.setText(minute + " " + binding.tvDate.getContext().getResources().getString(R.string.hour) + " " + (int) hours + " " + binding.tvDate.getContext().getResources().getString(R.string.minute_title));
                } else {
                    binding.tvDate.setText((int) hours + " " + binding.tvDate.getContext().getResources().getString(R.string.minute_title));
                }
            } else {
                // A null or empty value shows 0 followed by the hour string.
                binding.tvDate.setText(0 + " " + binding.tvDate.getContext().getResources().getString(R.string.hour));
            }

        }

        /**
         * Unbinds the row's data binding; the adapter calls this when the row detaches.
         */
        public void executePendingBindings() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}

/*
 * RecyclerView adapter for ended sessions. It keeps its own reference to the list passed to the
 * base adapter and binds each row's session and the current listener through data binding. It
 * writes the duration as hours and minutes. A row animates only when its position is further down
 * than any position already animated, and a row's binding is released when the row leaves the
 * window.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Session;

import app.databinding2.SessionItemBaseBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class EndedSessionsAdapter extends BaseRecyclerAdapter<Session> {

    private List<Session> sessions;
    private SessionActionListener listener;
    /**
     * The highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;

    EndedSessionsAdapter(List<Session> sessions) {
        super(sessions);
        this.sessions = sessions;
    }

    private void animateItem(View itemView, int position) {
        // Only positions past the highest one so far animate, so when the user scrolls back up,
        // the rows appear without animation.
        if (position > lastAnimatedPosition) {
            itemView.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), position > lastAnimatedPosition ? R.anim.translate : R.anim.slide_up));
            lastAnimatedPosition = position;
        }
    }

    void setListener(SessionActionListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        // Rows bound after this get a null callback; rows that were already bound keep the
        // listener they were given.
        listener = null;
    }

    @Override
    public int getItemCount() {
        return sessions == null ? 0 : sessions.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((SessionViewHolder) holder).clearAnimation();
        ((SessionViewHolder) holder).unbind();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((SessionViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        SessionItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ended_session, parent, false);
        return new SessionViewHolder(binding);
    }

    class SessionViewHolder extends BaseViewHolder {

        private final SessionItemBaseBinding binding;


        SessionViewHolder(SessionItemBaseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void clearAnimation() {
            itemView.clearAnimation();
        }

// bind to data
        public void bind(int position) {
        binding.setSession(sessions.get(position));
        // The listener is read when the row is bound, so setListener has to run before binding for
        // taps to reach the activity.
        binding.setCallback(listener);
        // Splits the actual duration by 60: a value of 135 gives hrs 2 and mins 15, shown as "2
        // <hour> 15 <minute>".
        int hrs = (sessions.get(position).getActual_duration()/60);
        double mins = (sessions.get(position).getActual_duration()%60);
        binding.durationText.setText(hrs+" "+binding.durationText.getContext().getResources().getString(R.string.hour)+" "+(int)mins+" "+binding.durationText.getContext().getResources().getString(R.string.minute));
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
    public interface SessionActionListener {
        void showSessionContent(Session session);
        void submitSession(Session session);

    }
}

/*
 * Binds the session list shown under the home calendar: each row's layout receives its Session and
 * the current action listener through data binding, and rows animate the first time a position
 * further down appears. The adapter keeps the list object it was given, so the count and bound
 * items follow that list. HomeFragment attaches the listener in onStart and clears it in onStop.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Session;

import app.databinding2.SessionBaseBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class SessionsAdapter extends BaseRecyclerAdapter<Session> {
	
	private int lastAnimatedPosition = -1;
	private OnSessionActionListener listener;
	private List<Session> sessions;
	
	SessionsAdapter(List<Session> sessions) {
		super(sessions);
		this.sessions = sessions;
	}
	
	private void animateItem(View view, int position) {
		// Only positions past the furthest one animated so far animate, so after rows 0 to 4 have
		// appeared, scrolling back to row 2 shows nothing; the mark only ever rises.
		if (position > lastAnimatedPosition) {
			view.startAnimation(AnimationUtils.loadAnimation(
					view.getContext(),
					(position > lastAnimatedPosition) ? R.anim.translate :
							R.anim.slide_up));
			lastAnimatedPosition = position;
		}
	}
	
	void setListener(OnSessionActionListener listener) {
		this.listener = listener;
	}
	
	void clearListener() {
		this.listener = null;
	}
	
	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return sessions == null ? 0 : sessions.size();
	}
	
	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		// Clearing the animation and unbinding keeps a detached row from holding a running
		// animation or active bindings.
		SessionViewHolder viewHolder = (SessionViewHolder) holder;
		viewHolder.clearItemAnimation();
		viewHolder.unbind();
	}
	
	@Override
	public void bindItem(RecyclerView.ViewHolder holder, int position) {
		SessionViewHolder viewHolder = (SessionViewHolder) holder;
		viewHolder.bind(position);
		animateItem(holder.itemView, position);
	}
	
	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
		SessionBaseBinding view = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()), R.layout.item_upcoming_session,
				parent, false);
		return new SessionViewHolder(view);
	}
	
	public interface OnSessionActionListener {
		
		void onChatClick(Session session);
		
		void onCallClick(Session session);
		
	}
	
	class SessionViewHolder extends BaseViewHolder {
		
		private final SessionBaseBinding binding;
		
		SessionViewHolder(SessionBaseBinding binding) {
			super(binding
					.getRoot());
			this.binding = binding;
		}
		
		public void clearItemAnimation() {
			this.itemView.clearAnimation();
		}
		
		public void bind(int position) {
			// The listener is read at bind time, so a later setListener or clearListener reaches a
			// row only when it is bound again.
			binding.setSession(sessions.get(position));
			binding.setCallback(listener);
		}
		
		public void unbind() {
			if (binding != null)
				binding.unbind();
		}
		
	}
}

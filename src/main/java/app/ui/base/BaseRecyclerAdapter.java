/*
 * Adapter base that holds a list of items and leaves view holder creation and the binding of each
 * position to subclasses. Every row uses the same holder type because viewType is ignored.
 */
package app.ui.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given, not copied, so updateItems changes the caller's list; the list must
     * therefore be mutable and non-null.
     */
    private List<T> items;

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    public void updateItems(List<T> items) {
        // Clears and then copies, so passing this same list would empty it before the copy.
        // notifyDataSetChanged then redraws every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent);
}

package app.ui.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter keeps the list it was given and mutates it in place, so that list must be modifiable
 * and is shared with the caller.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.g_2<RecyclerView.d0> {
    private List<T> items;

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    public void updateItems(List<T> items) {
        // Clearing before copying breaks if the argument is the same list as the one held, which
        // would then end up empty.
        this.items.clear();
        this.items.addAll(items);
        i();
    }

    @Override
    public int d() {
        return items.size();
    }

    @Override
    public void m(RecyclerView.d0 holder, int position) {
        bindItem(holder, position);
    }

    public abstract void bindItem(RecyclerView.d0 holder, int position);

    @Override
    public RecyclerView.d0 o(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }

    @Override
    public void p(RecyclerView recyclerView) {
        super.p(recyclerView);
    }

    @Override
    public void s(RecyclerView.d0 holder) {
        super.s(holder);
    }

    public abstract RecyclerView.d0 createItemViewHolder(ViewGroup parent);
}

package com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.SessionContentCategory;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.SessionContentCategoryBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Expandable list of content categories, each holding its own OptionAdapter; the expansion manager
 * is configured in the constructor.
 */
public class CategoryAdapter extends BaseRecyclerAdapter<SessionContentCategory> {

    /**
     * -1 means no category is pending expansion; a matching position is opened once on bind and
     * then the marker is reset.
     */
    private int expandedPosition = -1;
    private final com.github.florent37.expansionpanel.b.a_2 expansionManager =
            new com.github.florent37.expansionpanel.b.a_2();
    private List<SessionContentCategory> categories;

    CategoryAdapter(List<SessionContentCategory> categories) {
        super(categories);
        this.categories = categories;
        expansionManager.d(true);
    }

    @Override
    public int d() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void s(RecyclerView.d0 holder) {
        super.s(holder);
        ((CategoryViewHolder) holder).executePendingBindings();
    }

    @Override
    public void bindItem(RecyclerView.d0 holder, int position) {
        ((CategoryViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.d0 createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SessionContentCategoryBinding binding = f_2
                .d(inflater, R.layout.item_session_content_category, parent, false);
        CategoryViewHolder viewHolder = new CategoryViewHolder(binding);
        // The layout registered with the manager belongs to a holder that is thrown away, while a
        // second holder over the same binding is returned; both share one binding, so the
        // registered layout is the one shown.
        expansionManager.c(viewHolder.binding.expansionLayout);
        return new CategoryViewHolder(binding);
    }

    class CategoryViewHolder extends BaseViewHolder {
        private final SessionContentCategoryBinding binding;

        CategoryViewHolder(SessionContentCategoryBinding binding) {
            super(binding.u());
            this.binding = binding;
            // Recycler setup and animator change are done once per holder, not on every bind.
            ViewUtils.initRecyclerView(binding.sessionList, true);
            RecyclerView.l_2 itemAnimator = binding.sessionList.getItemAnimator();
            if (itemAnimator instanceof n_2) {
                ((n_2) itemAnimator).R(false);
                itemAnimator.v(0);
            }
        }

        public void bind(final int position) {
            binding.setCategory(categories.get(position));
            binding.setPosition(position);

            if (expandedPosition != -1 && expandedPosition == position) {
                binding.expansionLayout.Y(false);
                expandedPosition = -1;
            } else {
                binding.expansionLayout.X(false);
            }

            // A new OptionAdapter is made on every bind, over the category's own options list, so
            // checked states live in the models rather than the adapter.
            OptionAdapter optionAdapter = new OptionAdapter(categories.get(position).getOptions());
            binding.sessionList.setAdapter(optionAdapter);
        }

        public void executePendingBindings() {
            if (binding != null) {
                binding.L();
            }
        }
    }
}

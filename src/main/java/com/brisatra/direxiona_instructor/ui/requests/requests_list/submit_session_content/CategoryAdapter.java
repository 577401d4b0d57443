/*
 * Lists the session content categories as expandable panels, each holding a nested OptionAdapter
 * list of that category's checkable options. Every created row's expansion layout joins one shared
 * collection, which is set to keep at most one panel open. Binding collapses each row without
 * animation unless its position equals expandedPosition. The adapter reads the same list it gives
 * its base class, so that list must change only in ways that notify the adapter.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.SessionContentCategory;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import app.databinding2.SessionContentCategoryBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseRecyclerAdapter<SessionContentCategory> {

    /**
     * -1 means no row waits to be opened. The value is reset after use, so the forced opening
     * happens only on the first bind of that position.
     */
    private int expandedPosition = -1;
    private final com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection expansionManager =
            new com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection();
    private List<SessionContentCategory> categories;

    CategoryAdapter(List<SessionContentCategory> categories) {
        super(categories);
        this.categories = categories;
        // In this mode, opening one registered panel closes any other open one.
        expansionManager.openOnlyOne(true);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((CategoryViewHolder) holder).executePendingBindings();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SessionContentCategoryBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_session_content_category, parent, false);
        CategoryViewHolder viewHolder = new CategoryViewHolder(binding);
        // The layout is registered once per created view, not per bind, because holders are
        // recycled and rebinding must not add it again.
        expansionManager.add(viewHolder.binding.expansionLayout);
        return new CategoryViewHolder(binding);
    }

    class CategoryViewHolder extends BaseViewHolder {
        private final SessionContentCategoryBinding binding;

        CategoryViewHolder(SessionContentCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each category row owns a nested vertical list of options.
            ViewUtils.initRecyclerView(binding.sessionList, true);
            // Change animations are turned off. OptionAdapter's notifyItemChanged after a checkbox
            // toggle then redraws the row in place instead of cross-fading it.
            RecyclerView.ItemAnimator itemAnimator = binding.sessionList.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                itemAnimator.setChangeDuration(0);
            }
        }

        public void bind(final int position) {
            binding.setCategory(categories.get(position));
            binding.setPosition(position);

            if (expandedPosition != -1 && expandedPosition == position) {
                // The false argument opens the panel without animation, so scrolling back to a row
                // does not replay the expansion.
                binding.expansionLayout.expand(false);
                expandedPosition = -1;
            } else {
                binding.expansionLayout.collapse(false);
            }

            // A new OptionAdapter is made on each bind around the category's own option list.
            // Checks are written straight into the models that the activity later scans for
            // selected ids.
            OptionAdapter optionAdapter = new OptionAdapter(categories.get(position).getOptions());
            binding.sessionList.setAdapter(optionAdapter);
        }

        public void executePendingBindings() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}

/*
 * Backs the multi-select list with a full list of places and a filtered list that rows and
 * positions read from. The filter from getFilter keeps places whose titles contain the lowercase
 * query, swaps in the matching list, tells the listener whether it is empty and redraws every row.
 * Each row shows its place's own selected flag, which toggleSelection flips. The listener set by
 * the activity is handed to each row binding, and it is null between clearListener and the next
 * setListener.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_multi_place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.app.MyApplication;
import com.brisatra.direxiona_instructor.data.model.api.Place;

import app.databinding2.AbstractPlaceItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the full list and a filtered view of it; positions and ids use the filtered view, the
 * selection the full list.
 */
public class ChooseMultiPlaceAdapter extends BaseRecyclerAdapter<Place>
        implements Filterable {

    private List<Place> allPlaces;
    private List<Place> filteredPlaces;
    private int lastAnimatedPosition = -1;
    private ChooseMultiPlaceCallback listener;

    /**
     * Both lists start as the very list the caller passes in; filtering later points
     * filteredPlaces at either allPlaces itself or a new list, and the filter code never changes
     * allPlaces.
     */
    public ChooseMultiPlaceAdapter(List<Place> places) {
        super(places);
        this.filteredPlaces = places;
        this.allPlaces = places;
    }

    @Override
    public int getItemCount() {
        return filteredPlaces.size();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the place rather than its row, so a place keeps the same id wherever
        // filtering puts it, which is what the stable ids turned on by the activity depend on.
        return filteredPlaces.get(position).getId();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Place> filteredList;
                if (constraint.length() == 0) {
                    filteredList = allPlaces;
                } else {
                    filteredList = filterPlaces(constraint.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The unchecked cast holds because performFiltering stores only a List of Place in
                // values.
                filteredPlaces = (List<Place>) results.values;
                // The listener is skipped if results arrive after onStop has cleared it.
                if (listener != null) {
                    if (filteredPlaces.isEmpty())
                        listener.showEmpty();
                    else
                        listener.showContent();
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Places with a null or empty title never match. Matching is case-insensitive substring
     * search: the query "ber" keeps "Berlin" and "Alberta" but not "Bonn".
     */
    private List<Place> filterPlaces(String searchQuery) {
        List<Place> list = new ArrayList<>();
        for (Place place : allPlaces)
            if (place.getTitle() != null && !place.getTitle().isEmpty())
                if (place.getTitle().toLowerCase().contains(searchQuery.toLowerCase()))
                    list.add(place);

        return list;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        // The cast relies on this adapter's holders being MultiPlaceViewHolder instances. It stops
        // any running entry animation and detaches the data binding so the reused view keeps no
        // stale place or presenter.
        MultiPlaceViewHolder placeViewHolder = (MultiPlaceViewHolder) holder;
        placeViewHolder.clearAnimation();
        placeViewHolder.unbind();
    }

    class MultiPlaceViewHolder extends BaseViewHolder {
        private final AbstractPlaceItemBinding binding;

        MultiPlaceViewHolder(AbstractPlaceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The checkbox itself takes no taps, so the row's own click handling decides the
            // toggle and the box only mirrors the place's state.
            binding.checkBox.setClickable(false);
        }

        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPlace(filteredPlaces.get(position));
            binding.setPresenter(listener);
            // Set on every bind, because a reused view still shows the checked state of the row it
            // held before.
            binding.checkBox.setChecked(filteredPlaces.get(position).isSelected());
        }

        public void unbind() {
            if (binding != null) binding.unbind();
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        MultiPlaceViewHolder placeViewHolder = (MultiPlaceViewHolder) holder;
        placeViewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        AbstractPlaceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_place_multi_select, parent, false);
        return new MultiPlaceViewHolder(binding);
    }

    private void animateItem(View view, int position) {
        // A row animates only when its position is beyond the furthest one animated so far:
        // scrolling down through rows 0 to 7 animates each of them, and scrolling back up to row 3
        // animates none.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(
                    MyApplication.getInstance(),
                    position > lastAnimatedPosition ? R.anim.translate : R.anim.slide_up);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Collects from the whole list, so ticked places hidden by the current search are kept.
     */
    List<Place> getSelectedPlaces() {
        List<Place> selected = new ArrayList<>();
        for (Place place : allPlaces)
            if (place.isSelected())
                selected.add(place);
        return selected;
    }

    void setListener(ChooseMultiPlaceCallback listener) {
        this.listener = listener;
    }

    void toggleSelection(Place place) {
        // Changes the Place itself, so the new state shows through both lists and
        // getSelectedPlaces; notifyDataSetChanged rebinds every visible row to refresh its
        // checkbox.
        place.setSelected(!place.isSelected());
        notifyDataSetChanged();
    }

    void clearListener() {
        listener = null;
    }
}

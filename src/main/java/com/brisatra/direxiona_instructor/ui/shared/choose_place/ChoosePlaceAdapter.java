/*
 * Backs the single-choice list with a full list of places and a filtered list that row positions
 * refer to. Its filter keeps places whose titles contain the lowercase query, swaps the filtered
 * list in, tells the listener whether anything matched and redraws. setSelectedPosition turns a
 * filtered position into a stored Place, and rows are ticked by comparing against that stored
 * reference.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_place;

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

import app.databinding2.PlaceItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list; the checked row is tracked by place, not by position.
 */
public class ChoosePlaceAdapter extends BaseRecyclerAdapter<Place>
        implements Filterable {

    private Place selectedPlace;
    private List<Place> allPlaces;
    private List<Place> filteredPlaces;
    private int lastAnimatedPosition;
    private ChoosePlaceCallback listener;
    /**
     * Fixed at construction; decides whether rows show the selection indicator.
     */
    private boolean showSelection;

    public ChoosePlaceAdapter(List<Place> places, boolean showSelection) {
        super(places);
        // -1 means no row has animated yet.
        lastAnimatedPosition = -1;
        // Both start as the caller's own list; the filter code only repoints filteredPlaces and
        // never changes allPlaces.
        this.filteredPlaces = places;
        this.allPlaces = places;
        this.showSelection = showSelection;
    }

    @Override
    public int getItemCount() {
        return filteredPlaces.size();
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
     * Places with a null or empty title never match. Matching is case-insensitive: the query "ro"
     * keeps "Rome" and "Toronto" but not "Oslo".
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

        // Relies on this adapter's holders being PlaceViewHolder instances. It stops the entry
        // animation and detaches the binding before the view is reused.
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
        placeViewHolder.clearAnimation();
        placeViewHolder.unbind();
    }

    class PlaceViewHolder extends BaseViewHolder {
        private final PlaceItemBinding binding;

        PlaceViewHolder(PlaceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.checkBox.setClickable(false);
            // Set once here, since showSelection cannot change after the adapter is built.
            if (showSelection) binding.selectionIndicator.setVisibility(View.VISIBLE);
            else binding.selectionIndicator.setVisibility(View.GONE);
        }

        public void clearAnimation() {
            itemView.clearAnimation();
        }

        /**
         * The position stored in the binding is what comes back through selectPlace, so it must
         * match filteredPlaces when the row is tapped; the rebind after each filter keeps them in
         * step. The tick uses identity, so an equal but separate Place object is not ticked.
         */
        public void bind(int position) {
            binding.setPosition(position);
            binding.setPlace(filteredPlaces.get(position));
            binding.setHandler(listener);
            // Checked state comes only from the selected place, so one filtered row at most is ticked.
            binding.checkBox.setChecked(selectedPlace != null
                    && filteredPlaces.get(position) == selectedPlace);
        }

        public void unbind() {
            if (binding != null) binding.unbind();
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
        placeViewHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        PlaceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_place, parent, false);
        return new PlaceViewHolder(binding);
    }

    void setListener(ChoosePlaceCallback listener) {
        this.listener = listener;
    }

    private void animateItem(View view, int position) {
        // A row animates only when its position is beyond the furthest one animated so far: rows 0
        // to 7 animate on the way down, and returning to row 3 animates nothing.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(
                    MyApplication.getInstance(),
                    position > lastAnimatedPosition ? R.anim.translate : R.anim.slide_up);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    void setSelectedPosition(int selectedPosition) {
        // With a filtered list of [Berlin, Bern], position 1 selects Bern. Any position outside 0
        // to size minus 1, including -1, sets the selection to null and leaves every row unticked.
        this.selectedPlace = selectedPosition >= 0 && selectedPosition < filteredPlaces.size()
                ? filteredPlaces.get(selectedPosition) : null;
    }

    void clearListener() {
        listener = null;
    }
}

/*
 * Turns a list of Car objects into data-bound item_my_car rows and gives each row a one-time
 * slide-in animation and the current click listener. The activity sets and clears that listener
 * around its start and stop. Rows stop their animation and release their binding when they leave
 * the window.
 */
package com.brisatra.direxiona_instructor.ui.more.my_cars;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.app.MyApplication;
import com.brisatra.direxiona_instructor.data.model.api.Car;

import app.databinding2.CarItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class MyCarsAdapter extends BaseRecyclerAdapter<Car> {

    /**
     * Holds the same list object passed to the base adapter, and bind reads rows from it by
     * position.
     */
    private List<Car> cars;

    private OnCarClickListener listener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    MyCarsAdapter(List<Car> cars) {
        super(cars);
        this.cars = cars;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((CarViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }
    /**
     * Only rows further down than any seen before are animated. Binding positions 0 through 5
     * animates each one, but scrolling back and rebinding 3 does nothing, because 3 is not above
     * 5.
     */
    private void animateItem(View viewToAnimate, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }



    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        CarItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_car,
                        parent, false);
        return new CarViewHolder(binding);
    }


    void setListener(OnCarClickListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        this.listener = null;
    }

    class CarViewHolder extends BaseViewHolder {
        private CarItemBinding binding;

        CarViewHolder(CarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void clearItemAnimation(){
            itemView.clearAnimation();
        }

        /**
         * The listener is copied into the binding at bind time, so a row keeps whichever listener
         * was set when it was last bound.
         */
        public void bind(int position) {
            binding.setCar(cars.get(position));
            binding.setListener(listener);
        }

        public void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    public interface OnCarClickListener {
        void onCarClick(Car car);
    }

    /**
     * The casts rely on every holder being a CarViewHolder, which is the only type
     * createItemViewHolder returns.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((CarViewHolder) holder).clearItemAnimation();
        ((CarViewHolder) holder).releaseBinding();
    }

}

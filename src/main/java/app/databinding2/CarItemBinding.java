/*
 * Abstract binding for one car row, holding the Car shown and the row's click listener, both set
 * through abstract setters that a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Car;
import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsAdapter;

public abstract class CarItemBinding extends ViewDataBinding {
    @NonNull
    @Bindable
    protected Car mCar;
    @NonNull
    @Bindable
    protected MyCarsAdapter.OnCarClickListener mListener;

    /**
     * Only hands its first three arguments to ViewDataBinding; nothing else is stored here.
     */
    protected CarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View carItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCar(@NonNull Car Car);
    public abstract void setListener(@NonNull MyCarsAdapter.OnCarClickListener listener);
}

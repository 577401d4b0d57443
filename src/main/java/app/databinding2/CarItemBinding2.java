/*
 * Binds one car row in a list. It shows the car's model and model year as one text, shows an
 * enabled or disabled label coloured green or gray by availability, and passes clicks on the whole
 * row to an OnCarClickListener together with the bound car. setCar and setListener store their
 * value and set a dirty bit. executeBindings reads the car only when the car bit or the
 * full-invalidate bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Car;
import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsAdapter;

public class CarItemBinding2 extends CarItemBinding

    implements ClickListener.ClickCallback

{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Only the divider is found by id, at slot 3; the other views are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.divider, 3);

    }

    private final LinearLayout carItemLayout;

    private final TextView modelYearText;

    private final TextView statusText;
    /**
     * The single click listener is created with id 1. onItemClick ignores the id because this row
     * has one clickable target.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bit 0x01 marks a new car, 0x02 a new listener and 0x04 a full invalidation.
     */
    private long mDirtyFlags = -1;


    public CarItemBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private CarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // With zero local fields nothing is observed, so onFieldChange can only return false.
        super(bindingComponent, root, 0, (View) bindings[3]

        );

        this.carItemLayout = (LinearLayout) bindings[0];

        this.carItemLayout.setTag(null);

        this.modelYearText = (TextView) bindings[1];

        this.modelYearText.setTag(null);

        this.statusText = (TextView) bindings[2];

        this.statusText.setTag(null);

        setRootTag(root);

        // listeners

        mCallback = new ClickListener(this, 1);

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Variable id 4 is the car and 5 the click listener; any other id is rejected with false.
        if (4 == variableId) {

            setCar((Car) variable);

        } else if (5 == variableId) {

            setListener((MyCarsAdapter.OnCarClickListener) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public void setCar(@Nullable Car car) {

        this.mCar = car;

        synchronized (this) {

            mDirtyFlags |= 0x01L;

        }

        notifyPropertyChanged(4);

        super.requestRebind();

    }

    @Override
    public void setListener(@Nullable MyCarsAdapter.OnCarClickListener listener) {

        this.mListener = listener;

        synchronized (this) {

            mDirtyFlags |= 0x02L;

        }

        notifyPropertyChanged(5);

        super.requestRebind();

    }

    /**
     * The car and listener are read at click time, so a new listener takes effect without a
     * rebind. A null listener drops the click, while a null car is still passed on.
     */
    @Override
    public final void onItemClick(int position, View root) {

        // car

        Car car = mCar;

        // listener

        MyCarsAdapter.OnCarClickListener listener = mListener;

        // listener != null

        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);

        if (listenerJavaLangObjectNull) {

            listener.onCarClick(car);

        }

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        Car car = mCar;

        boolean carCar_availability = false;

        String javaLangStringEmpty = "";

        String carModel_year = null;

        String carModel = null;

        String javaLangStringCarModelCarModel_year = null;

        int carStatusTextViewAndroidColorGreenStatusTextViewAndroidColorGray = 0;

        String carStatusTextViewResourcesGetStringR_string_enabledCarIsCar_availabilityStatusTextViewResourcesGetStringR_string_disabled2 =

                null;

        // The mask 0x05 is "car changed or full invalidation". A new listener alone (0x02) leaves
        // every view untouched.
        if ((dirtyFlags & 0x05L) != 0) {

            if (car != null) {

                // read car.car_availability

                carCar_availability = car.isCar_availability();

                // read car.model_year

                carModel_year = car.getModel_year();

                // read car.model

                carModel = car.getModel();

            }


            if ((dirtyFlags & 0x05L) != 0) {

                if (carCar_availability) {

                    dirtyFlags |= 0x10L;

                    dirtyFlags |= 0x40L;

                } else {

                    dirtyFlags |= 0x08L;

                    dirtyFlags |= 0x20L;

                }

            }

            // The colour is resolved through statusText, so it uses that view's context and theme.
            carStatusTextViewAndroidColorGreenStatusTextViewAndroidColorGray =

                    ViewDataBinding.getColorFromResource(statusText,

                            carCar_availability ? R.color.green

                                    : R.color.gray);

            carStatusTextViewResourcesGetStringR_string_enabledCarIsCar_availabilityStatusTextViewResourcesGetStringR_string_disabled2 =

                    carCar_availability ? statusText.getResources().getString(R.string.enabled)

                            : statusText.getResources().getString(R.string.disabled);

            // read (car.model) + (", ")

            javaLangStringCarModelCarModel_year = (carModel) + (", ");

            // read (car.model) + (", ") + (car.model_year)

            javaLangStringEmpty = (javaLangStringCarModelCarModel_year) + (carModel_year);

        }

        // Only invalidateAll sets 0x04, so the row listener is attached on the first pass and kept
        // afterwards.
        if ((dirtyFlags & 0x04L) != 0) {

            this.carItemLayout.setOnClickListener(mCallback);

        }

        if ((dirtyFlags & 0x05L) != 0) {

            // Example: model "Civic" and year "2018" give "Civic, 2018". With no car both parts
            // stay null, and Java string concatenation yields "null, null".
            TextViewBindingAdapter.setText(this.modelYearText, javaLangStringEmpty);

            TextViewBindingAdapter.setText(this.statusText, carStatusTextViewResourcesGetStringR_string_enabledCarIsCar_availabilityStatusTextViewResourcesGetStringR_string_disabled2);

            this.statusText.setTextColor(carStatusTextViewAndroidColorGreenStatusTextViewAndroidColorGray);

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Only 0x04 is set, but the 0x05 mask in executeBindings also matches it, so a full
            // invalidation recomputes the texts and colour too.
            mDirtyFlags = 4;

        }

        requestRebind();

    }

}

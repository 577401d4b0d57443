/*
 * Binds one row of a place list: the place's title goes to mTitleText, its getCountry_phone_code()
 * value goes to placeName, and a tap on the root layout passes the current place and position to a
 * ChoosePlaceCallback. setPlace(), setPosition() and setHandler() store their value, set a bit and
 * request a rebind. executeBindings() clears the bits and acts only on the place bit and the
 * listener bit, so position and handler are read at tap time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Place;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceCallback;
import com.brisatra.direxiona_instructor.widget.SmoothCheckBox;

import app.listeners.ClickListener;

public class PlaceItemBinding2 extends PlaceItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so this binding observes nothing and onFieldChange() always returns false.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.checkbox, 3);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.divider, 4);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll() call narrows it to 0x8 before the first
     * pass.
     */
    private long mDirtyFlags = -1;
    // listeners
    private final View.OnClickListener mCallbackSelect;
    // views
    private final LinearLayout mLayoutRoot;
    private final TextView mTitleText;

    public PlaceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has five slots: 0 is the root, 1 and 2 are the tagged text views, and 3 and 4
        // are the checkbox and divider found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PlaceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmoothCheckBox) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.placeName.setTag(null);
        mLayoutRoot = (LinearLayout) bindings[0];
        mLayoutRoot.setTag(null);
        mTitleText = (TextView) bindings[1];
        mTitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSelect = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment drops any pending place bit, but 0x8 alone also passes the 0x9 test,
            // so the text is still refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. setPosition() takes an Integer, so a value of another type
        // fails the cast.
        if (4 == variableId) {
            setPlace((Place) variable);
        } else if (6 == variableId) {
            setPosition((Integer) variable);
        } else if (5 == variableId) {
            setHandler((ChoosePlaceCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlace(Place place) {
        this.mPlace = place;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(ChoosePlaceCallback handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Bit 0x2 is not tested in executeBindings(), so a new position updates no view and only
        // changes what the next tap reports. For example, setPosition(3) followed by a tap calls
        // selectPlace(place, 3).
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * sourceId is ignored because this binding has one listener. place and position are passed as
     * currently stored, even if null; only a null handler stops the call.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // data holder
        Place place = this.mPlace;
        Integer position = this.mPosition;
        // handler
        ChoosePlaceCallback handler = this.mHandler;

        if (handler == null) {
            return;
        }

        handler.selectPlace(place, position);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String placeTitle = null;
        Place place = this.mPlace;
        java.lang.String placeCountryPhoneCode = null;

        // 0x9 is the place bit plus the listener bit, so the first pass and each setPlace()
        // rewrite both texts. A null place writes null to both.
        if ((dirtyFlags & 0x9L) != 0) {
            if (place != null) {
                // read place.title
                placeTitle = place.getTitle();
                // read place.country_phone_code
                placeCountryPhoneCode = place.getCountry_phone_code();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, placeCountryPhoneCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, placeTitle);
        }
        // The row's listener is attached once, on the pass that follows invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {
            this.mLayoutRoot.setOnClickListener(mCallbackSelect);
        }
    }

    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): position
        flag 2 (0x4L): handler
        flag 3 (0x8L): listeners
    flag mapping end*/
}

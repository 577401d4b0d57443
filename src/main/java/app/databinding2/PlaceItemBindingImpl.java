/*
 * Binds one place row in the multi-place list: the row shows the place title, and a click anywhere
 * on the row container sends the place to the presenter's togglePlace. setPlace and setPresenter
 * set dirty bits and request a rebind. executeBindings then refreshes the title when the place bit
 * or the full-invalidation bit is set, and attaches the click listener only on full invalidation.
 * No fields are observed, so changes made inside a Place show only after setPlace is called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlaceItemBindingImpl extends AbstractPlaceItemBinding implements app.listeners.ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The check box and the divider are found by id into slots 2 and 3; slot 0 is the root
        // container and slot 1 the title, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.checkbox, 2);
        sViewsWithIds.put(com.brisatra.direxiona_instructor.R.id.divider, 3);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleText;
    private final android.view.View.OnClickListener clickListener;

    public PlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots in total, matching the indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.brisatra.direxiona_instructor.widget.SmoothCheckBox) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone drives a full pass, because it satisfies both the 0x4 listener
                // test and the 0x5 title test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the place and id 5 the presenter; any other id returns false.
        if (4 == variableId) {
            setPlace((com.brisatra.direxiona_instructor.data.model.api.Place) variable);
        }
        else if (5 == variableId) {
            setPresenter((com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(com.brisatra.direxiona_instructor.data.model.api.Place place) {
        this.place = place;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread and set the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceCallback presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, so a new presenter changes nothing on
            // screen; onItemClick reads it when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceCallback presenter = this.presenter;
        // place
        com.brisatra.direxiona_instructor.data.model.api.Place place = this.place;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Without a presenter the click is ignored; a null place is still passed to togglePlace
        // unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // presenter . togglePlace(place)
            presenter.togglePlace(place);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and zeroed under the lock, so bits set during binding are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // field Place place
        com.brisatra.direxiona_instructor.data.model.api.Place place = this.place;
        // field Place.title
        java.lang.String placeTitle = null;

        // Mask 0x5 covers the place bit and the full-invalidation bit. Example: after setPlace the
        // mask is 0x1; 0x1 & 0x5 is non-zero, so the title is reread, while 0x1 & 0x4 is 0, so the
        // click listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null place the title stays null, and the text view is given null text.
                if (place != null) {
                    // read Place.title
                    placeTitle = place.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, placeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}

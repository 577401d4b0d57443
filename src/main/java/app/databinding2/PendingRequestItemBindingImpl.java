/*
 * Binds one pending request card. It fills text views from a Request, shows or hides the notes
 * row, and routes its two buttons to a RequestActionListener. Bit 0x1 marks a new request, 0x2 a
 * new callback and 0x4 a full invalidation. executeBindings recomputes all texts when 0x1 or 0x4
 * is set and attaches the button listeners only under 0x4. The click helpers read mCallback and
 * mRequest at tap time, so a button always reports the request held at that moment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Request;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsAdapter;

public class PendingRequestItemBindingImpl extends PendingRequestItemBindingBase implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card background image is found by id, in slot 12 of the 13-slot array; slots 0
        // to 11 hold the bound views.
        sViewsWithIds.put(R.id.iv_card_background, 12);
    }
    // views
    private final CardView mboundView0;
    private final TextView mboundView1;
    private final Button mboundView10;
    private final Button mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public PendingRequestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PendingRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the image from slot 12 and the text view from slot 7. The slot 7
        // view is the one held as statusText, which shows the request notes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Id 1 goes on the first button (slot 10) and id 2 on the second (slot 11); onItemClick
        // uses these ids to choose accept or reject.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending bits; the 0x4 pass recomputes every text and
            // attaches the listeners, so nothing is lost.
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
        // Id 4 sets the request and id 5 the callback, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (4 == variableId) {
            setRequest((Request) variable);
        }
        else if (5 == variableId) {
            setCallback((PendingRequestsAdapter.RequestActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequest(Request Request) {
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCallback(PendingRequestsAdapter.RequestActionListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside mask 0x5, so a new callback changes no view; it only schedules a
            // pass, and the click helpers read mCallback at tap time.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        Request request = mRequest;
        String requestDateTimeFormatted = null;
        boolean requestIsClientCar = false;
        String requestModel_year = null;
        String requestPackage_name = null;
        Object requestNotes = null;
        String requestPackage_duration = null;
        String requestArea = null;
        String requestTransmission_type = null;
        String requestPackage_price = null;
        String carsRequestIs_client_carCarClientCarCarTrainer = null;
        boolean requestNotesJavaLangObjectNull = false;
        int requestNotesVisibility = 0;
        String requestTransmission_typeAndModel_year = null;
        String requestPackage_durationAndHour = null;
        Object requestNotesOrBlank = null;

        // Mask 0x5 means a new request (0x1) or a full invalidation (0x4). When request is null
        // every derived value keeps its default: strings null, is_client_car false and notes null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (request != null) {
                // read request.dateTimeFormatted
                requestDateTimeFormatted = request.getDateTimeFormatted();
                // read request.is_client_car
                requestIsClientCar = request.isIs_client_car();
                // read request.model_year
                requestModel_year = request.getModel_year();
                // read request.package_name
                requestPackage_name = request.getPackage_name();
                // read request.notes
                requestNotes = request.getNotes();
                // read request.package_duration
                requestPackage_duration = request.getPackage_duration();
                // read request.area
                requestArea = request.getArea();
                // read request.transmission_type
                requestTransmission_type = request.getTransmission_type();
                // read request.package_price
                requestPackage_price = request.getPackage_price();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (requestIsClientCar) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read request.is_client_car ? client_car : trainer_car
            carsRequestIs_client_carCarClientCarCarTrainer = ((requestIsClientCar) ? (mboundView4.getResources().getString(R.string.client_car)) : (mboundView4.getResources().getString(R.string.trainer_car)));
            // read request.notes != null
            requestNotesJavaLangObjectNull = (requestNotes) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (requestNotesJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // the notes row is hidden when the request has no notes
            requestNotesVisibility = ((requestNotesJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            // read ((request.transmission_type) + (" ")) + (request.model_year)
            requestTransmission_typeAndModel_year = ((requestTransmission_type) + (" ")) + (requestModel_year);
            // read ((("/") + (request.package_duration)) + (" ")) + (mboundView9.getResources().getString(R.string.hour))
            requestPackage_durationAndHour = ((("/") + (requestPackage_duration)) + (" ")) + (mboundView9.getResources().getString(R.string.hour));
        }

        // Null notes fall back to a single space, which statusText shows below.
        if ((dirtyFlags & 0x5L) != 0) {
            // read request.notes != null ? request.notes : " "
            requestNotesOrBlank = ((requestNotesJavaLangObjectNull) ? (requestNotes) : (" "));
        }
        // Listeners are attached only on a full invalidation; a new request reuses them because
        // the helpers read mRequest at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, requestPackage_name);
            TextViewBindingAdapter.setText(this.mboundView2, requestDateTimeFormatted);
            TextViewBindingAdapter.setText(this.mboundView3, requestArea);
            // Shows the client_car string when is_client_car is true and trainer_car otherwise,
            // including when there is no request.
            TextViewBindingAdapter.setText(this.mboundView4, carsRequestIs_client_carCarClientCarCarTrainer);
            // The text is the transmission type, a space, then the model year. String
            // concatenation turns a null part into the word null, so transmission "auto" with no
            // year gives "auto null".
            TextViewBindingAdapter.setText(this.mboundView5, requestTransmission_typeAndModel_year);
            this.mboundView6.setVisibility(requestNotesVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, requestPackage_price);
            // Example: a package_duration of "2" gives "/2 " followed by the hour string resource.
            TextViewBindingAdapter.setText(this.mboundView9, requestPackage_durationAndHour);
            TextViewBindingAdapter.setText(this.statusText, (CharSequence) requestNotesOrBlank);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Accept path, from the button in slot 10. request and callback are read once into locals.
     * Nothing happens when no callback is set, but a null request is still passed through to
     * onAcceptClick.
     */
    private void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // request
        Request request = mRequest;
        // callback
        PendingRequestsAdapter.RequestActionListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onAcceptClick(request);
        }
    }
    /**
     * Reject path, from the button in slot 11; it follows the same null rules as the accept path.
     */
    private void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // request
        Request request = mRequest;
        // callback
        PendingRequestsAdapter.RequestActionListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onRejectClick(request);
        }
    }
}

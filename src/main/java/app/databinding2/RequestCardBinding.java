/*
 * Binds one request card. The client image, client name, package name and area are drawn from a
 * Request, and six tappable views forward to a request-action callback with the request and, for
 * two of them, the list position. Each of the three variables (request, position, callback) has a
 * setter that sets its own dirty bit, but only the request bit and the full-rebind bit make
 * executeBindings touch views. Listeners are made once in the constructor and attached on the
 * first full pass, and each tap reads the current fields when it fires.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;
import app.requests.list.OnGoingRequestsAdapter;
import com.brisatra.direxiona_instructor.R;

public class RequestCardBinding extends RequestBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // The background image, session container, remaining-minutes text and two button
        // containers are found by id into slots 11 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_background, 11);
        sViewsWithIds.put(R.id.session_info_container, 12);
        sViewsWithIds.put(R.id.tv_remaining_minutes, 13);
        sViewsWithIds.put(R.id.scheduled_request_buttons_container, 14);
        sViewsWithIds.put(R.id.pending_schedule_request_buttons_container, 15);
    }
    // views
    private final com.mikhaellopez.circularimageview.CircularImageView avatarImage;
    private final android.widget.Button actionButton;
    private final android.widget.TextView clientNameText;
    private final android.widget.TextView packageNameText;
    private final android.widget.TextView areaText;
    private final android.widget.Button secondaryButton;
    private final android.widget.Button tertiaryButton;
    // listeners
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;

    public RequestCardBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, with no include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RequestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: Request is read as a plain object, so changes inside it appear only
        // after setRequest or a full rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.ivStatus.setTag(null);
        this.ivAction.setTag(null);
        this.cardView.setTag(null);
        // Slots 1, 10, 2, 3, 7, 8 and 9 hold the avatar, the action button, three texts and two
        // more buttons, which are kept only in this class.
        this.avatarImage = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.actionButton = (android.widget.Button) bindings[10];
        this.actionButton.setTag(null);
        this.clientNameText = (android.widget.TextView) bindings[2];
        this.clientNameText.setTag(null);
        this.packageNameText = (android.widget.TextView) bindings[3];
        this.packageNameText.setTag(null);
        this.areaText = (android.widget.TextView) bindings[7];
        this.areaText.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[8];
        this.secondaryButton.setTag(null);
        this.tertiaryButton = (android.widget.Button) bindings[9];
        this.tertiaryButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit. It also passes the 0x9 mask, so the first pass
                // both attaches listeners and reads the request.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 6 and 5 select request, position and callback; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (4 == variableId) {
            setRequest((com.brisatra.direxiona_instructor.data.model.api.Request) variable);
        }
        else if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setCallback((OnGoingRequestsAdapter.OnRequestActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(com.brisatra.direxiona_instructor.data.model.api.Request request) {
        this.request = request;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread all four request strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCallback(OnGoingRequestsAdapter.OnRequestActionListener callback) {
        this.callback = callback;
        synchronized(this) {
            // The callback is read only on tap, so bit 0x4 schedules a pass that redraws nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            // Position is also read only on tap. Example: with flags 0x2, both 0x2 & 0x9 and 0x2 &
            // 0x8 are 0, so no view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during the view work for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestPackage_name = null;
        java.lang.String requestClient_image = null;
        java.lang.String requestArea = null;
        com.brisatra.direxiona_instructor.data.model.api.Request request = this.request;
        java.lang.String requestClient_name = null;

        // Mask 0x9 means the request bit or the full bit. Example: after setRequest alone the
        // flags are 0x1, so 0x1 & 0x9 is nonzero and the strings are read, while 0x1 & 0x8 is zero
        // and the listeners are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null request all four strings stay null, and those nulls are still
                // applied below: the texts get null and ImageLoader is handed a null.
                if (request != null) {
                    // read request.package_name
                    requestPackage_name = request.getPackage_name();
                    // read request.client_image
                    requestClient_image = request.getClient_image();
                    // read request.area
                    requestArea = request.getArea();
                    // read request.client_name
                    requestClient_name = request.getClient_name();
                }
        }
        // Listener placement: status image 2, action image 1, action button 6, secondary button 4,
        // tertiary button 5, title 3.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivStatus.setOnClickListener(this.clickListener2);
            this.ivAction.setOnClickListener(this.clickListener1);
            this.actionButton.setOnClickListener(this.clickListener6);
            this.secondaryButton.setOnClickListener(this.clickListener4);
            this.tertiaryButton.setOnClickListener(this.clickListener5);
            this.tvTitle.setOnClickListener(this.clickListener3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Uses the same mask as the reads above, so views only receive values that were just
            // read.
            com.brisatra.direxiona_instructor.utils.ImageLoader.loadImage(this.avatarImage, requestClient_image);
            TextViewBindingAdapter.setText(this.clientNameText, requestClient_name);
            TextViewBindingAdapter.setText(this.packageNameText, requestPackage_name);
            TextViewBindingAdapter.setText(this.areaText, requestArea);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the fields it needs into locals before the check, so the call uses one
        // snapshot. Only callback is null-checked, so request and position can be passed as null.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // request
                com.brisatra.direxiona_instructor.data.model.api.Request request = this.request;
                // callback
                OnGoingRequestsAdapter.OnRequestActionListener callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Tap on the action button.
                    callback.onViewEndedClick(request);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // request
                com.brisatra.direxiona_instructor.data.model.api.Request request = this.request;
                // callback
                OnGoingRequestsAdapter.OnRequestActionListener callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // A tap on the secondary button reaches the same callback method as the action
                    // button.
                    callback.onViewEndedClick(request);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // request
                com.brisatra.direxiona_instructor.data.model.api.Request request = this.request;
                // position
                java.lang.Integer position = this.position;
                // callback
                OnGoingRequestsAdapter.OnRequestActionListener callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Tap on the tertiary button. Position is the Integer last set and is null if
                    // setPosition was never called.
                    callback.onStartClick(request, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // request
                com.brisatra.direxiona_instructor.data.model.api.Request request = this.request;
                // callback
                OnGoingRequestsAdapter.OnRequestActionListener callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Tap on the status image.
                    callback.onChatClick(request);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // request
                com.brisatra.direxiona_instructor.data.model.api.Request request = this.request;
                // position
                java.lang.Integer position = this.position;
                // callback
                OnGoingRequestsAdapter.OnRequestActionListener callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Tap on the title text, passing both request and position.
                    callback.onEditClick(request, position);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // request
                com.brisatra.direxiona_instructor.data.model.api.Request request = this.request;
                // callback
                OnGoingRequestsAdapter.OnRequestActionListener callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Tap on the action image.
                    callback.onCallClick(request);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): request
        flag 1 (0x2L): position
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one request card: the request's client image URL goes through ImageLoader into
 * mClientImage, its client and package names fill two text views, and two buttons ask a
 * RequestsViewModel for an ongoing or a past refresh. One included list layout is registered as
 * observed field 0 and is invalidated, queried and executed alongside this binding. setRequest()
 * and setViewModel() store the value, set a dirty bit and request a rebind. executeBindings() acts
 * only on the request bit and the listener bit, and the view model is read when a button is
 * clicked.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Request;
import com.brisatra.direxiona_instructor.utils.ImageLoader;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.listeners.ClickListener;
import app.requests.list.RequestsViewModel;

public class SessionCardBinding2 extends RequestItemBinding2 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 0 holds the single include, list_general, placed at slot 6; the five
        // views known only by id get slots 7 to 11.
        sIncludes.setIncludes(0, new String[]{"list_general"}, new int[]{6}, new int[]{R.layout.list_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_running_session, 7);
        sViewsWithIds.put(R.id.iv_card_background, 8);
        sViewsWithIds.put(R.id.circular_progress_bar, 9);
        sViewsWithIds.put(R.id.tv_timer, 10);
        sViewsWithIds.put(R.id.tv_timer_unit, 11);
    }
    // views
    private final LinearLayout mLayoutRoot;
    // listeners
    private final View.OnClickListener mCallbackFirstClick;
    private final View.OnClickListener mCallbackSecondClick;

    public SessionCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has 12 slots: the root at 0, tagged views at 1 to 5, the include at 6 and the
        // id-only views at 7 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12
            , sIncludes, sViewsWithIds));
    }
    private SessionCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed includes, matching the single case in onFieldChange().
        super(bindingComponent, root, 1
                , (CircularProgressBar) bindings[9]
                , (CardView) bindings[7]
                , (LoadableListBinding) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        // The root and these five views are held only here; the base class receives the include
        // and the id-only views.
        mLayoutRoot = (LinearLayout) bindings[0];
        mLayoutRoot.setTag(null);
        mClientImage = (CircularImageView) bindings[1];
        mClientImage.setTag(null);
        mClientNameText = (TextView) bindings[2];
        mClientNameText.setTag(null);
        mPackageNameText = (TextView) bindings[3];
        mPackageNameText.setTag(null);
        mButtonFirst = (Button) bindings[4];
        mButtonFirst.setTag(null);
        mButtonSecond = (Button) bindings[5];
        mButtonSecond.setTag(null);
        // Views are assigned before the listeners and before invalidateAll(), because executeBindings() reads them during
        // the first pass.
        setRootTag(root);
        // listeners
        mCallbackFirstClick = new ClickListener(this, 1);
        mCallbackSecondClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops pending request or view model bits. 0x8 alone still passes
                // the 0xa test, so the first pass writes the request data as well as the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated directly, because its own pass runs only through
        // executeBindingsOn() at the end of executeBindings().
        requestsListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestsListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1. executeBindings() never tests that bit, so it only counts toward hasPendingBindings().
     */
    private boolean onChangeSessionInclude(LoadableListBinding list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSessionInclude((LoadableListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        requestsListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setRequest((Request) variable);
        }
        else if (7 == variableId) {
            setViewModel((RequestsViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RequestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings(). onItemClick() reads mViewModel at click
            // time, so a new view model applies to the next tap without rebinding any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from mButtonFirst and asks for an ongoing refresh; id 2 comes from
        // mButtonSecond and asks for a past refresh. With no view model the tap is ignored, and
        // the clicked view is unused.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RequestsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestOngoingRefresh();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RequestsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestPastRefresh();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clientClientImageUrl = null;
        java.lang.String requestPackagePackageArabicTitle = null;
        Request request = mRequest;
        java.lang.String requestClientClientName = null;

        // 0xa is the request bit plus the listener bit. For example, flags of 0x4 (view model
        // only) skip both blocks, while 0x2 or 0x8 enter them. A null request leaves the URL and
        // both names null, and they are still passed on.
        if ((dirtyFlags & 0xaL) != 0) {
                if (request != null) {
                    // read request.package_name
                    requestPackagePackageArabicTitle = request.getPackage_name();
                    // read request.client_image
                    clientClientImageUrl = request.getClient_image();
                    // read request.client_name
                    requestClientClientName = request.getClient_name();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageLoader.loadImage(this.mClientImage, clientClientImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClientNameText, requestClientClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPackageNameText, requestPackagePackageArabicTitle);
        }
        // Listeners are attached only on the pass that follows invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {

            this.mButtonFirst.setOnClickListener(mCallbackFirstClick);
            this.mButtonSecond.setOnClickListener(mCallbackSecondClick);
        }
        // The include's pending pass runs every time, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(requestsListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): list include
        flag 1 (0x2L): request
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listeners
    flag mapping end*/
    private final CircularImageView mClientImage;
    private final TextView mClientNameText;
    private final TextView mPackageNameText;
    private final Button mButtonFirst;
    private final Button mButtonSecond;
}

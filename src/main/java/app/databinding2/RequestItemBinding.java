/*
 * Binds one request row: the client avatar, the client name, a sessions-info row with its text,
 * and the package name, all read from the Request set through setRequest. There are no includes
 * and no observed fields, so only setRequest (bit 0x1) and invalidateAll (bit 0x2) mark it dirty,
 * and executeBindings redoes every view when either bit is set. The sessions text joins the
 * ended-session count and package duration with two string resources, and the sessions row is
 * shown only when the status equals 7.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RequestItemBinding extends RequestBinding2 {

    /**
     * No includes and no views found by id; all six views, 0 to 5, are located by their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public RequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the request variable, and the same id is sent to notifyPropertyChanged.
        if (4 == variableId) {
            setRequest((com.brisatra.direxiona_instructor.data.model.api.Request) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable com.brisatra.direxiona_instructor.data.model.api.Request Request) {
        this.request = Request;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask that executeBindings tests, so a new request
            // always leads to a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        // These defaults apply when the request is null: null strings, a count of 0 and a status
        // of 0, which leaves the sessions row GONE.
        java.lang.String presenterPackageDuration = null;
        java.lang.String clientImage = null;
        boolean statusToShowSessionsInfo = false;
        java.lang.String presenterPackageName = null;
        com.brisatra.direxiona_instructor.data.model.api.Request presenter = this.request;
        int presenterEndedSessionsCountInt = 0;
        int statusToShowSessionsInfoVisibility = View.VISIBLE;
        java.lang.String clientName = null;
        int presenterStatus = 0;
        java.lang.String presenterEndedSessionsCountInttoString = null;
        java.lang.String presenterEndedSessionsCountInttoStringSession = null;
        java.lang.String presenterEndedSessionsCountInttoStringSessionduration = null;

        // Either bit 0x1 or 0x2 means the request must be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter.package_name
                    presenterPackageName = presenter.getPackage_name();
                    // read presenter.package_duration
                    presenterPackageDuration = presenter.getPackage_duration();
                    // read presenter.client_image
                    clientImage = presenter.getClient_image();
                    // read presenter.ended_sessions_count
                    presenterEndedSessionsCountInt = presenter.getEnded_sessions_count();
                    // read presenter.client_name
                    clientName = presenter.getClient_name();
                    // read presenter.status
                    presenterStatus = presenter.getStatus();
                }


                // read presenter.ended_sessions_count + " "
                presenterEndedSessionsCountInttoString = presenterEndedSessionsCountInt + " ";


                // read (presenter.status) == (7)
                statusToShowSessionsInfo = ((presenterStatus) == (7));
            if((dirtyFlags & 0x3L) != 0) {
                if(statusToShowSessionsInfo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read presenter.ended_sessions_count + " " + mboundView4Resources.getString(R.string.session)
                presenterEndedSessionsCountInttoStringSession = presenterEndedSessionsCountInttoString + mboundView4.getResources().getString(R.string.session);

                // the sessions info row is only shown for status 7
                if (!statusToShowSessionsInfo) {
                    statusToShowSessionsInfoVisibility = View.GONE;
                }


                // read ((presenter.ended_sessions_count + " " + mboundView4Resources.getString(R.string.session)) + " - ") + (presenter.package_duration)
                presenterEndedSessionsCountInttoStringSessionduration = (presenterEndedSessionsCountInttoStringSession + " - ") + (presenterPackageDuration);


                // read ((presenter.ended_sessions_count + " " + mboundView4Resources.getString(R.string.session)) + " - ") + (presenter.package_duration) + " "
                presenterEndedSessionsCountInttoStringSessionduration = presenterEndedSessionsCountInttoStringSessionduration + " ";

                // read (((presenter.ended_sessions_count + " " + mboundView4Resources.getString(R.string.session)) + " - ") + (presenter.package_duration) + " ") + (mboundView4Resources.getString(R.string.hour))
                presenterEndedSessionsCountInttoStringSessionduration = presenterEndedSessionsCountInttoStringSessionduration + (mboundView4.getResources().getString(R.string.hour));
        }
        // Worked example: with a count of 3, a duration of "10", and S and H as the session and
        // hour strings, the text is "3 S - 10 H". With no request it becomes "0 S - null H", since
        // Java concatenates null as "null".
        if ((dirtyFlags & 0x3L) != 0) {

            // clientImage is passed on as read, including null when no request is set.
            com.brisatra.direxiona_instructor.utils.ImageLoader.loadImage(this.mboundView1, clientImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clientName);
            // mboundView3 is the sessions row: VISIBLE only for status 7, GONE otherwise.
            this.mboundView3.setVisibility(statusToShowSessionsInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterEndedSessionsCountInttoStringSessionduration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterPackageName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so every view is rebound from the current
                // request.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}

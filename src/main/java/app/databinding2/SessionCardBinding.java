/*
 * Binds a session list card, filling a circular image, the client name, a title line and a time
 * from a Session, and routing the two image buttons to a listener. Setting the session marks bit
 * 0x1 and setting the callback marks bit 0x2. executeBindings refreshes the text and image when
 * bit 0x1 or the catch-all bit 0x4 is set, and attaches the click listeners only on 0x4. The
 * handler is never bound into views; onItemClick reads mSessionHandler and mSession at click time
 * and picks the listener method by source id.
 */
package app.databinding2;

import android.view.View;

import com.brisatra.direxiona_instructor.R;

public class SessionCardBinding extends SessionBaseBinding implements app.listeners.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final android.util.SparseIntArray SPARSE_VIEW_IDS = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final com.mikhaellopez.circularimageview.CircularImageView ivSessionImage;
    private final android.widget.TextView tvClientName;
    private final android.widget.TextView tvSessionTitle;
    private final android.widget.TextView tvTime;
    private final android.widget.ImageView btnAccept;
    private final android.widget.ImageView btnReject;
    // listeners
    private final android.view.View.OnClickListener acceptListener;
    private final android.view.View.OnClickListener rejectListener;

    public SessionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped, all through binding tags, since there are no includes or id
        // table. Indices 0 to 6 are the root, image, three texts and two buttons.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, NO_INCLUDES, SPARSE_VIEW_IDS));
    }
    private SessionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing observable is tracked and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivSessionImage = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.ivSessionImage.setTag(null);
        this.tvClientName = (android.widget.TextView) bindings[2];
        this.tvClientName.setTag(null);
        this.tvSessionTitle = (android.widget.TextView) bindings[3];
        this.tvSessionTitle.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.btnAccept = (android.widget.ImageView) bindings[5];
        this.btnAccept.setTag(null);
        this.btnReject = (android.widget.ImageView) bindings[6];
        this.btnReject.setTag(null);
        setRootTag(root);
        this.acceptListener = new app.listeners.ClickListener(this, 1);
        this.rejectListener = new app.listeners.ClickListener(this, 2);
        // Called last so that all views and listeners exist before the catch-all flag requests the
        // first rebind.
        invalidateAll();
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
        synchronized(this) {
                // Replaces the initial all-ones value with 0x4. The first executeBindings then
                // both fills the views and attaches listeners, because 0x4 lies inside the 0x5
                // mask as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 takes the session and id 5 takes the action listener. Any other id returns false
        // without changing state.
        if (4 == variableId) {
            setSession((com.brisatra.direxiona_instructor.data.model.api.Session) variable);
        }
        else if (5 == variableId) {
            setCallback((app.ui.home.SessionsAdapter.OnSessionActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSession(com.brisatra.direxiona_instructor.data.model.api.Session session) {
        this.mSession = session;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the session fields but skip listener
            // attachment, since that needs 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCallback(app.ui.home.SessionsAdapter.OnSessionActionListener callback) {
        this.mSessionHandler = callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a new callback changes
            // no view. It takes effect on the next click, because onItemClick reads
            // mSessionHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }



    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // session
        com.brisatra.direxiona_instructor.data.model.api.Session session = this.mSession;
        // sessionHandler
        app.ui.home.SessionsAdapter.OnSessionActionListener callback = this.mSessionHandler;
        // sessionHandler != null
        boolean sessionHandlerJavaLangObjectNull = false;



        // With no callback set, a click is ignored. The session, however, is passed on as is and
        // may be null.
        sessionHandlerJavaLangObjectNull = (callback) != (null);
        if (sessionHandlerJavaLangObjectNull) {






            // Source id 1 comes from acceptListener on btnAccept and goes to onChatClick. Source
            // id 2 comes from rejectListener on btnReject and goes to onCallClick. Any other id
            // does nothing.
            switch(sourceId) {
                case 1: {
                    // callback != null
                    // callback.onChatClick(session)
                    callback.onChatClick(session);
                    break;
                }
                case 2: {
                    // callback != null
                    // callback.onCallClick(session)
                    callback.onCallClick(session);
                    break;
                }
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sessionGetTime = null;
        java.lang.String sessionGetSessionTitleSessionTvSessionTitleGetResourcesGetStringR_string_session = null;
        java.lang.String sessionGetClient_image = null;
        java.lang.String sessionGetClient_name = null;
        com.brisatra.direxiona_instructor.data.model.api.Session session = this.mSession;
        // session.sessionTitle
        java.lang.String sessionSessionTitle = null;
        java.lang.String tvSessionTitleGetResourcesGetStringR_string_session = null;

        // Mask 0x5 is session change (0x1) or full invalidation (0x4). When session is null, the
        // four fields stay null and the views are set to null text and image.
        if ((dirtyFlags & 0x5L) != 0) {



                if (session != null) {
                    // read session.time
                    sessionGetTime = session.getTime();
                    // read session.sessionTitle
                    sessionSessionTitle = session.getSessionTitle();
                    // read session.clientImage
                    sessionGetClient_image = session.getClient_image();
                    // read session.clientName
                    sessionGetClient_name = session.getClient_name();
                }


                // read @string/session
                tvSessionTitleGetResourcesGetStringR_string_session = tvSessionTitle.getResources().getString(R.string.session);


                // read @string/session + " " + session.sessionTitle
                sessionGetSessionTitleSessionTvSessionTitleGetResourcesGetStringR_string_session = tvSessionTitleGetResourcesGetStringR_string_session + " " + sessionSessionTitle;
        }
        // Same mask as above, so computed values and view updates always happen together.
        if ((dirtyFlags & 0x5L) != 0) {

            com.brisatra.direxiona_instructor.utils.ImageLoader.loadImage(this.ivSessionImage, sessionGetClient_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientName, sessionGetClient_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionTitle, sessionGetSessionTitleSessionTvSessionTitleGetResourcesGetStringR_string_session);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, sessionGetTime);
        }
        // Listeners are attached only on full invalidation, which happens once in the constructor
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAccept.setOnClickListener(acceptListener);
            this.btnReject.setOnClickListener(rejectListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): sessionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a session detail layout: a date-and-time line, client name, area, client image, package
 * name and two buttons. A Session (bit 0x1) drives all text, the image and which button is
 * visible, while the handler (bit 0x2) is read only at click time by onItemClick. Exactly one of
 * the two buttons is shown, chosen by whether the session's content list is empty. A null list
 * counts as not empty. Listeners are attached only on the catch-all bit 0x4 that invalidateAll
 * sets.
 */
package app.databinding2;

import android.view.View;

import com.brisatra.direxiona_instructor.R;

public class SessionDetailBinding extends SessionItemBaseBinding implements app.listeners.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;
    static {
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        // tv_session_duration has no binding tag, so its id is mapped to index 8. The resolved
        // view is handed to the base class rather than kept here.
        SPARSE_VIEW_IDS.put(R.id.tv_session_duration, 8);
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView tvDateTime;
    private final android.widget.TextView tvClientName;
    private final android.widget.TextView tvArea;
    private final com.mikhaellopez.circularimageview.CircularImageView ivClientImage;
    private final android.widget.TextView tvPackage;
    private final android.widget.Button btnAccept;
    private final android.widget.Button btnReject;
    // listeners
    private final android.view.View.OnClickListener acceptListener;
    private final android.view.View.OnClickListener rejectListener;

    public SessionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped: indices 0 to 7 come from tags, and index 8 comes from the id
        // table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, NO_INCLUDES, SPARSE_VIEW_IDS));
    }
    private SessionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvDateTime = (android.widget.TextView) bindings[1];
        this.tvDateTime.setTag(null);
        this.tvClientName = (android.widget.TextView) bindings[2];
        this.tvClientName.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[3];
        this.tvArea.setTag(null);
        this.ivClientImage = (com.mikhaellopez.circularimageview.CircularImageView) bindings[4];
        this.ivClientImage.setTag(null);
        this.tvPackage = (android.widget.TextView) bindings[5];
        this.tvPackage.setTag(null);
        this.btnAccept = (android.widget.Button) bindings[6];
        this.btnAccept.setTag(null);
        this.btnReject = (android.widget.Button) bindings[7];
        this.btnReject.setTag(null);
        setRootTag(root);
        this.acceptListener = new app.listeners.ClickListener(this, 1);
        this.rejectListener = new app.listeners.ClickListener(this, 2);
        // Invalidation comes last so that every view and both listeners exist before the first
        // rebind is requested.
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
                // fills every view and wires both buttons.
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
        // Id 4 takes the session and id 5 the ended-sessions listener. Unknown ids return false.
        if (4 == variableId) {
            setSession((com.brisatra.direxiona_instructor.data.model.api.Session) variable);
        }
        else if (5 == variableId) {
            setCallback((com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsAdapter.SessionActionListener) variable);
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
            // Bit 0x1 refreshes texts, image and button visibility on the next pass, without
            // reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCallback(com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsAdapter.SessionActionListener callback) {
        this.mSessionHandler = callback;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The new callback is used directly by the
            // next click.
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
        com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsAdapter.SessionActionListener callback = this.mSessionHandler;
        // sessionHandler != null
        boolean sessionHandlerJavaLangObjectNull = false;



        // Without a callback, clicks are dropped. A null session is still forwarded when a
        // callback exists.
        sessionHandlerJavaLangObjectNull = (callback) != (null);
        if (sessionHandlerJavaLangObjectNull) {






            // Source 1, from btnAccept, calls submitSession. Source 2, from btnReject, calls
            // showSessionContent. Other ids do nothing.
            switch(sourceId) {
                case 1: {
                    // callback != null
                    // callback.submitSession(session)
                    callback.submitSession(session);
                    break;
                }
                case 2: {
                    // callback != null
                    // callback.showSessionContent(session)
                    callback.showSessionContent(session);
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
        java.lang.String sessionGetDateFormattedJavaLangString = null;
        java.lang.String sessionGetPackage_name = null;
        java.util.List<com.brisatra.direxiona_instructor.data.model.api.SessionContent> sessionSession_contents = null;
        java.lang.String sessionGetClient_image = null;
        java.lang.String sessionGetArea = null;
        java.lang.String sessionGetClient_name = null;
        com.brisatra.direxiona_instructor.data.model.api.Session session = this.mSession;
        // session.sessionContents.empty
        boolean sessionSessionContentsEmpty = false;
        int btnAcceptVisibility = 0;
        int btnRejectVisibility = 0;
        java.lang.String javaLangStringDateTimeNull = null;

        // Runs when the session changed (0x1) or on full invalidation (0x4). If session is null,
        // every field stays null and the content list counts as not empty.
        if ((dirtyFlags & 0x5L) != 0) {



                // All seven fields are read in one pass, so the views below are updated from a
                // single snapshot of the session.
                if (session != null) {
                    // read session.time
                    sessionGetTime = session.getTime();
                    // read session.packageName
                    sessionGetPackage_name = session.getPackage_name();
                    // read session.clientImage
                    sessionGetClient_image = session.getClient_image();
                    // read session.area
                    sessionGetArea = session.getArea();
                    // read session.clientName
                    sessionGetClient_name = session.getClient_name();
                    // read session.dateFormatted
                    sessionGetDateFormattedJavaLangString = session.getDateFormatted();
                    // read session.sessionContents
                    sessionSession_contents = session.getSession_contents();
                }


                // read session.getDateFormatted() + ", "
                javaLangStringDateTimeNull = sessionGetDateFormattedJavaLangString + ", ";
                // read session.sessionContents.empty
                sessionSessionContentsEmpty = sessionSession_contents != null && sessionSession_contents.isEmpty();
                // These bits go only into the local dirtyFlags copy and record which branch of the
                // visibility choice applies; mDirtyFlags is not changed.
                if((dirtyFlags & 0x5L) != 0) {
                    if(sessionSessionContentsEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read session.getDateFormatted() + ", " + session.time
                javaLangStringDateTimeNull = javaLangStringDateTimeNull + sessionGetTime;
            // read session.sessionContents.empty ? View.VISIBLE : View.GONE
            btnAcceptVisibility = ((sessionSessionContentsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read session.sessionContents.empty ? View.GONE : View.VISIBLE
            btnRejectVisibility = ((sessionSessionContentsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a non-null empty content list shows btnAccept and hides btnReject; a non-empty
        // or null list does the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, javaLangStringDateTimeNull);
            // The client-name view is given the client name, and the package view is given the
            // package name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientName, sessionGetClient_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, sessionGetArea);
            com.brisatra.direxiona_instructor.utils.ImageLoader.loadImage(this.ivClientImage, sessionGetClient_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackage, sessionGetPackage_name);
            // GONE rather than INVISIBLE, so the hidden button takes no layout space and only one
            // button occupies the row.
            this.btnAccept.setVisibility(btnAcceptVisibility);
            this.btnReject.setVisibility(btnRejectVisibility);
        }
        // Listeners depend only on full invalidation, so changing the session never reattaches
        // them.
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

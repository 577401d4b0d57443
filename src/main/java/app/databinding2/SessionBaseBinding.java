/*
 * Abstract base for a binding that shows one Session and sends actions to a SessionsAdapter
 * listener. The two protected fields hold what the subclass setters receive, and the constructor
 * only passes its arguments on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.home.SessionsAdapter;

import com.brisatra.direxiona_instructor.data.model.api.Session;

public abstract class SessionBaseBinding extends ViewDataBinding {
    protected SessionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected Session mSession;
    protected SessionsAdapter.OnSessionActionListener mSessionHandler;

    public abstract void setSession(Session session);

    public abstract void setCallback(SessionsAdapter.OnSessionActionListener callback);

}

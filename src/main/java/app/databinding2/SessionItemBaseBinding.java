/*
 * Abstract base for a session item binding that exposes one TextView and keeps a Session and an
 * EndedSessionsAdapter listener for subclasses to bind. Subclasses supply the setters; the
 * constructor stores the text view it receives as durationText and does nothing else with it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Session;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsAdapter;

public abstract class SessionItemBaseBinding extends ViewDataBinding {
    public final TextView durationText;

    protected SessionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = titleText;
    }

    protected Session mSession;
    protected EndedSessionsAdapter.SessionActionListener mSessionHandler;

    public abstract void setSession(Session session);

    public abstract void setCallback(EndedSessionsAdapter.SessionActionListener callback);

}

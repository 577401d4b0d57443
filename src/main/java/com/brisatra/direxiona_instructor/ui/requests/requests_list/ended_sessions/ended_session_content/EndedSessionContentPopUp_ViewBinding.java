/*
 * The constructor, run by ButterKnife.bind, finds the recycler view and the close button in the
 * inflated dialog view. It stores the recycler view on the pop-up and sends close clicks to
 * onCloseClicked. unbind clears those references and may run only once per binding object.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.ended_session_content;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatra.direxiona_instructor.R;

/**
 * Wires the pop-up's recycler view and close button to views in the inflated layout, and undoes
 * that wiring in unbind().
 */
public class EndedSessionContentPopUp_ViewBinding implements Unbinder {
    /**
     * The target is null after unbind, and that null is what makes a second unbind throw.
     */
    private EndedSessionContentPopUp target;

    /**
     * The button is kept only so that unbind can remove its listener.
     */
    private View closeButton;

    public EndedSessionContentPopUp_ViewBinding(final EndedSessionContentPopUp target, View source) {
        this.target = target;
        target.rvSessionContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvSessionContent'", RecyclerView.class);

        closeButton = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
        // The debouncing listener drops a click that comes before the next frame, so a fast double
        // tap calls onCloseClicked once.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EndedSessionContentPopUp target = this.target;
        // A second unbind is rejected here and changes nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvSessionContent = null;

        // The listener holds the target, so it is removed before the reference is dropped.
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}

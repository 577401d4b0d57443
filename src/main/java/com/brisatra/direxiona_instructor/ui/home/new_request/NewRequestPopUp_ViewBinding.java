/*
 * Connects NewRequestPopUp's annotated fields to views in the inflated layout, and wires the
 * close, accept and reject buttons to its handler methods; unbind undoes both. Each lookup throws
 * an exception naming the field or method if its id is absent from the layout. The constructor
 * keeps the three buttons in fields so unbind can remove their listeners. unbind clears target
 * first, so a second call throws.
 */
package com.brisatra.direxiona_instructor.ui.home.new_request;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatra.direxiona_instructor.R;

@SuppressWarnings("ALL")
public class NewRequestPopUp_ViewBinding implements Unbinder {
    private NewRequestPopUp target;

    private View view1;
    private View view2;
    private View view3;

    public NewRequestPopUp_ViewBinding(final NewRequestPopUp target, View source) {
        this.target = target;

        // One local variable is reused for each button, and each button is then kept in its own
        // field.
        View view;
        target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
        target.tvPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_package_price, "field 'tvPackagePrice'", TextView.class);
        target.tvPackageDuration = Utils.findRequiredViewAsType(source, R.id.tv_package_duration, "field 'tvPackageDuration'", TextView.class);
        target.tvPackageArea = Utils.findRequiredViewAsType(source, R.id.tv_package_area, "field 'tvPackageArea'", TextView.class);
        target.tvPackageCar = Utils.findRequiredViewAsType(source, R.id.tv_package_car, "field 'tvPackageCar'", TextView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
        target.tvPreferredTime = Utils.findRequiredViewAsType(source, R.id.tv_preferred_time, "field 'tvPreferredTime'", TextView.class);
        target.tvPreferredDays = Utils.findRequiredViewAsType(source, R.id.tv_preferred_days, "field 'tvPreferredDays'", TextView.class);
        target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNotes'", TextView.class);
        target.notesContainer = Utils.findRequiredViewAsType(source, R.id.notes_container, "field 'notesContainer'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
        view1 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onAcceptClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAcceptClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onRejectClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRejectClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewRequestPopUp target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are nulled so the fragment no longer holds the destroyed view hierarchy.
        target.tvPackageName = null;
        target.tvPackagePrice = null;
        target.tvPackageDuration = null;
        target.tvPackageArea = null;
        target.tvPackageCar = null;
        target.tvCarInfo = null;
        target.tvPreferredTime = null;
        target.tvPreferredDays = null;
        target.tvNotes = null;
        target.notesContainer = null;

        // The listeners are removed so the buttons no longer refer to the fragment, and the button
        // fields are cleared.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}

/*
 * ButterKnife.bind creates this binding from the rating pop-up's onCreateDialog. The constructor
 * fills the pop-up's comment, rating, image and name fields from the dialog view, and sends close
 * and rate clicks to onCloseClicked and onRateClicked. Every lookup is required, so a layout
 * missing any of the six ids fails when binding rather than later.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.rate_session;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatra.direxiona_instructor.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Wires the rating pop-up's four views and two buttons to the inflated layout; unbind() detaches the
 * listeners and nulls every field so the fragment holds no views after it is destroyed.
 */
public class RateSessionPopUp_ViewBinding implements Unbinder {
    /**
     * The target is null once unbind has run, which marks the binding as used.
     */
    private RateSessionPopUp target;

    private View closeButton;
    private View rateButton;

    public RateSessionPopUp_ViewBinding(final RateSessionPopUp target, View source) {
        this.target = target;
        // The lookup also checks the view's class; the quoted text names the field in the error
        // message when the view is missing or of the wrong type.
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rate, "field 'ratingBar'", ScaleRatingBar.class);
        target.ivClientImage =
                Utils.findRequiredViewAsType(source, R.id.iv_client_image, "field 'ivClientImage'", CircularImageView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);

        // Both buttons are kept as fields only so their click listeners can be removed in unbind().
        closeButton = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClicked();
            }
        });
        rateButton = Utils.findRequiredView(source, R.id.btn_rate, "method 'onRateClicked'");
        // The debouncing listener drops a click that comes before the next frame, so a fast double
        // tap on rate calls onRateClicked, and with it the rating listener, once.
        rateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRateClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RateSessionPopUp target = this.target;
        // A second unbind throws here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etComment = null;
        target.ratingBar = null;
        target.ivClientImage = null;
        target.tvClientName = null;

        // Each click listener holds the target, so both listeners are cleared before the button
        // references are dropped.
        closeButton.setOnClickListener(null);
        closeButton = null;
        rateButton.setOnClickListener(null);
        rateButton = null;
    }
}

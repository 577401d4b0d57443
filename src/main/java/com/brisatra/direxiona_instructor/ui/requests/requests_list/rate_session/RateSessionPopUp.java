/*
 * Asks for a star rating and an optional comment about a session, shows the client's name and
 * picture, and returns the result through a RatingListener. The caller sets the client name, image
 * URL and listener before showing the dialog. onCreateDialog binds the views, fills them from
 * those fields and builds an untitled dialog over a blurred background. Rate checks for a nonzero
 * rating, hands the whole-number rating and the trimmed comment to the listener, then dismisses;
 * close only dismisses.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.rate_session;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.utils.DialogUtils;
import com.brisatra.direxiona_instructor.utils.ImageLoader;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.willy.ratingbar.ScaleRatingBar;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class RateSessionPopUp extends SupportBlurDialogFragment {

    @BindView(R.id.rate)
    ScaleRatingBar ratingBar;
    @BindView(R.id.iv_client_image)
    CircularImageView ivClientImage;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.et_comment)
    EditText etComment;

    private Unbinder unbinder;
    private String clientImageUrl;
    private String clientName;
    /**
     * The listener is required: onCreateDialog dismisses the dialog when it is unset.
     */
    private RatingListener listener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.pop_up_rate_session, null);
        unbinder = ButterKnife.bind(this, dialogView);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside does not close the dialog, so a typed comment is not lost by accident.
        alertDialog.setCanceledOnTouchOutside(false);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Field values are copied into the views only at creation; later setter calls do not
        // update a dialog that is already showing. A copy the system restores has lost them and
        // its listener, so it closes instead.
        if (listener == null) dismiss();
        tvClientName.setText(clientName);
        // The image is loaded into the circular view from the URL given through setClientImageUrl.
        ImageLoader.loadImage(ivClientImage, clientImageUrl);
        return alertDialog;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    public void setClientImageUrl(String clientImageUrl) {
        this.clientImageUrl = clientImageUrl;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    @OnClick
    void onCloseClicked() {
        dismiss();
    }

    @OnClick
    void onRateClicked() {
        // A rating of 0 means no star was chosen. The dialog shows an error, stays open and does
        // not call the listener.
        if (ratingBar.getRating() == 0) {
            DialogUtils.showError(etComment.getContext(), getResources().getString(R.string.empty_session_rate));
            return;
        }
        // The cast cuts off any fraction, so 3.5 is sent as 3. The comment is trimmed, so "  good
        // " is sent as "good", and a comment of only spaces becomes "".
        listener.onRatingSubmitted((int) ratingBar.getRating(),
                etComment.getText().toString().trim().isEmpty() ? "" : etComment.getText().toString().trim());
        // The dialog closes only after the listener has received the values.
        dismiss();
    }

    public void setRatingListener(RatingListener listener) {
        this.listener = listener;
    }

    /**
     * Receives a submitted rating. rate is the rating cut to a whole number, and comment is
     * trimmed and never null, but may be empty.
     */
    public interface RatingListener {
        void onRatingSubmitted(int rate, String comment);
    }
}

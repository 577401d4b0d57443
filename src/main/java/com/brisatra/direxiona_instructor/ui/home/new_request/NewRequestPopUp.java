/*
 * Shows one request's package, car, schedule and notes in an untitled dialog with a blurred
 * background, and reports the user's accept or reject to a listener. The caller must call
 * setRequest and setOnRequestActionListener before show, because onCreateDialog binds the views
 * and fills them in one pass. Close, accept and reject each dismiss the dialog. Only accept and
 * reject notify the listener, and they do so before dismissing. The bindings made in
 * onCreateDialog are released in onDestroyView.
 */
package com.brisatra.direxiona_instructor.ui.home.new_request;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.Request;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class NewRequestPopUp extends SupportBlurDialogFragment {

    //region global variables
    private Unbinder unbinder;

    /**
     * Set by the host before show and kept only in memory, not in saved state.
     */
    private OnRequestActionListener listener;
    private Request request;

    //endregion global variables

    //region view bindings

    @BindView(R.id.tv_package_name)
    TextView tvPackageName;
    @BindView(R.id.tv_package_price)
    TextView tvPackagePrice;
    @BindView(R.id.tv_package_duration)
    TextView tvPackageDuration;
    @BindView(R.id.tv_package_area)
    TextView tvPackageArea;
    @BindView(R.id.tv_package_car)
    TextView tvPackageCar;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_preferred_time)
    TextView tvPreferredTime;
    @BindView(R.id.tv_preferred_days)
    TextView tvPreferredDays;
    @BindView(R.id.tv_note)
    TextView tvNotes;
    @BindView(R.id.notes_container)
    LinearLayout notesContainer;

    //endregion view bindings

    //region override methods
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and button listeners bound in onCreateDialog.
        unbinder.unbind();
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws at once if the fragment is not attached. The layout is inflated
        // with no parent because the dialog supplies its container.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_new_request, null);
        unbinder = ButterKnife.bind(this, view);

        builder.setView(view);

        AlertDialog alertDialog = builder.create();

        // No title bar, outside taps do not close it, and the window background is transparent so
        // that only the inflated view draws.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCanceledOnTouchOutside(false);
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Views must be bound before this runs, which is why it follows ButterKnife.bind. A copy the
        // system restores has lost its request and listener, so it closes instead.
        if (request == null) dismiss();
        else bindRequestDetails();

        return alertDialog;
    }
    //endregion override methods

    private void bindRequestDetails() {
        tvPackageName.setText(request.getPackage_name());
        tvPackagePrice.setText(request.getPackage_price());
        // Duration is shown as a slash, the value, a space and the hour string, so 2 gives "/2 "
        // followed by that text. The client-car flag picks one of two strings. Car info joins
        // transmission and model year with " - ", as in "Automatic - 2019".
        tvPackageDuration.setText("/" + request.getPackage_duration() + " " + getResources().getString(R.string.hour));
        tvPackageArea.setText(request.getArea());
        tvPackageCar.setText(request.isIs_client_car() ? getResources().getString(R.string.client_car) : getResources().getString(R.string.trainer_car));
        tvCarInfo.setText(request.getTransmission_type() + " - " + request.getModel_year());
        tvPreferredTime.setText(request.getPreferred_time());
        tvPreferredDays.setText(request.getPreferred_days());
        // Null notes hide the whole container; an empty string still shows it, but blank.
        if (request.getNotes() != null)
            tvNotes.setText(request.getNotes());
        else
            notesContainer.setVisibility(View.GONE);
    }

    //region view listeners
    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_accept)
    void onAcceptClicked() {
        // The listener is called first, so the action is sent before the dialog closes.
        listener.onAccept();
        dismiss();
    }

    @OnClick(R.id.btn_reject)
    void onRejectClicked() {
        listener.onReject();
        dismiss();
    }
    //endregion view listeners

    @Override
    protected boolean isActionBarBlurred() {
        // Only the background is blurred, not the action bar. RenderScript is used on KitKat and
        // newer.
        return false;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Must be called before show; a null request makes onCreateDialog dismiss the dialog.
     */
    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Must be set before either the accept or the reject button is pressed.
     */
    public void setOnRequestActionListener(OnRequestActionListener listener) {
        this.listener = listener;
    }

    //region listeners
    public interface OnRequestActionListener {
        void onReject();

        void onAccept();
    }
    //endregion listeners
}

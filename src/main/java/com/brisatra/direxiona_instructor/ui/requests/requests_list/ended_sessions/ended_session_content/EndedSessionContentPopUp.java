/*
 * Shows the content items of an ended session as a list in a dialog with a blurred background and
 * a close button. The caller must pass the list through setSessionContents before the dialog is
 * built. onCreateDialog inflates the layout, binds the views with ButterKnife and creates the
 * adapter from whatever list is stored at that moment. onDestroyView releases those bindings
 * again.
 */
package com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.ended_session_content;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.SessionContent;
import com.brisatra.direxiona_instructor.utils.ViewUtils;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.List;
import java.util.Objects;

public class EndedSessionContentPopUp extends SupportBlurDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView rvSessionContent;

    /**
     * The adapter reads this list by reference. A null list gives an empty recycler view, because
     * the adapter counts null as zero items.
     */
    private List<SessionContent> sessionContents;
    private SessionContentAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in a2; calling it a second time throws from the
        // binding's unbind(), so it must run once per created dialog.
        unbinder.unbind();
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws when the fragment has no activity, and the getActivity call on the
        // next line relies on that check.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The view is inflated without a parent because the dialog, not a view group, hosts it;
        // the InflateParams suppression covers this call.
        final View dialogView = inflater.inflate(R.layout.pop_up_ended_session_content, null);
        unbinder = ButterKnife.bind(this, dialogView);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        // With no title bar and a transparent window background, only the layout's own shape sits
        // over the blurred screen, without the default dialog frame.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside does not close the dialog; only the close button or Back does.
        alertDialog.setCanceledOnTouchOutside(false);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // This must run after ButterKnife.bind, since rvSessionContent stays null until the
        // binding fills it.
        setupRecyclerView();
        return alertDialog;
    }

    private void setupRecyclerView() {
        ViewUtils.initRecyclerView(rvSessionContent, true);
        adapter = new SessionContentAdapter(sessionContents);
        rvSessionContent.setAdapter(adapter);
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // The blur uses RenderScript only on KitKat and newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    public void setSessionContents(List<SessionContent> sessionContents) {
        this.sessionContents = sessionContents;
    }

    @OnClick
    void onCloseClicked() {
        dismiss();
    }


}

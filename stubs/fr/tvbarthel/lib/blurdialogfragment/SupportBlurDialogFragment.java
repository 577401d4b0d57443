// Stand-in for tvbarthel's SupportBlurDialogFragment (not served): a DialogFragment without the blur; only the dimming hook takes effect.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class SupportBlurDialogFragment extends DialogFragment {

    /**
     * Unlike the library, nothing is blurred; only the dim flag follows isDimmingEnable.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            if (isDimmingEnable()) dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            else dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    protected boolean isActionBarBlurred() {
        return false;
    }

    protected boolean isDimmingEnable() {
        return false;
    }

    protected boolean isRenderScriptEnable() {
        return false;
    }
}

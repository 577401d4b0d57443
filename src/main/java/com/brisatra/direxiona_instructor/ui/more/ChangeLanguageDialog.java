/*
 * Runs a blurred, dimmed dialog in which the user picks Arabic or English and then confirms. Taps
 * on the language rows and buttons arrive through ChangeLanguageDialog_ViewBinding, which
 * ButterKnife.bind attaches in onCreateDialog and the stored unbinder detaches in onDestroyView.
 * The two select handlers record the choice in selectedLanguage and restyle both rows. Confirm
 * passes that code to the parent fragment, which onAttach took as the listener.
 */
package com.brisatra.direxiona_instructor.ui.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.refactor.library.SmoothCheckBox;

import com.brisatra.direxiona_instructor.R;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

public class ChangeLanguageDialog extends SupportBlurDialogFragment {

    /**
     * Empty until a language row is tapped, then "ar" or "en"; onConfirmClicked reads empty as no
     * choice made.
     */
    private String selectedLanguage = "";

    private LanguageSelectionListener listener;
    private Unbinder unbinder;

    @BindView(R.id.english_cb)
    SmoothCheckBox englishCb;
    @BindView(R.id.arabic_cb)
    SmoothCheckBox arabicCb;
    @BindView(R.id.english_tv)
    TextView englishTv;
    @BindView(R.id.arabic_tv)
    TextView arabicTv;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateDialog, so this clears the views and click listeners bound
        // there.
        unbinder.unbind();
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        // No parent is passed because builder.setView places the view inside the dialog's own
        // container.
        @SuppressLint("InflateParams") View view = getActivity().getLayoutInflater()
                .inflate(R.layout.pop_up_change_language, null);
        // Must run before englishCb and arabicCb are used below, since those fields stay null
        // until bound.
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Without clicks on the boxes themselves, the only way to change the selection is through
        // the row handlers, which keep exactly one box checked.
        englishCb.setClickable(false);
        arabicCb.setClickable(false);
        return dialog;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return true;
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // True from API level 22 upward, false below it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @OnClick
    void onCloseClicked() {
        dismiss();
    }

    @OnClick
    void onConfirmClicked() {
        // With nothing chosen, the dialog stays open with a hint and the listener is not called.
        if (selectedLanguage.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.change_language_hint), Toast.LENGTH_LONG).show();
        } else {
            listener.onLanguageSelected(selectedLanguage);
            dismiss();
        }
    }

    @OnClick
    void onSelectArabicLanguage() {
        selectedLanguage = "ar";
        // Checking one box and clearing the other keeps the pair from both being checked; the
        // chosen label takes colorAccent and the other darkGray.
        arabicCb.setChecked(true, true);
        englishCb.setChecked(false, false);
        arabicTv.setTextColor(getResources().getColor(R.color.colorAccent));
        englishTv.setTextColor(getResources().getColor(R.color.darkGray));
    }

    @OnClick
    void onSelectEnglishLanguage() {
        // Same steps as onSelectArabicLanguage with the two languages swapped.
        selectedLanguage = "en";
        englishCb.setChecked(true, true);
        arabicCb.setChecked(false, false);
        englishTv.setTextColor(getResources().getColor(R.color.colorAccent));
        arabicTv.setTextColor(getResources().getColor(R.color.darkGray));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Whatever getParentFragment() returns must implement LanguageSelectionListener, or this cast throws
        // ClassCastException.
        listener = (LanguageSelectionListener) getParentFragment();
    }

    /**
     * Receives the code confirmed in the dialog, either "ar" or "en".
     */
    public interface LanguageSelectionListener {
        void onLanguageSelected(String code);
    }
}

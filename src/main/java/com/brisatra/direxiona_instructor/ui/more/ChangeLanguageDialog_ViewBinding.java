/*
 * Connects a ChangeLanguageDialog to its inflated view. The constructor fills the dialog's four
 * package-private view fields and wires four ids to handlers: change_btn to onConfirmClicked,
 * cancel_btn to onCloseClicked, english_container to onSelectEnglishLanguage and arabic_container
 * to onSelectArabicLanguage. unbind undoes all of this and works only once.
 */
package com.brisatra.direxiona_instructor.ui.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.refactor.library.SmoothCheckBox;

import com.brisatra.direxiona_instructor.R;

public class ChangeLanguageDialog_ViewBinding implements Unbinder {
    private ChangeLanguageDialog target;

    /**
     * The four click targets are kept only so unbind can remove their listeners.
     */
    private View changeBtn;
    private View cancelBtn;
    private View englishContainer;
    private View arabicContainer;

    public ChangeLanguageDialog_ViewBinding(ChangeLanguageDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the member for that error.
        target.englishCb = Utils.findRequiredViewAsType(source, R.id.english_cb, "field 'englishCb'", SmoothCheckBox.class);
        target.arabicCb = Utils.findRequiredViewAsType(source, R.id.arabic_cb, "field 'arabicCb'", SmoothCheckBox.class);
        target.englishTv = Utils.findRequiredViewAsType(source, R.id.english_tv, "field 'englishTv'", TextView.class);
        target.arabicTv = Utils.findRequiredViewAsType(source, R.id.arabic_tv, "field 'arabicTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_btn, "method 'onConfirmClicked'");
        changeBtn = view;
        // DebouncingOnClickListener drops clicks that follow closely on one it has just handled,
        // so a quick double tap on change_btn runs onConfirmClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCloseClicked'");
        cancelBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.english_container, "method 'onSelectEnglishLanguage'");
        englishContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectEnglishLanguage();
            }
        });
        view = Utils.findRequiredView(source, R.id.arabic_container, "method 'onSelectArabicLanguage'");
        arabicContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectArabicLanguage();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeLanguageDialog target = this.target;
        // target is nulled before anything else, so a second call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.englishCb = null;
        target.arabicCb = null;
        target.englishTv = null;
        target.arabicTv = null;

        // Removing listeners stops taps from reaching a dialog whose view fields are now null.
        changeBtn.setOnClickListener(null);
        changeBtn = null;
        cancelBtn.setOnClickListener(null);
        cancelBtn = null;
        englishContainer.setOnClickListener(null);
        englishContainer = null;
        arabicContainer.setOnClickListener(null);
        arabicContainer = null;
    }
}

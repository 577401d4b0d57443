/*
 * Gives the More tests helpers on top of AppTestBase: selecting Home's More tab and returning its
 * fragment, opening a screen from one of its rows, and waiting for the next started activity. It
 * also searches a view tree depth-first by text, hint or button label, and reads and dismisses the
 * latest alert dialog.
 */
package com.brisatra.direxiona_instructor.more;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.more.MoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Predicate;

/** Walks from a logged-in start through Home's More tab; finds views by their visible text or hint. */
abstract class MoreTestBase extends AppTestBase {

    /**
     * The item is selected, and the always-true waitFor lets Home add the fragment. The first
     * MoreFragment among Home's fragments is returned, and an AssertionError is thrown if there is
     * none.
     */
    static MoreFragment moreTab(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_more);
        waitFor("more tab", () -> true);
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MoreFragment) return (MoreFragment) f;
        throw new AssertionError("no MoreFragment");
    }

    /** Opens Home (instructor logged in), taps the More row with this label and launches the screen it starts. */
    static <A extends Activity> A openFromMore(String label, Class<A> type) {
        HomeActivity home = launch(HomeActivity.class);
        click(row(moreTab(home).getView(), label));
        Intent next = next(home);
        // Fails unless the row started exactly the expected class, before that screen is launched
        // with the same intent.
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda, which may only capture
        // effectively final variables; the wait ends as soon as an intent appears.
        waitFor("next activity from " + activity.getClass().getSimpleName(), () -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /**
     * The search is pre-order: the root is tested before its children, the first match in child
     * order wins, and null means nothing matched.
     */
    static View find(View root, Predicate<View> p) {
        if (p.test(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        return null;
    }

    protected static TextView withText(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    static TextView withHint(Activity a, String hint) {
        // String.valueOf turns a missing hint into the text null, so a view without a hint never
        // matches a real hint.
        return (TextView) find(a.getWindow().getDecorView(), v -> v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint())));
    }

    static View button(Activity a, String text) {
        return find(a.getWindow().getDecorView(), v -> v instanceof android.widget.Button && text.equals(((TextView) v).getText().toString()));
    }

    /** The row holding the given label. */
    static View row(View root, String label) {
        // Returns the label's direct parent, so each label must sit directly inside its row; a
        // missing label ends in a NullPointerException.
        return (View) withText(root, label).getParent();
    }

    /** Taps the list row showing this text (its nearest clickable ancestor). */
    static void tapRow(Activity a, String text) {
        waitFor(text, () -> withText(a.getWindow().getDecorView(), text) != null);
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    static String s(int id) {
        return context().getString(id);
    }

    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert was shown or it is already closed. Otherwise the message is
        // read and the dialog dismissed, so a second call returns null.
        if (d == null || !d.isShowing()) return null;
        String m = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        d.dismiss();
        return m;
    }
}

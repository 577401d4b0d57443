/*
 * Fragment transaction helpers that use the fragment's simple class name both as its tag and as
 * its back-stack entry name. This shared name lets removeFragment tell whether the fragment is the
 * top back-stack entry and pop it instead of removing it.
 */
package com.brisatra.direxiona_instructor.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void replaceFragment(Activity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        // Throws ClassCastException unless the activity is a FragmentActivity.
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    /** Takes the fragment off screen; one added to the back stack is popped, bringing back the one it replaced. */
    public static void removeFragment(Activity activity, Fragment fragment) {
        if (fragment == null) return;
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        // Only the top entry is compared, so a fragment added without the back stack, or one lower
        // down, is removed directly. Two fragments of the same class share a name, so the top
        // entry matches either one.
        if (count > 0 && fragment.getClass().getSimpleName().equals(manager.getBackStackEntryAt(count - 1).getName())) manager.popBackStack();
        else manager.beginTransaction().remove(fragment).commit();
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }
}

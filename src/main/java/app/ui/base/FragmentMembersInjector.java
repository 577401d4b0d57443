/*
 * Static setters that write preferences and the ViewModel factory into a BaseFragment's public
 * fields. Each is a plain assignment, so the values must be set before onCreate code or the logout
 * observer read them.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

public final class FragmentMembersInjector<T extends ViewDataBinding, V extends BaseViewModel> {

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectPreferences(
            BaseFragment<T, V> instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectViewModelFactory(
            BaseFragment<T, V> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

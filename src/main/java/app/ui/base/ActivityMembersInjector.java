/*
 * Static setters, one per dependency, that write the preferences, ViewModel factory and network
 * helper into a BaseActivity's public fields. Each is a plain assignment with no null check, so a
 * null argument leaves the field null, and the logout observer, which calls
 * preferences.clearPreferences(), would then throw.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.utils.AppUtils;

public final class ActivityMembersInjector<T extends ViewDataBinding, V extends BaseViewModel> {

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectPreferences(
            BaseActivity<T, V> instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectViewModelFactory(
            BaseActivity<T, V> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectNetworkManager(
            BaseActivity<T, V> instance, AppUtils networkManager) {
        instance.networkManager = networkManager;
    }
}

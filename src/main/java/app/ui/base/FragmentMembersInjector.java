package app.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.v;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;

import e.a_2;

/**
 * Static setters for the injected fields of BaseFragment, which must be set before getViewModel
 * uses the factory.
 */
public final class FragmentMembersInjector<T extends ViewDataBinding, V extends BaseViewModel>
        implements a_2<BaseFragment<T, V>> {

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectPreferences(
            BaseFragment<T, V> instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectViewModelFactory(
            BaseFragment<T, V> instance, v.a_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

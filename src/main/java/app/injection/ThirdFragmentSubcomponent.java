/*
 * Declares the Dagger Android injector for RequestsTabsFragment, with a nested factory type for
 * it.
 */
package app.injection;

import app.ui.requests.RequestsTabsFragment;

public interface ThirdFragmentSubcomponent extends dagger.android.AndroidInjector<RequestsTabsFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<RequestsTabsFragment> {

    }
}

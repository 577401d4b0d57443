/*
 * Declares the Dagger Android injector for HomeFragment, with a nested factory type.
 */
package app.injection;

import app.ui.home.HomeFragment;

public interface FirstFragmentSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<HomeFragment> {

    }
}

/*
 * Declares the Dagger Android injector for MoreFragment, with a nested factory type for it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.more.MoreFragment;

public interface MoreFragmentSubcomponent extends dagger.android.AndroidInjector<MoreFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<MoreFragment> {

    }
}

/*
 * Declares the Dagger Android injector for RequestsListFragment, with a nested factory type for
 * it.
 */
package app.injection;

import app.requests.list.RequestsListFragment;

public interface FourthFragmentSubcomponent extends dagger.android.AndroidInjector<RequestsListFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<RequestsListFragment> {

    }
}

/*
 * Declares the Dagger Android injector for MessagesFragment, with a nested factory type.
 */
package app.injection;

import app.ui.messages.MessagesFragment;

public interface SecondFragmentSubcomponent extends dagger.android.AndroidInjector<MessagesFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<MessagesFragment> {

    }
}

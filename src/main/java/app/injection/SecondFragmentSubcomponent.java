package app.injection;

import app.ui.messages.MessagesFragment;

/**
 * Despite the name, this injects MessagesFragment.
 */
public interface SecondFragmentSubcomponent extends e.b.b_2<MessagesFragment> {

    interface Builder extends e.b.b_2.a_2<MessagesFragment> {

    }
}

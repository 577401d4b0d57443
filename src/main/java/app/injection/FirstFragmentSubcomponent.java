package app.injection;

import app.ui.home.HomeFragment;

/**
 * Despite the name, this injects HomeFragment.
 */
public interface FirstFragmentSubcomponent extends e.b.b_2<HomeFragment> {

    interface Builder extends e.b.b_2.a_2<HomeFragment> {

    }
}

package app.injection;

import app.ui.requests.RequestsTabsFragment;

/**
 * Despite the name, this injects RequestsTabsFragment.
 */
public interface ThirdFragmentSubcomponent extends e.b.b_2<RequestsTabsFragment> {

    interface Builder extends e.b.b_2.a_2<RequestsTabsFragment> {

    }
}

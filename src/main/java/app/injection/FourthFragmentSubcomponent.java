package app.injection;

import app.requests.list.RequestsListFragment;

/**
 * Despite the name, this injects RequestsListFragment.
 */
public interface FourthFragmentSubcomponent extends e.b.b_2<RequestsListFragment> {

    interface Builder extends e.b.b_2.a_2<RequestsListFragment> {

    }
}

/*
 * Dagger factory for RequestsTabsViewModel, which needs no dependencies. create returns one shared
 * factory held by InstanceHolder and built on first use, while get builds a new view model on each
 * call.
 */
package app.ui.requests;

import dagger.internal.Factory;

public final class RequestsTabsViewModel_Factory implements Factory<RequestsTabsViewModel> {
    @Override
    public RequestsTabsViewModel get() {
        return newInstance();
    }

    public static RequestsTabsViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RequestsTabsViewModel newInstance() {
        return new RequestsTabsViewModel();
    }

    private static final class InstanceHolder {
        private static final RequestsTabsViewModel_Factory INSTANCE = new RequestsTabsViewModel_Factory();
    }
}

/*
 * Backs the requests tabs screen with no state of its own beyond BaseViewModel.
 */
package app.ui.requests;

import app.ui.base.BaseViewModel;

public class RequestsTabsViewModel extends BaseViewModel {
    public RequestsTabsViewModel() {
    }
}

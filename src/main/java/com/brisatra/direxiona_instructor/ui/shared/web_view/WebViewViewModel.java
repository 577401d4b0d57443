/*
 * Empty view model for the web view screen; adds nothing to BaseViewModel.
 */
package com.brisatra.direxiona_instructor.ui.shared.web_view;

import app.ui.base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {
    public WebViewViewModel() {
        super();
    }
}

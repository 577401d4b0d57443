/*
 * Supplies WebViewViewModel instances: get() and provideWebViewViewModel() each return a new view
 * model. getInstance() returns a single factory, created lazily by the nested holder class.
 */
package com.brisatra.direxiona_instructor.ui.shared.web_view;

import dagger.internal.Factory;

public final class WebViewViewModelFactory implements Factory<WebViewViewModel> {

    @Override
    public WebViewViewModel get() {
        return provideWebViewViewModel();
    }

    private static final class InstanceHolder {
        private static final WebViewViewModelFactory INSTANCE = new WebViewViewModelFactory();
    }

    public static WebViewViewModelFactory getInstance() {
        return WebViewViewModelFactory.InstanceHolder.INSTANCE;
    }

    public static WebViewViewModel provideWebViewViewModel() {
        return new WebViewViewModel();
    }
}

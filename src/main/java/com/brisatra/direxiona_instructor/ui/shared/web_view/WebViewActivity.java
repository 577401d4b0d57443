/*
 * Shows one web page inside the app. start() puts a title and a URL into the Intent; onViewReady
 * calls showLoading, reads both extras, puts the title in the toolbar and loads the URL in a
 * WebView with JavaScript enabled. Each link the page follows is reloaded into the same WebView
 * with showLoading called again, and each finished page calls dismissProgressDialog. The hardware
 * back key steps back through the WebView history before the activity itself handles it.
 */
package com.brisatra.direxiona_instructor.ui.shared.web_view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;

import app.databinding2.WebViewBinding;
import app.ui.base.BaseActivity;

public class WebViewActivity extends BaseActivity<WebViewBinding, WebViewViewModel> {

    private WebViewViewModel viewModel;

    /**
     * Both are filled by readIntent from the "title" and "url" extras that start writes; each is
     * null when its extra is missing.
     */
    private String url, title;

    public static void start(Activity activity, String courseTitle, String courseUrl) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", courseTitle);
        intent.putExtra("url", courseUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WebViewViewModel.class);
        getBinding().setHandler(getViewModel());

        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        showLoading();
        // readIntent must run before setupToolbar and setupWebView, because both read title and
        // url.
        readIntent();
        setupToolbar();
        setupWebView();
    }

    private void readIntent() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        getBinding().mWebView.getSettings().setJavaScriptEnabled(true);
        getBinding().mWebView.setWebChromeClient(new WebChromeClient());
        // The WebResourceRequest overload of shouldOverrideUrlLoading exists only from API 21
        // (Lollipop), so older devices get the client built on the String overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getBinding().mWebView.setWebViewClient(createWebViewClient());
        else
            getBinding().mWebView.setWebViewClient(createLegacyWebViewClient());
        if (url.startsWith("www"))
            getBinding().mWebView.loadUrl("https://" + url);
        else
            getBinding().mWebView.loadUrl(url);
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                showLoading();
                String url = webResourceRequest.getUrl().toString();
                getBinding().mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including those started from
                // shouldOverrideUrlLoading, so the indicator shown there is cleared.
                dismissProgressDialog();
            }
        };
    }

    @SuppressWarnings("deprecation")
    private WebViewClient createLegacyWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                showLoading();
                getBinding().mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgressDialog();
            }
        };
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().mToolbarBinding.toolbar);
        getBinding().mToolbarBinding.backButton.setOnClickListener(v -> onBackPressed());
        setTitle("");
        getBinding().mToolbarBinding.titleText.setText(title);
    }

    @Override
    public WebViewViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //check if the back button is pressed and the webview is able to go back
        if ((keyCode == KeyEvent.KEYCODE_BACK) && getBinding().mWebView.canGoBack()) {
            //go back
            getBinding().mWebView.goBack();
            //if we were able to go back then we should consume this input
            return true;
        }
        //otherwise the key is handled as usual
        return super.onKeyDown(keyCode, event);
    }
}

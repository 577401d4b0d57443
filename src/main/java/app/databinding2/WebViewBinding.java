/*
 * Holds the views of a web page screen for a concrete subclass to bind: an included toolbar
 * binding and a WebView. It registers the toolbar as a contained child and leaves setHandler to
 * subclasses.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.shared.web_view.WebViewViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarTransparentBinding mToolbarBinding;
    @NonNull
    public final WebView mWebView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTransparentBinding mToolbarBinding, WebView mWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mToolbarBinding = mToolbarBinding;
        // Makes the toolbar binding a child of this one, so its rebinds are scheduled through this
        // binding.
        this.setContainedBinding(mToolbarBinding);
        this.mWebView = mWebView;
    }

    public abstract void setHandler(@Nullable WebViewViewModel handler);
}

/*
 * Abstract data binding for a screen that shows HTML content in an HtmlTextView under an included
 * toolbar. A concrete subclass supplies the views and implements setPresenter, which stores an
 * AboutAppViewModel in presenter.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppViewModel;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class AboutAppBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView htmlContent;

  @NonNull
  public final ToolbarBinding toolbar;

  protected AboutAppViewModel presenter;

  protected AboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView htmlContent, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlContent = htmlContent;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child, so any rebind it requests is routed up
    // through this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setPresenter(@Nullable AboutAppViewModel presenter);
}

/*
 * Declares the Dagger Android injector for WebViewActivity, with a nested factory type for it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.shared.web_view.WebViewActivity;

public interface WebViewActivitySubcomponent extends dagger.android.AndroidInjector<WebViewActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<WebViewActivity> {
  }
}

package app.injection;

import com.brisatra.direxiona_instructor.ui.shared.web_view.WebViewActivity;

/**
 * Subcomponent for WebViewActivity injection.
 */
public interface WebViewActivitySubcomponent extends e.b.b_2<WebViewActivity> {

  interface Builder extends e.b.b_2.a_2<WebViewActivity> {
  }
}

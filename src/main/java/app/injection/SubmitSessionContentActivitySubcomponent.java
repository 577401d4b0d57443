/*
 * Declares the Dagger Android injector for SubmitSessionContentActivity, with a nested factory
 * type for building each instance of it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentActivity;

public interface SubmitSessionContentActivitySubcomponent extends dagger.android.AndroidInjector<SubmitSessionContentActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<SubmitSessionContentActivity> {
  }
}

/*
 * Declares the Dagger Android injector for EndedSessionsActivity, with a nested factory type for
 * building each instance.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsActivity;

public interface EndedSessionsActivitySubcomponent extends dagger.android.AndroidInjector<EndedSessionsActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<EndedSessionsActivity> {
  }
}

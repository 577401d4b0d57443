/*
 * Declares the Dagger Android injector for PendingRequestsActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsActivity;

public interface PendingRequestsActivitySubcomponent extends dagger.android.AndroidInjector<PendingRequestsActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<PendingRequestsActivity> {
  }
}

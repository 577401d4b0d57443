package app.injection;

import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsActivity;

/**
 * Subcomponent for PendingRequestsActivity injection.
 */
public interface PendingRequestsActivitySubcomponent extends e.b.b_2<PendingRequestsActivity> {

  interface Builder extends e.b.b_2.a_2<PendingRequestsActivity> {
  }
}

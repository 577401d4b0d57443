package app.injection;

import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsActivity;

/**
 * Subcomponent for EndedSessionsActivity injection.
 */
public interface EndedSessionsActivitySubcomponent extends e.b.b_2<EndedSessionsActivity> {

  interface Builder extends e.b.b_2.a_2<EndedSessionsActivity> {
  }
}

package app.injection;

import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentActivity;

/**
 * Subcomponent for SubmitSessionContentActivity injection.
 */
public interface SubmitSessionContentActivitySubcomponent extends e.b.b_2<SubmitSessionContentActivity> {

  interface Builder extends e.b.b_2.a_2<SubmitSessionContentActivity> {
  }
}

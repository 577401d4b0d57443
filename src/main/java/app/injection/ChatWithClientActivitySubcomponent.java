package app.injection;

import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;

/**
 * Subcomponent for ChatWithClientActivity injection.
 */
public interface ChatWithClientActivitySubcomponent extends e.b.b_2<ChatWithClientActivity> {

  interface Builder extends e.b.b_2.a_2<ChatWithClientActivity> {
  }
}

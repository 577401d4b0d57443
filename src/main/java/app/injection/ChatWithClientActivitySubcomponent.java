/*
 * Declares the Dagger Android injector for ChatWithClientActivity, with a nested factory type for
 * building it.
 */
package app.injection;

import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;

public interface ChatWithClientActivitySubcomponent extends dagger.android.AndroidInjector<ChatWithClientActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ChatWithClientActivity> {
  }
}

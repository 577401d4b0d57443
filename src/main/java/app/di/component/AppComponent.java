/*
 * Declares the Dagger component: its builder takes a Context and the application object as bound
 * instances, and the built component injects the application.
 */
package app.di.component;

import android.content.Context;

import com.brisatra.direxiona_instructor.app.MyApplication;

import dagger.BindsInstance;
import dagger.Component;

@Component
public interface AppComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder context(Context context);

        @BindsInstance
        Builder application(MyApplication application);

        AppComponent build();
    }

    void inject(MyApplication app);
}

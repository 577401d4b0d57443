/*
 * Tests the data layer without the UI. Repositories come from a freshly built AppComponentImpl by
 * reading its private provider fields, so they are wired as in the app. Their LiveData answers are
 * awaited by observing forever while the main looper runs. The tests cover when a stored
 * instructor counts as logged in, how server answers map to DataSource statuses, and how
 * unreachable hosts map.
 */
package com.brisatra.direxiona_instructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brisatra.direxiona_instructor.app.MyApplication;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.di.component.AppComponentImpl;

import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.data.remote.request.LogInRequest;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.CarsRepository;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.junit.Test;

/** The data layer as the program joins it: the stored instructor's rule and the repositories against the stand-in. */
public class DataLayerTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    private static <T> T repository(String field) throws Exception {
        // The builder takes the Robolectric application, which is MyApplication, as both
        // application and context.
        MyApplication app = (MyApplication) context();
        Object component = AppComponentImpl.builder().application(app).context(app).build();
        // The name must match a provider field of AppComponentImpl; a wrong name throws
        // NoSuchFieldException and fails the test.
        Field provider = AppComponentImpl.class.getDeclaredField(field);
        provider.setAccessible(true);
        return ((Provider<T>) provider.get(component)).get();
    }

    private static <T> DataSource<T> await(LiveData<DataSource<T>> liveData) {
        AtomicReference<DataSource<T>> result = new AtomicReference<>();
        // observeForever needs no lifecycle owner. The wait ends once any value has arrived, and
        // the result is whichever value was set last at that check.
        liveData.observeForever(result::set);
        waitFor("repository answer", () -> result.get() != null);
        return result.get();
    }

    private static LogInRequest logIn(String phone, String password) {
        LogInRequest request = new LogInRequest();
        // Every request uses +20, the code under which registerInstructor creates accounts.
        request.setCountry_code("+20");
        request.setPhone_number(phone);
        request.setPassword(password);
        return request;
    }

    @Test
    public void loggedInOnlyWhenStoredInstructorIsApprovedAndActive() {
        SharedPreferences shared = context().getSharedPreferences(AppPreferences.SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        AppPreferences preferences = new AppPreferences(shared, shared.edit());
        // A fresh preferences file holds no instructor, so the check must be false.
        assertFalse(preferences.isLoggedIn());
        JsonObject pending = registerInstructor("1007000001", "secret1", false).getAsJsonObject("instructor");
        shared.edit().putString("KEY_USER_DATA", pending.toString()).commit();
        // An instructor stored before approval does not count as logged in, even though its data
        // is present.
        assertFalse("unapproved", preferences.isLoggedIn());
        server.approve("1007000001");
        // Logging in again after approval gives the approved instructor JSON, which is stored in
        // the same file that preferences reads.
        JsonObject approved = call("login", null, "country_code", "+20", "phone_number", "1007000001", "password", "secret1").getAsJsonObject("instructor");
        shared.edit().putString("KEY_USER_DATA", approved.toString()).commit();
        assertTrue(preferences.isLoggedIn());
        // getToken returns the stored api_token prefixed with "Bearer ".
        assertEquals("Bearer " + approved.get("api_token").getAsString(), preferences.getToken());
    }

    @Test
    public void repositoriesMapTheStandInsAnswers() throws Exception {
        registerInstructor("1007000002", "secret1", true);
        AuthRepository auth = repository("authRepositoryProvider");

        // A wrong password maps to API_FAIL and carries the server's message text.
        DataSource<?> wrong = await(auth.logIn(logIn("1007000002", "wrong-password")));
        assertEquals(DataSource.Status.API_FAIL, wrong.status);
        assertEquals("Wrong phone number or password", wrong.message);

        DataSource<?> ok = await(auth.logIn(logIn("1007000002", "secret1")));
        assertEquals(DataSource.Status.SUCCESS, ok.status);

        CarsRepository cars = repository("carsRepositoryProvider");
        // Follows the successful log-in above; this fresh instructor has no cars, and that answer
        // maps to NO_DATA.
        assertEquals(DataSource.Status.NO_DATA, await(cars.getMyCars()).status);
        // Once the server revokes this instructor's token, the same call maps to LOGOUT.
        server.revokeToken("1007000002");
        assertEquals(DataSource.Status.LOGOUT, await(cars.getMyCars()).status);
    }

    @Test
    public void unreachableServerGivesNoInternetOrError() throws Exception {
        AuthRepository auth = repository("authRepositoryProvider");
        try {
            // The repository was built before this change and still follows it, so the property is
            // read when a request is made. A host under .invalid cannot resolve, which maps to
            // NO_INTERNET; port 1 on loopback refuses the connection, which maps to ERROR.
            System.setProperty("app.server", "http://no-such-host.invalid:1");
            assertEquals(DataSource.Status.NO_INTERNET, await(auth.logIn(logIn("1007000003", "secret1"))).status);
            System.setProperty("app.server", "http://127.0.0.1:1");
            assertEquals(DataSource.Status.ERROR, await(auth.logIn(logIn("1007000003", "secret1"))).status);
        } finally {
            // Restores the shared server's URL even when an assertion fails, so later tests are
            // not sent to these hosts.
            System.setProperty("app.server", server.url());
        }
    }
}

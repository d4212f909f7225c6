package obveren.com;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import fi.iki.elonen.NanoHTTPD;
import obveren.com.director.BaseActivity;
import obveren.com.director.LoginActivity;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;
import obveren.com.stub.SchoolServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the school server stand-in on a free loopback port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String DIRECTOR = "director@acorns.test";
    public static final String TEACHER = "teacher@acorns.test";
    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = new SchoolServer();
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        RestClient.setBaseUrl(server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * ButterKnife's clicks wait for the main looper before they take the next one.
     */
    @After
    public void stopServer() {
        shadowOf(getMainLooper()).idle();
        server.stop();
    }

    /**
     * Runs the main looper until done says so, for thirty seconds at most.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Types into the sign-in screen and taps sign in; the screen stays open for its answer.
     */
    public static LoginActivity typeSignIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_enter_email)).setText(email);
        ((EditText) login.findViewById(R.id.activity_login_enter_password)).setText(password);
        login.findViewById(R.id.activity_login_btnlogin).performClick();
        return login;
    }

    /**
     * Signs in through LoginActivity and opens the home screen it starts.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T signIn(String email, String password) throws ClassNotFoundException {
        LoginActivity login = typeSignIn(email, password);
        waitFor(() -> login.isFinishing());
        Intent home = shadowOf(login).getNextStartedActivity();
        assertNull(shadowOf(login).getNextStartedActivity());
        Class<T> type = (Class<T>) Class.forName(home.getComponent().getClassName());
        T started = Robolectric.buildActivity(type, home).setup().get();
        // A late first answer would change the screen under the next tap.
        waitFor(() -> !((BaseActivity) started).progressDialog.isShowing());
        return started;
    }

    public static String password(String email) {
        return email.startsWith("director") ? "acorns-director" : "acorns-teacher";
    }
}

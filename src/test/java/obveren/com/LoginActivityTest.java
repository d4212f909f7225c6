/*
 * Checks the sign-in screen: which home each user type lands on, what is stored after signing in,
 * the messages for refused sign-ins, and the password reset form. Typing and server calls go
 * through helpers inherited from AppTest, and messages are read from the latest toast.
 */
package obveren.com;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import obveren.com.director.DashboardActivity;
import obveren.com.director.LoginActivity;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;
import obveren.com.helperclasses.UserPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    @Test
    public void directorAndTeacherOpenTheirHomes() throws Exception {
        // A director lands on the dashboard, and the user type and school id are kept in
        // UserPreferences.
        assertTrue(signIn(DIRECTOR, password(DIRECTOR)) instanceof DashboardActivity);
        assertEquals("director", UserPreferences.getInstance().getUserType());
        assertEquals("1", UserPreferences.getInstance().getSchoolId());
        assertTrue(signIn(TEACHER, password(TEACHER)) instanceof TeacherHomeNew);
        assertEquals("Tom Teacher", UserPreferences.getInstance().getUserName());
    }

    @Test
    public void refusalsShowTheirMessageAndOpenNothing() {
        LoginActivity login = typeSignIn(DIRECTOR, "wrong");
        // A wrong password is refused by the server, so the message is awaited; the screen stays
        // open and no user id is stored.
        waitFor(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(UserPreferences.getInstance().getUserId());

        login = typeSignIn(DIRECTOR, "");
        // Read at once with no wait, since an empty password is refused before any request.
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        login = typeSignIn("", "");
        // After half a second a late reply would have had time to replace the toast or start an
        // activity, so the checks show the empty form was stopped on the device.
        long answered = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void resetChecksTheAddressThenAsksTheServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.activity_login_forgot_password_textview).performClick();
        EditText address = login.findViewById(R.id.activity_login_edittext_forgot_password);
        // This address fails the format check at once, with no wait for the server.
        address.setText("director@acorns");
        login.findViewById(R.id.activity_login_btn_forgot_password).performClick();
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());

        address.setText("nobody@acorns.test");
        login.findViewById(R.id.activity_login_btn_forgot_password).performClick();
        // A well-formed but unknown address reaches the server, whose refusal is awaited.
        waitFor(() -> "No account uses this email address".equals(ShadowToast.getTextOfLatestToast()));

        address.setText(DIRECTOR);
        login.findViewById(R.id.activity_login_btn_forgot_password).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("A link to reset your password"));
        // A successful reset request closes the reset overlay.
        assertFalse(login.findViewById(R.id.activity_login_black_layout_forgotpassword).isShown());
    }
}

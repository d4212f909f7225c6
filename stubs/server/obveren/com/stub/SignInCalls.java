/*
 * Registers login and forgetPassword handlers; email lookups are lowercased, but passwords must
 * match exactly.
 */
package obveren.com.stub;

import com.google.gson.JsonObject;

/**
 * The school server's sign-in calls (stand-in, see SchoolServer): the password is checked against
 * the stored user; a reset is granted to a stored address.
 */
class SignInCalls {

    static void register(final SchoolServer server) {
        server.calls.put("login", (form, files) -> {
            JsonObject user = server.find("users", "email", form.get("email").toLowerCase());
            if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
                return SchoolServer.fail("Wrong email or password");
            }
            JsonObject school = server.find("schools", "schoolID", user.get("schoolID").getAsString());
            JsonObject data = new JsonObject();
            data.add("userInfo", server.pick(user, "userID", "userType", "userName", "userIcon"));
            data.add("schoolDetail", server.pick(school, "schoolID", "schoolName", "schoolLogo", "schoolLang"));
            return SchoolServer.ok(data);
        });
        server.calls.put("forgetPassword", (form, files) -> {
            JsonObject user = server.find("users", "email", form.get("email").toLowerCase());
            // Only this message comes back; nothing is sent.
            return user == null ? SchoolServer.fail("No account uses this email address")
                    : SchoolServer.ok("A link to reset your password has been sent to " + form.get("email"));
        });
    }
}

/*
 * A singleton that keeps the signed-in user's and school's details as strings in one private
 * SharedPreferences file. savePreference writes all eight keys in a single edit, and each getter
 * reads one key back. clearLogs empties the whole file, after which every getter returns null. The
 * file is looked up through the application object on each access, so no Context is held here.
 */
package obveren.com.helperclasses;

import android.content.Context;
import android.content.SharedPreferences;

import obveren.com.Models.CreativeApp;
import obveren.com.Responses.UserResponse;

/**
 * The signed-in user and school, kept in the app's SharedPreferences until clearLogs.
 */
public class UserPreferences {
    private static final String PREFERENCES = "user_preferences";
    private static final UserPreferences instance = new UserPreferences();

    public static UserPreferences getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return CreativeApp.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Takes the login data: its user info and its school detail.
     */
    public void savePreference(UserResponse data) {
        // Both nested objects must be present. A null user info or school detail throws before
        // apply is reached, so the old values stay in place.
        UserResponse user = data.getUserInfo();
        UserResponse school = data.getSchoolDetail();
        // apply writes to disk in the background, but the getters see the new values at once.
        preferences().edit()
                .putString("userID", user.getUserId())
                .putString("userType", user.getUserType())
                .putString("userName", user.getUserName())
                .putString("userIcon", user.getUserIcon())
                .putString("schoolID", school.getSchoolId())
                .putString("schoolName", school.getSchoolName())
                .putString("schoolLogo", school.getSchoolLogo())
                .putString("schoolLang", school.getSchoolLang())
                .apply();
    }

    /**
     * Removes every key in this file, not only the eight that savePreference writes.
     */
    public void clearLogs() {
        preferences().edit().clear().apply();
    }

    /**
     * Each getter returns null when its key was never saved or has been cleared.
     */
    public String getUserId() {
        return preferences().getString("userID", null);
    }

    public String getUserType() {
        return preferences().getString("userType", null);
    }

    public String getUserName() {
        return preferences().getString("userName", null);
    }

    public String getUserIcon() {
        return preferences().getString("userIcon", null);
    }

    public String getSchoolId() {
        return preferences().getString("schoolID", null);
    }

    public String getSchoolName() {
        return preferences().getString("schoolName", null);
    }

    public String getSchoolLogo() {
        return preferences().getString("schoolLogo", null);
    }

    public String getSchoolLang() {
        return preferences().getString("schoolLang", null);
    }
}

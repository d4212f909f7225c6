package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics crash-reporting service, which no registry here serves: only the
 * calls LoginActivity makes, and they report nothing.
 */
public class Crashlytics {
    public static void setUserEmail(String email) {
    }

    public static void setUserName(String name) {
    }
}

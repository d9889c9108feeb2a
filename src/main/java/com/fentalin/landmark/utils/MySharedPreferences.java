package com.fentalin.landmark.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the push token that the messaging service hands the app, for the next registration.
 */
public class MySharedPreferences {

    private static final String PREFERENCES = "landmark_fcm";
    private static final String TOKEN = "token";

    private final SharedPreferences preferences;

    public MySharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The stored push token, or "" before one arrives. */
    public String getToken() {
        return preferences.getString(TOKEN, "");
    }

    /** Stores the push token the messaging service hands the app. */
    public void saveToken(String token) {
        preferences.edit().putString(TOKEN, token).apply();
    }
}

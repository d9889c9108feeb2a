/*
 * Keeps one lazily created instance, reached through the synchronized getInstance, whose public
 * fields carry values between screens and whose methods wrap preferences, the keyboard, snackbars
 * and the progress dialog. Values are stored as strings in the "landmark_preferences" file, and a
 * missing key reads as "". At most one progress dialog is held: showProgressDialog dismisses the
 * previous one before building another, and dismissDialog clears the reference.
 */
package com.fentalin.landmark.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.fentalin.landmark.model.UserProfileDetailsBean;
import com.fentalin.landmark.story.models.ResponseItem;

import java.util.List;

/**
 * App-wide state and helpers: the stored preferences, the shared progress dialog, snack alerts and
 * the values the screens hand to one another.
 */
public class Singleton {

    private static final String PREFERENCES = "landmark_preferences";
    private static Singleton instance;

    /** "0" until the home screen has asked for the location permission once. */
    public static String locationChk = "0";

    public boolean firstTime;
    public int count;
    public int position;
    public int statusFragment;
    public List<ResponseItem> responseItems;
    public UserProfileDetailsBean userProfileDetailsBean;

    private ProgressDialog progressDialog;

    /**
     * Synchronized so that two threads asking first cannot each create an instance.
     */
    public static synchronized Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

    /** Returns the stored value, or "" when the key has none. */
    public String getValue(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    public void saveValue(Context context, String key, String value) {
        // apply writes to disk asynchronously, but a following getValue already sees the new
        // value.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When either is null nothing is hidden.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** A short red snackbar; without a view it shows on the activity's content view. */
    public void showSnackAlert(Context context, View view, String message) {
        if (view == null) {
            // Without a view the context must be an Activity, or the cast throws.
            view = ((Activity) context).findViewById(android.R.id.content);
        }
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        View snackView = snackbar.getView();
        snackView.setBackgroundColor(Color.RED);
        ((TextView) snackView.findViewById(android.support.design.R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }

    public void showProgressDialog(Context context) {
        // Any dialog still showing is dismissed first so it is not left on screen without a
        // reference.
        dismissDialog();
        progressDialog = MyCustomProgressDialog.ctor(context);
        // Not cancelable, so it stays until dismissDialog is called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a repeated call does nothing.
        progressDialog = null;
    }

    public boolean emailValidator(String email) {
        // A null address gives false instead of reaching the matcher.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

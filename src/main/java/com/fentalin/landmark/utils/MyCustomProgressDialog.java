package com.fentalin.landmark.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.fentalin.landmark.R;

/**
 * A progress dialog that shows only a spinner. Its content is set when it is first shown, so
 * callers can still request window features after building it.
 */
public class MyCustomProgressDialog extends ProgressDialog {

    public static ProgressDialog ctor(Context context) {
        return new MyCustomProgressDialog(context);
    }

    public MyCustomProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_progress_dialog);
    }
}

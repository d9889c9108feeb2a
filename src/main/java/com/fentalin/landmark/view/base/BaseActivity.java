/*
 * Gives activities a shared progress dialog and toast-based error reporting for the BaseView
 * callbacks. The dialog is built once in onCreate, shown and dismissed through showProgressDialog
 * and hideProgressDialog, and dismissed and dropped in onDestroy so its window does not outlive
 * the activity. Show and hide do nothing while the field is null, that is, before onCreate or
 * after onDestroy.
 */
package com.fentalin.landmark.view.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Toast;

import com.fentalin.landmark.utils.MyCustomProgressDialog;
import com.fentalin.landmark.view.BaseView;

public class BaseActivity extends AppCompatActivity implements BaseView {


    private ProgressDialog progressDialog;

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null)  {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          progressDialog = MyCustomProgressDialog.ctor(this);
          // Not cancelable, so back presses and outside touches cannot close it; only
          // hideProgressDialog or onDestroy do.
          progressDialog.setCancelable(false);
          progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog !=null)  {
            hideProgressDialog();
            progressDialog = null;
        }
    }

    @Override
    public void onError(String error) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String failureMsg) {
        // Failures get a long toast, while onError uses a short one.
        Toast.makeText(this,failureMsg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog !=null)  {
            progressDialog.show();
        }

    }
}

/*
 * Gives fragments the same progress dialog and toast error reporting that BaseActivity gives
 * activities, using the Context captured in onAttach. onAttach runs before onCreate in the
 * fragment lifecycle, so the context is already set when onCreate builds the dialog. Unlike the
 * activity version, hiding and teardown call hide() rather than dismiss(). The dialog is only made
 * invisible, and showProgressDialog can show it again.
 */
package com.fentalin.landmark.view.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.fentalin.landmark.utils.MyCustomProgressDialog;
import com.fentalin.landmark.view.BaseView;

public class BaseFragment extends Fragment implements BaseView {

    Context context;

    private ProgressDialog progressDialog;

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null)  {
            progressDialog.hide();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept in a field because onCreate and the toast methods need a Context and are not given
        // one.
        this.context= context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = MyCustomProgressDialog.ctor(context);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Returns the framework default; subclasses override this to inflate their own layouts.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog !=null)  {
            progressDialog.hide();
            // Nulling the field turns later showProgressDialog and hideProgressDialog calls into
            // no-ops.
            progressDialog = null;
        }

    }

    @Override
    public void onError(String error) {
        Toast.makeText(context,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String failureMsg) {
        Toast.makeText(context,failureMsg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog !=null)  {
            progressDialog.show();
        }
    }
}

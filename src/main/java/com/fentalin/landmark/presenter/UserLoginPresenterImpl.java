/*
 * Handles login and password retrieval for a UserLoginPresenterListener. Progress uses Singleton's
 * shared dialog, which is dismissed in every callback path. onSubmit validates locally, then
 * enqueues the login call. On success it saves the returned hash code through Singleton before
 * notifying the listener. Server-reported errors are shown as a Toast built from the body's errMsg
 * instead of going to the listener.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.OtpResponse;
import com.fentalin.landmark.model.UserLoginBean;
import com.fentalin.landmark.utils.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class UserLoginPresenterImpl implements Constants {

    private final UserLoginPresenterListener mListener;
    private final Context context;
    private final ApiClient apiClient;

    public UserLoginPresenterImpl(UserLoginPresenterListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    /**
     * Mobile is checked before password, so only one error callback fires per call; if both are
     * empty, only showMobileError runs.
     */
    private boolean onValidate(String mobile, String pass) {
        if (mobile.isEmpty()) {
            mListener.showMobileError();
            return false;
        } else if (pass.isEmpty()) {
            mListener.showPasswordError();
            return false;
        }
        return true;

    }

    /**
     * If validation fails, no request is sent and no dialog is shown; showProgress only decides
     * whether the dialog appears.
     */
    public void onSubmit(final String mobile, String pass, String deviceType, final boolean showProgress) {

        if (onValidate(mobile, pass)) {
            if (showProgress) {
                Singleton.getInstance().showProgressDialog(context);
            }

            apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").UserLoginService(mobile, pass, deviceType).enqueue(new Callback<UserLoginBean>() {
                @Override
                public void onResponse(@NonNull Call<UserLoginBean> call, Response<UserLoginBean> response) {
                    Log.e("response", "success");
                    Log.e("response", ":: " + response.raw());
                    if (response.body() == null) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    // The hash code is saved before onLoginSuccess runs, so the listener can
                    // already read it under "hash_code".
                    if (response.body().getStatus()) {
                        Singleton.getInstance().saveValue(context, "hash_code", response.body().getHCode().toString());
                        mListener.onLoginSuccess();

                    } else {
                        // A false status reaches only a Toast; the listener gets no callback.
                        Toast.makeText(context, response.body().getErrMsg(), Toast.LENGTH_SHORT).show();

                    }

                    // Runs after either branch, while the null-body path dismisses the dialog
                    // through onFailure instead.
                    Singleton.getInstance().dismissDialog();
                }

                @Override
                public void onFailure(Call<UserLoginBean> call, Throwable t) {
                    Log.e("response", "failure");
                    Singleton.getInstance().dismissDialog();

                    try {
                        throw new InterruptedException("Erro na comunicação com o servidor!");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Always shows the progress dialog, unlike onSubmit, and does no local check of the mobile
     * value.
     */
    public void getPassword(String mobile) {

        Singleton.getInstance().showProgressDialog(context);


        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getPassword(mobile).enqueue(new Callback<OtpResponse>() {
            @Override
            public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                // When the status is true, the password from the body is passed to onGetPassword;
                // otherwise the body's errMsg is shown as a Toast.
                if (response.body().isStatus()) {
                    mListener.onGetPassword(response.body().getPassword());
                }else {
                    Toast.makeText(context,response.body().getErrMsg(),Toast.LENGTH_SHORT).show();
                }

                Singleton.getInstance().dismissDialog();
            }

            @Override
            public void onFailure(Call<OtpResponse> call, Throwable t) {
                Log.e("response", "failure");
                Singleton.getInstance().dismissDialog();
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The callbacks cover validation errors and successful results only; failed requests and
     * server errors never reach the listener.
     */
    public interface UserLoginPresenterListener {
        void showMobileError();

        void showPasswordError();

        void onLoginSuccess();

        void onGetPassword(String pass);
    }

}

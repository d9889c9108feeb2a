/*
 * Registers the phone number, push token and Android id with the server, tagging the platform as
 * "android". On a "true" status it saves the phone_number and uid the server returns into
 * Singleton storage, where the badge, list and event presenters read them, and then calls
 * onRegistrationSuccess. On any other status the server's message is shown as a toast and the
 * progress dialog is hidden. Every path also dismisses the dialog held by the Singleton.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.RegisterBean;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.BaseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RegisterPhonePresenterImpl implements Constants {

    private final RegisterPresenterListener mListener;
    private final Context context;
    private final ApiClient apiClient;

    public RegisterPhonePresenterImpl(RegisterPresenterListener mListener,Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    /**
     * Shows no dialog itself. The callbacks close both the listener's progress dialog and the one
     * held by the Singleton.
     */
    public void sendRegistrationToServer(String phoneNumber,String token,String androidId) {

        apiClient.createService("https://api.example/web_new/").RegisterPhoneService(phoneNumber,token,androidId,"android").enqueue(new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> registerBeanResponse) {
                if (registerBeanResponse.body() == null) {
                    onFailure(call, new HttpException(registerBeanResponse));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + registerBeanResponse.raw());
                if (registerBeanResponse.body().getStatus().equals("true")) {
                    // Both saved values come from the response, not the arguments, so the stored
                    // phone number is whatever the server returns.
                    Singleton.getInstance().saveValue(context, "phone_number", registerBeanResponse.body().getPhoneNumber());
                    Singleton.getInstance().saveValue(context, "uid", registerBeanResponse.body().getUid());
                    mListener.onRegistrationSuccess();
                } else {
                    Toast.makeText(context, registerBeanResponse.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mListener.hideProgressDialog();
                }
                // Runs after either branch, so the Singleton's dialog closes whether registration
                // was accepted or refused.
                Singleton.getInstance().dismissDialog();
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                Log.e("response", "failure");
                // A null body reaches this method too, so the Singleton's dialog and the
                // listener's progress dialog are both closed on HTTP errors as well as network
                // failures.
                Singleton.getInstance().dismissDialog();
                mListener.hideProgressDialog();

                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface RegisterPresenterListener extends BaseView {

        void onRegistrationSuccess();
    }
}

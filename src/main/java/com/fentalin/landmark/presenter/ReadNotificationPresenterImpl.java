/*
 * Tells the server that a user has read one notification and calls the listener's onSuccess when
 * the reply's status is "true". It shows no progress dialog. Any other status, or a failed call,
 * produces only log output, so the listener hears nothing in those cases.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.ReadNotificationModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadNotificationPresenterImpl implements Constants {

    private final ReadNotificationPresenter mListener;
    private final Context context;
    private final ApiClient apiClient;

    public ReadNotificationPresenterImpl(ReadNotificationPresenter mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    /**
     * uid and id come from the caller rather than from Singleton storage, unlike the badge and
     * list presenters.
     */
    public void readNotification(String uid, String id) {
        apiClient.createService("https://api.example/web_new/").readNotification(uid,id).enqueue(new Callback<ReadNotificationModel>() {
            @Override
            public void onResponse(Call<ReadNotificationModel> call, Response<ReadNotificationModel> response) {
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                if (response.body().getStatus().equals("true")){
                    mListener.onSuccess();
                }
            }
            @Override
            public void onFailure(Call<ReadNotificationModel> call, Throwable t) {
                Log.e("response", "failure");
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A single callback with no arguments; nothing from the reply's body is passed on.
     */
    public interface ReadNotificationPresenter {
        void onSuccess();
    }
}

/*
 * Fetches the notification count for the stored user and pushes it to two badge setters on a
 * listener. The uid and phone number are read from Singleton storage at call time, so they must
 * have been saved before this runs. On a "true" status the count is cached in the Singleton's
 * count field and as a stored string, then given to the listener. Any other outcome only writes
 * log lines. No progress dialog is involved.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.NotificationBadgeCountModel;
import com.fentalin.landmark.utils.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationBadgeCountPresenterImpl implements Constants {

    private final NotificationBadgeCountPresenter mListener;
    private final Context context;
    private final ApiClient apiClient;

    public NotificationBadgeCountPresenterImpl(NotificationBadgeCountPresenter mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    public void getNotificationBadgeCount() {
        apiClient.createService("https://api.example/web_new/").getNotificationBadgeCount(
                Singleton.getInstance().getValue(context, "uid"),
                Singleton.getInstance().getValue(context, "phone_number")).enqueue(new Callback<NotificationBadgeCountModel>() {
            @Override
            public void onResponse(@NonNull Call<NotificationBadgeCountModel> call, Response<NotificationBadgeCountModel> response) {
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                // The null check comes first, so a non-2xx reply or missing body skips the update
                // and leaves the earlier badge values untouched.
                if (response.body() != null && response.body().getStatus().equals("true")) {
                    int count = response.body().getCount();
                    Singleton.getInstance().count = response.body().getCount();
                    // The count is stored as text: a count of 7 is saved as "7", matching the
                    // string-valued saveValue/getValue pair used for uid and phone_number.
                    Singleton.getInstance().saveValue(context, "count", String.valueOf(count));
                    Log.d("count", "" + count);
                    mListener.setNotificationBadgeCount(count);
                    mListener.setLauncherBadgeCount(count);
                }
            }

            @Override
            public void onFailure(Call<NotificationBadgeCountModel> call, Throwable t) {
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
     * Implemented by the screen that owns the badges. Both methods receive the same count from one
     * response.
     */
    public interface NotificationBadgeCountPresenter {

        void setNotificationBadgeCount(int count);
        void setLauncherBadgeCount(int count);

    }

}

/*
 * Loads blast notifications for a user and deletes single notifications, forwarding results to a
 * BlastViews listener. Both calls are queued asynchronously through Retrofit against the same base
 * URL. A null body is wrapped in an HttpException and sent down the failure branch, which only
 * logs and hides the progress dialog without any error callback to the listener.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.NotiDeleteResponse;
import com.fentalin.landmark.model.NotificationsModel.BlastNotificationRes;
import com.fentalin.landmark.view.BlastViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BlastNotiPresenterImpl implements Constants, BlastNotiPresenter {

    private final BlastViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public BlastNotiPresenterImpl(BlastViews listener, Context context) {
        this.mListener = listener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    /**
     * Sends the user id and time zone id to the notification endpoint; a status of "true" in any
     * letter case passes the data to onSuccess, and any other status calls onError.
     */
    @Override
    public void getBlastNoti(String user_id, String timeZoneId,boolean isProgressView) {
        apiClient.createService("https://api.example/web_new/")
                .getBLastNotifications(user_id,timeZoneId).enqueue(new Callback<BlastNotificationRes>() {
            @Override
            public void onFailure(Call<BlastNotificationRes> call, Throwable t) {
                Log.e("response", "failure" + t);
                mListener.hideProgressDialog();
            }

            @Override
            public void onResponse(Call<BlastNotificationRes> call, Response<BlastNotificationRes> response) {
                // Checked before logging, so the success logs only appear when a body was decoded.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("response", "success");
                // Logging response.raw() prints the OkHttp summary (protocol, code, message, URL),
                // not the decoded body.
                Log.e("response", ":: " + response.raw());
                if (response.body().getStatus().equalsIgnoreCase("true")) {
                    mListener.onSuccess(response.body().getData());
                } else {
                    mListener.onError();
                }

            }
        });
    }

    /**
     * Opens the progress dialog before the delete request; every reply path ends by hiding it.
     */
    @Override
    public void removeNotification(String notificationId) {
        mListener.showProgressDialog();
        apiClient.createService("https://api.example/web_new/")
                .removeNotification(notificationId).enqueue(new Callback<NotiDeleteResponse>() {
            @Override
            public void onFailure(Call<NotiDeleteResponse> call, Throwable t) {
                Log.e("response", "failure");
                mListener.hideProgressDialog();
            }

            @Override
            public void onResponse(Call<NotiDeleteResponse> call, Response<NotiDeleteResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                // Unlike getBlastNoti, this comparison is case-sensitive: only the exact lowercase
                // "true" reaches onSuccessDelete.
                if (response.body().getStatus().equals("true")) {
                    mListener.hideProgressDialog();
                    mListener.onSuccessDelete(response.body().getData());
                } else {
                    mListener.onError();
                    mListener.hideProgressDialog();
                }
                mListener.hideProgressDialog();
            }
        });
    }

}

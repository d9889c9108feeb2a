/*
 * Fetches and deletes notifications over Retrofit for a NormalNotiViews screen and reports each
 * outcome through that view. Each public method shows the progress dialog (optionally, for the
 * fetch), enqueues an asynchronous call, and its callback routes the parsed body to a success or
 * error method before hiding the dialog. A missing body is turned into an HttpException and passed
 * to the callback's own onFailure. Failed HTTP replies and network errors therefore share one
 * path, which only logs and hides the dialog. Between calls the presenter keeps only the view, the
 * context and the one ApiClient made in the constructor.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.NotiDeleteResponse;
import com.fentalin.landmark.model.NotificationsModel.NormalNotificationRes;
import com.fentalin.landmark.view.NormalNotiViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class NormalNotiPresenterImpl implements Constants, NormalNotiPresenter {

    private final NormalNotiViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public NormalNotiPresenterImpl(NormalNotiViews mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        // Each presenter owns its own ApiClient, and createService is called again with the base
        // address on every request.
        this.apiClient = new ApiClient();
    }
    @Override
    public void getNormalNoti(String uid, String timeZoneId,boolean isProgressDialogue) {
        if (isProgressDialogue){
            mListener.showProgressDialog();
        }
        apiClient.createService("https://api.example/web_new/").getNormalNotifications(uid,timeZoneId).enqueue(new Callback<NormalNotificationRes>() {
            @Override
            public void onResponse(Call<NormalNotificationRes> call, Response<NormalNotificationRes> normalNotificationRes) {
                // Retrofit leaves body() null for responses outside the 2xx range. Sending them to
                // onFailure keeps the dialog from staying open.
                if (normalNotificationRes.body() == null) {
                    onFailure(call, new HttpException(normalNotificationRes));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + normalNotificationRes.raw());
                // The status must be exactly the string "true". Any other value, for example
                // "false" or "TRUE", goes to onError and no data is delivered.
                if (normalNotificationRes.body().getStatus().equals("true")){
                    mListener.onSuccess(normalNotificationRes.body().getData());
                }else {
                    mListener.onError();
                }
                mListener.hideProgressDialog();
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<NormalNotificationRes> call, Throwable t) {
                Log.e("response", "failure");
                mListener.hideProgressDialog();
            }
        });
    }


    @Override
    public void removeNotification(String id) {
        mListener.showProgressDialog();
        apiClient.createService("https://api.example/web_new/").removeNotification(id).enqueue(new Callback<NotiDeleteResponse>() {
            @Override
            public void onResponse(Call<NotiDeleteResponse> call, Response<NotiDeleteResponse> deleteResponse) {
                if (deleteResponse.body() == null) {
                    onFailure(call, new HttpException(deleteResponse));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + deleteResponse.raw());
                if (deleteResponse.body().getStatus().equals("true")){
                    mListener.hideProgressDialog();
                    mListener.onSuccessDelete(deleteResponse.body().getData());
                }else {
                    mListener.onError();
                    mListener.hideProgressDialog();
                }
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<NotiDeleteResponse> call, Throwable t) {
                Log.e("response", "failure");
                mListener.hideProgressDialog();
            }
        });
    }
}

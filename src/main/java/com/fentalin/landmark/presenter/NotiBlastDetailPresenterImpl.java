/*
 * Loads the detail of one blast notification by id and hands it to a NotiBlastDetailViews screen,
 * as one of the NotificationDeatilPresenter implementations. The progress dialog is shown before
 * the asynchronous request and hidden on every callback path.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.NotificationsModel.NotificaionBlastDetailModel;
import com.fentalin.landmark.view.NotiBlastDetailViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class NotiBlastDetailPresenterImpl implements Constants, NotificationDeatilPresenter {

    private final NotiBlastDetailViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public NotiBlastDetailPresenterImpl(NotiBlastDetailViews mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getNotification(String id) {
        mListener.showProgressDialog();
        apiClient.createService("https://api.example/web_new/").getBlastNotiDetail(id).enqueue(new Callback<NotificaionBlastDetailModel>() {
            @Override
            public void onResponse(Call<NotificaionBlastDetailModel> call, Response<NotificaionBlastDetailModel> notificationDetailModel) {
                if (notificationDetailModel.body() == null) {
                    onFailure(call, new HttpException(notificationDetailModel));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + notificationDetailModel.raw());
                // Only an exact "true" status delivers data. Anything else calls onError, which
                // takes no message.
                if (notificationDetailModel.body().getStatus().equals("true")){
                    mListener.onDetailSuccess(notificationDetailModel.body().getData());
                }else {
                    mListener.onError();
                }
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<NotificaionBlastDetailModel> call, Throwable t) {
                // The throwable is appended to the log text, so the exception's description
                // appears in the failure entry.
                Log.e("response", "failure"+t);
                mListener.hideProgressDialog();
            }
        });
    }
}

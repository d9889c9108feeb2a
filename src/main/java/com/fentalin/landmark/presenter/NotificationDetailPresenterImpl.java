/*
 * Loads one regular notification's detail by id for a NotiDetailViews screen. It shares the
 * NotificationDeatilPresenter contract with the blast-detail presenter but calls getNotiDetail
 * instead. Unlike its sibling presenters, it writes no log entries.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.NotificationsModel.NotificaionDetailModel;
import com.fentalin.landmark.view.NotiDetailViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class NotificationDetailPresenterImpl implements Constants, NotificationDeatilPresenter {

    private final NotiDetailViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public NotificationDetailPresenterImpl(NotiDetailViews mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getNotification(String id) {
        // The dialog is shown before enqueuing, and each branch of the callback below ends with
        // hideProgressDialog.
        mListener.showProgressDialog();
        apiClient.createService("https://api.example/web_new/").getNotiDetail(id).enqueue(new Callback<NotificaionDetailModel>() {
            @Override
            public void onResponse(Call<NotificaionDetailModel> call, Response<NotificaionDetailModel> notificationDetailModel) {
                // A null body becomes an HttpException passed to onFailure, which discards it and
                // only hides the dialog. The view then gets neither onDetailSuccess nor onError.
                if (notificationDetailModel.body() == null) {
                    onFailure(call, new HttpException(notificationDetailModel));
                    return;
                }
                if (notificationDetailModel.body().getStatus().equals("true")){
                    mListener.onDetailSuccess(notificationDetailModel.body().getData());
                }else {
                    mListener.onError();
                }
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<NotificaionDetailModel> call, Throwable t) {
                mListener.hideProgressDialog();
            }
        });
    }
}

/*
 * Implements EventPresenter for upcoming events and for like or interest actions, reporting to an
 * UpEventsViews listener. Each method shows progress, sends the stored "uid" with a Retrofit
 * request, and hides progress once the response has been routed. Both methods send a null body to
 * their own onFailure, which hides progress without any error callback to the view.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.LikeInterestModel;
import com.fentalin.landmark.model.UpcomingEventModel;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.UpEventsViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class UpcomingPresenterImpl implements Constants, EventPresenter {

    private final UpEventsViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public UpcomingPresenterImpl(UpEventsViews mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getEventList() {
        mListener.showProgressDialog();


        apiClient.createService("https://admin.example/web_new/").getUpComing(Singleton.getInstance().getValue(context, "uid")).enqueue(new Callback<UpcomingEventModel>() {
            @Override
            public void onResponse(Call<UpcomingEventModel> call, Response<UpcomingEventModel> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());

                // The check is an exact, case-sensitive string match, so a status such as "True"
                // goes to onError with the body's message.
                if (response.body().getStatus().equals("true")) {
                    mListener.onSuccess(response.body().getData());
                } else {
                    mListener.onError(response.body().getMessage());
                }
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<UpcomingEventModel> call, Throwable t) {
                // The view is not told about the failure; it only sees the progress dialog
                // closing.
                Log.e("response", "failure");
                mListener.hideProgressDialog();
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getLike(String eventId, String likeType) {
        mListener.showProgressDialog();


        apiClient.createService("https://admin.example/web_new/").getLikeInterest(Singleton.getInstance().getValue(context, "uid"), eventId, likeType).enqueue(new Callback<LikeInterestModel>() {
            @Override
            public void onResponse(Call<LikeInterestModel> call, Response<LikeInterestModel> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());


                // This status is compared case-insensitively, so "OK" and "ok" both count as
                // success, and either branch forwards the body's message.
                if (response.body().getStatus().equalsIgnoreCase("ok")) {
                    mListener.onLikeSuccess(response.body().getMessage());
                } else {
                    mListener.onLikeError(response.body().getMessage());
                }

                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<LikeInterestModel> call, Throwable t) {
                Log.e("response", "failure");
                mListener.hideProgressDialog();
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}

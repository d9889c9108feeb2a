/*
 * Loads the home screen data and the user stories for a device id and pushes them to a HomeViews
 * instance. Each method builds a service and enqueues its own asynchronous call, so the two
 * complete independently and in any order. getHomeData shows the progress dialog itself.
 * getUserStories does not show it but hides it on every reply, so whichever call finishes first
 * may close a dialog the other opened.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.HomeModel.HomeRes;
import com.fentalin.landmark.story.models.UserStoriesResponse;
import com.fentalin.landmark.view.HomeViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class HomePresenterImpl implements Constants, HomePresenter {

    private final HomeViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public HomePresenterImpl(HomeViews homeViews, Context context) {
        this.mListener = homeViews;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void getHomeData(String userDeviceId) {
        mListener.showProgressDialog();
        // A successful home data reply calls onSuccess without hiding the dialog here. Only the
        // error branch and onFailure hide it, so closing it after success is left to the view.
        apiClient.createService("https://api.example/web_new/").getHomeData(userDeviceId).enqueue(new Callback<HomeRes>() {
            @Override
            public void onResponse(@NonNull Call<HomeRes> call, @NonNull Response<HomeRes> response) {
                if (response.body() != null){
                    if (response.body().getStatus().equalsIgnoreCase("true")){
                       mListener.onSuccess(response.body().getData());
                    }else {
                        mListener.hideProgressDialog();
                        mListener.onError(response.body().getMessage());
                    }
                } else {
                    // A null body becomes an HttpException, so the same onFailure path hides the
                    // dialog and reports the localized message.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeRes> call, Throwable t) {
                mListener.hideProgressDialog();
                mListener.onFailure(t.getLocalizedMessage());
                Log.e("response1111","failure"+t);
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException err) {
                    err.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getUserStories(String userDeviceId) {
        apiClient.createService("https://api.example/web_new/").getUserStories(userDeviceId).enqueue(new Callback<UserStoriesResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserStoriesResponse> call, Response<UserStoriesResponse> response) {
                Log.i("TAG", "onResponsesdsd: "+response.body());
                mListener.hideProgressDialog();
                // Status is compared case-insensitively. A null body skips both branches, so the
                // view gets neither stories nor an error.
                if (response.body()!=null && response.body().getStatus().equalsIgnoreCase("true")){
                    mListener.setStories(response.body().getResponse());
                }
                else if (response.body()!=null) {
                    mListener.onError(response.body().getMessage());

                }
            }

            @Override
            public void onFailure(@NonNull Call<UserStoriesResponse> call, Throwable t) {
                // Unlike getHomeData, a story failure only hides the dialog and logs; the view's
                // onFailure is not called.
                mListener.hideProgressDialog();
                Log.e("response1111","failure"+t);
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException err) {
                    err.printStackTrace();
                }
            }
        });
    }
}

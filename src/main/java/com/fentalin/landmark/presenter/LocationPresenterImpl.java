/*
 * Reports a device's latitude and longitude to the server and tells a LocationViews whether the
 * update was accepted. getUpdateLatLng enqueues an asynchronous call without showing a progress
 * dialog, yet every outcome hides one, so the view must allow hiding when none is shown. A null
 * body is sent into onFailure, which hides the dialog and logs but does not call the view's error
 * methods.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.LocationModel;
import com.fentalin.landmark.view.LocationViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LocationPresenterImpl implements Constants, LocationPresenter {
    private final LocationViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public LocationPresenterImpl(LocationViews locationViews, Context context) {
        this.mListener = locationViews;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void getUpdateLatLng(String deviceID,String currentLatitude,String currentLongitude) {

        // Coordinates are passed as strings, exactly as the caller formats them.
        apiClient.createService("https://api.example/web_new/").getUpdateLatLng(deviceID,currentLatitude,currentLongitude).enqueue(new Callback<LocationModel>() {
            @Override
            public void onResponse(Call<LocationModel> call, Response<LocationModel> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                // Unlike the other presenters, this comparison is case-sensitive: "true" succeeds,
                // while "True" or "TRUE" goes to onError with the server message.
                if (response.body().getStatus().equals("true")) {
                    mListener.onSuccess(response.body().getMessage());
                }else {
                    mListener.onError(response.body().getMessage());
                }
                mListener.hideProgressDialog();
            }
            @Override
            public void onFailure(Call<LocationModel> call, Throwable t) {
                Log.e("response", "failure");
                mListener.hideProgressDialog();
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException err) {
                    err.printStackTrace();

                }

            }
        });
    }
}

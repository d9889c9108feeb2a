/*
 * Requests a member's brand purchase details by hash code and reports them to a BrandPurViews
 * listener. It shows the progress dialog, queues the call asynchronously through Retrofit on the
 * same base URL as the cashback presenters, and hides the dialog on every path, including a null
 * body routed through onFailure.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.royalClub.BrandPurRes;
import com.fentalin.landmark.view.BrandPurViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BrandPurPresenterImpl implements BrandPurPresenter {

    private final BrandPurViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public BrandPurPresenterImpl(BrandPurViews listener, Context context) {
        this.mListener = listener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getBrandPurList(String memberHashCode) {
        mListener.showProgressDialog();
        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/")
                .getBrandPur(memberHashCode).enqueue(new Callback<BrandPurRes>() {
            @Override
            public void onFailure(Call<BrandPurRes> call, Throwable t) {
                Log.e("response", "failure" + t);
                mListener.hideProgressDialog();
            }

            @Override
            public void onResponse(Call<BrandPurRes> call, Response<BrandPurRes> response) {
                // These logs run before the null-body check, so they also fire for error replies.
                Log.e("response", "success");
                Log.e("response111111111", ":: " + response.raw());
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Success needs both a true Status and a non-empty detail list; a true status with
                // zero entries still goes to onError with the server's ErrMsg.
                if (response.body().getStatus() && response.body().getBranDetails().size()>0) {
                    mListener.onSuccess(response.body().getBranDetails());
                } else {
                    mListener.onError(response.body().getErrMsg());
                }
                mListener.hideProgressDialog();

            }
        });
    }
}

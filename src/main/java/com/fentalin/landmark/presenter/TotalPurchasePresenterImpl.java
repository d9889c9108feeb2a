/*
 * Requests a member's purchase history and reports it to a PurcahseViews listener.
 * getTotalPurchaseData shows progress and enqueues a Retrofit call with the given hash code. The
 * callback then chooses between onSuccess and onError from the body's status flag and history
 * size.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.royalClub.TotalPurchaseRes;
import com.fentalin.landmark.view.PurcahseViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class TotalPurchasePresenterImpl implements Constants, TotalPurchasePresenter {

    private final PurcahseViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public TotalPurchasePresenterImpl(PurcahseViews mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getTotalPurchaseData(String memberHashCode) {

        mListener.showProgressDialog();

        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getPurchaseData(memberHashCode).enqueue(new Callback<TotalPurchaseRes>() {
            @Override
            public void onResponse(Call<TotalPurchaseRes> call, Response<TotalPurchaseRes> response) {
                Log.e("response", "success");
                Log.e("response111111111", ":: " + response.raw());

                // A null body goes to onFailure, which only logs and hides progress, so the view
                // gets no onError for it.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getStatus()) {
                    // Even with a true status, an empty history is reported through onError with
                    // the body's errMsg.
                    if (response.body().getShopHistory().size() > 0) {
                        mListener.onSuccess(response.body().getShopHistory());
                    } else {
                        mListener.onError(response.body().getErrMsg());
                    }

                } else {
                    mListener.onError(response.body().getErrMsg());
                }
                // Progress is hidden only after the view has been notified.
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<TotalPurchaseRes> call, Throwable t) {
                Log.e("response", "failure" + t);
                mListener.hideProgressDialog();

            }
        });


    }

}

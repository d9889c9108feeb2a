/*
 * Fetches bonus-slab data for the reward-points screen with one asynchronous Retrofit call. When
 * the status is true the whole response goes to the view; otherwise the server's errMsg goes to
 * onError. The view's progress dialog is shown before the call and hidden on every path.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.bonusslab.BonusSlabResponse;
import com.fentalin.landmark.view.viewinterfaces.RewardPointView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RewardPointPresenterImpl implements RewardPointPresenter {

    private final RewardPointView mView;
    private final Context context;
    private final ApiClient apiClient;

    public RewardPointPresenterImpl(RewardPointView mView, Context context) {
        this.mView = mView;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void getRewardPoints() {
        mView.showProgressDialog();
        Call<BonusSlabResponse> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getRewardPoints();
        call.enqueue(new Callback<BonusSlabResponse>() {
            @Override
            public void onResponse(Call<BonusSlabResponse> call, Response<BonusSlabResponse> response) {
                Log.e("response", "success");
                // response.raw() is the underlying OkHttp response, so this logs the status line
                // and URL, not the body.
                Log.e("response111111111", ":: " + response.raw());

                if (response.body() == null) {
                    // A null body is rerouted to onFailure, which hides the dialog. Like a network
                    // error, this path only writes a log line and never calls onError.
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().isStatus()) {
                    // The whole BonusSlabResponse is handed over, so the view chooses which fields
                    // to show.
                    mView.setRewardPoint(response.body());

                } else {
                    mView.onError(response.body().getErrMsg());
                }
                mView.hideProgressDialog();

            }

            @Override
            public void onFailure(Call<BonusSlabResponse> call, Throwable t) {
                Log.e("response", "failure" + t);
                mView.hideProgressDialog();
            }
        });
    }
}

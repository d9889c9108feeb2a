/*
 * Loads a member's shopping bonus slab details with one asynchronous Retrofit call and reports
 * them to a ShopingBonusViews listener. The listener's progress dialog is shown first and hidden
 * after either outcome.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.royalClub.ShopingBonusRes;
import com.fentalin.landmark.view.ShopingBonusViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopingBonusPresenterImpl implements Constants, ShopingBonusPresenter {

    private final ShopingBonusViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public ShopingBonusPresenterImpl(ShopingBonusViews mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void getBonusData(String memberHashCode) {

        mListener.showProgressDialog();
        Call<ShopingBonusRes> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getBonusData(memberHashCode);

        call.enqueue(new Callback<ShopingBonusRes>() {
            @Override
            public void onResponse(Call<ShopingBonusRes> call, Response<ShopingBonusRes> response) {
                Log.e("response", "success");
                Log.e("response111111111", ":: " + response.raw());

                // Success needs both a true status and a non-empty slab list. A reply with status
                // true and zero entries still goes to onError with the body's errMsg.
                if (response.body().getStatus() && response.body().getSlaDetails().size() > 0) {
                    mListener.onSuccess(response.body().getSlaDetails());
                } else {
                    mListener.onError(response.body().getErrMsg());
                }
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<ShopingBonusRes> call, Throwable t) {
                Log.e("response", "failure" + t);
                // A failure logs and hides the dialog without calling onError.
                mListener.hideProgressDialog();
            }
        });
    }


}

/*
 * Fetches the details of one cashback coupon, identified by coupon number and scheme code, and
 * passes the whole response to the view. The progress dialog opens before the asynchronous
 * Retrofit call and closes on every outcome; transport errors and missing bodies reach the view's
 * onFailure with the throwable's message.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.CashbackCouponDetailResponse;
import com.fentalin.landmark.view.viewinterfaces.CashbackCouponDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CashbackCouponDetailPresenterImpl implements CashbackCouponDetailPresenter {

    private final CashbackCouponDetailView mView;
    private final Context context;
    private final ApiClient apiClient;

    public CashbackCouponDetailPresenterImpl(CashbackCouponDetailView view, Context context) {
        this.mView = view;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getCAshBackCouponDetails(String couponNo, String schemeCode) {
        mView.showProgressDialog();
        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/")
                .getCAshBackCouponDetails(couponNo,schemeCode).enqueue(new Callback<CashbackCouponDetailResponse>() {
            @Override
            public void onFailure(Call<CashbackCouponDetailResponse> call, Throwable t) {
                mView.onFailure(t.getLocalizedMessage());
                mView.hideProgressDialog();
            }

            @Override
            public void onResponse(Call<CashbackCouponDetailResponse> call, Response<CashbackCouponDetailResponse> response) {
                // An HttpException's message holds the HTTP code and reason, so that is the text
                // the view shows when the body is missing.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Success hands over the full response object rather than a nested list; a false
                // status shows the server's ErrMsg through onError instead.
                if(response.body().isStatus()){
                    mView.setCashbackCouponDetail(response.body());
                }else {
                    mView.onError(response.body().getErrMsg());
                }
                mView.hideProgressDialog();
            }
        });
    }
}

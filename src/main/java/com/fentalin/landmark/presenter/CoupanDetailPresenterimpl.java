/*
 * Fetches the coupon details for one member hash code over the network and hands the list to a
 * listener that also shows and hides a progress dialog. getCouponDetail shows the dialog, then
 * enqueues an asynchronous Retrofit call. The callback either delivers the list or ends in
 * onFailure, and both paths hide the dialog. A null body is routed into onFailure, so only one
 * place closes the dialog for that case.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.CoupanDetailResponse;
import com.fentalin.landmark.model.CouponDetailData;
import com.fentalin.landmark.view.BaseView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CoupanDetailPresenterimpl {
    private final CouponDetailListener mListener;
    private final Context context;
    private final ApiClient apiClient;

    public CoupanDetailPresenterimpl(Context context, CouponDetailListener couponDetailListener) {
        this.context = context;
        this.mListener = couponDetailListener;
        apiClient = new ApiClient();
    }

    public void getCouponDetail(String memberHashCode){
        Log.i("ContentValues", "getCouponDetail: "+memberHashCode);
        mListener.showProgressDialog();
        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getCoupanDetail(memberHashCode).enqueue(new Callback<CoupanDetailResponse>() {
            @Override
            public void onResponse(Call<CoupanDetailResponse> call, Response<CoupanDetailResponse> response) {
                Log.i("ContentValues", "onResponse: "+response.body());
                if (response.body() == null) {
                    // Wrapping the response in HttpException lets a missing body reuse the failure
                    // path instead of repeating its cleanup.
                    onFailure(call, new HttpException(response));
                    return;
                }
                // When status is false nothing reaches the listener; the dialog is still hidden
                // below.
                if(response.body().getStatus()){
                    Log.i("ContentValues", "onResponse: "+response.body());
                    mListener.allCouponDetail(response.body().getCouponDetails());
                }
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<CoupanDetailResponse> call, Throwable t) {
                mListener.hideProgressDialog();
                Log.i("ContentValues", "onFailure: "+t.getMessage());
            }
        });
    }

    public interface CouponDetailListener extends BaseView{
        void allCouponDetail(List<CouponDetailData> info);
    }
}

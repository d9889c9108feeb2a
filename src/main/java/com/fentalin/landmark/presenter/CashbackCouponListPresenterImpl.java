/*
 * Loads a customer's cashback coupons into one CashbackCouponListView, either through the plain
 * list call or through the active-coupon call, which also sends a coupon code. Both methods share
 * one shape: show the progress dialog, queue a Retrofit call on the same base URL, turn a null
 * body into an HttpException for the failure branch, then report the coupon list, the server's
 * error text or the failure message, and hide the dialog.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.CashbackCouponListResponse;
import com.fentalin.landmark.view.viewinterfaces.CashbackCouponListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CashbackCouponListPresenterImpl implements CashbackCouponListPresenter {

    private final CashbackCouponListView mView;
    private final Context context;
    private final ApiClient apiClient;

    public CashbackCouponListPresenterImpl(CashbackCouponListView view, Context context) {
        this.mView = view;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getCAshBackCoupons(String customer_id) {
        mView.showProgressDialog();
        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/")
                .getCAshBackCoupons(customer_id).enqueue(new Callback<CashbackCouponListResponse>() {
            @Override
            public void onFailure(Call<CashbackCouponListResponse> call, Throwable t) {
                // The failure branch both logs the throwable and forwards its localized message;
                // for an HttpException built from a missing body, that message holds the HTTP
                // code.
                Log.e("response", "failure" + t);
                mView.onFailure(t.getLocalizedMessage());
                mView.hideProgressDialog();
            }

            @Override
            public void onResponse(Call<CashbackCouponListResponse> call, Response<CashbackCouponListResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // With a true status the CBCouponsDetail list is passed to the view as it came; a
                // false status skips the list and shows ErrMsg through onError.
                if(response.body().isStatus()){
                    mView.setCashbackCouponList(response.body().getCBCouponsDetail());
                }else {
                    mView.onError(response.body().getErrMsg());
                }
                mView.hideProgressDialog();
            }
        });
    }

    /**
     * Same callbacks and error handling as getCAshBackCoupons; only the request adds the coupon
     * code, and its results arrive through the same setCashbackCouponList call.
     */
    @Override
    public void getCashbackActiveCoupons(String customer_id, String couponCode) {
        mView.showProgressDialog();
        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/")
                .getCashbackActiveCoupons(customer_id,couponCode).enqueue(new Callback<CashbackCouponListResponse>() {
            @Override
            public void onFailure(Call<CashbackCouponListResponse> call, Throwable t) {
                Log.e("response", "failure" + t);
                mView.onFailure(t.getLocalizedMessage());
                mView.hideProgressDialog();
            }

            @Override
            public void onResponse(Call<CashbackCouponListResponse> call, Response<CashbackCouponListResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The same status test as the plain list call, so both requests look alike to the
                // view once a reply arrives.
                if(response.body().isStatus()){
                    mView.setCashbackCouponList(response.body().getCBCouponsDetail());
                }else {
                    mView.onError(response.body().getErrMsg());
                }
                mView.hideProgressDialog();
            }
        });
    }
}

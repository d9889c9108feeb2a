/*
 * Loads either the brands or the offers for a branch and delivers them to a BrandsViews listener.
 * The two methods differ only in the endpoint: both open the progress dialog, queue a Retrofit
 * request parsed as BrandsModel, route a null body through the failure branch and hide the dialog
 * on every outcome. Failures are only logged, so the listener learns of them only through the
 * dialog closing.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.BrandsModel;
import com.fentalin.landmark.view.BrandsViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BrandsPresenterImpl implements Constants, BrandsPresenter {

    private final BrandsViews mListener;
    private final Context context;
    private final ApiClient apiClient;

    public BrandsPresenterImpl(BrandsViews listener, Context context) {
        this.mListener = listener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getBrands(String branchId) {
        mListener.showProgressDialog();
        apiClient.createService("https://api.example/web_new/")
                .getBrandsData(branchId).enqueue(new Callback<BrandsModel>() {
            @Override
            public void onFailure(Call<BrandsModel> call, Throwable t) {
                Log.e("response", "failure" + t);
                mListener.hideProgressDialog();
            }

            @Override
            public void onResponse(Call<BrandsModel> call, Response<BrandsModel> response) {
                // Retrofit leaves the body null for non-2xx replies; wrapping the response in
                // HttpException keeps its status code in the logged throwable.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                // Calling equalsIgnoreCase on the literal keeps a null status from throwing; null
                // or any value other than "true" falls to onError.
                if ("true".equalsIgnoreCase(response.body().getStatus())) {
                    mListener.OnSuccess(response.body().getData());
                } else {
                    mListener.onError();
                }
                mListener.hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as getBrands, and offers arrive through the same OnSuccess callback, so the
     * callback alone does not tell brands from offers.
     */
    @Override
    public void getOffers(String branchId) {
        mListener.showProgressDialog();
        apiClient.createService("https://api.example/web_new/")
                .getOffersData(branchId).enqueue(new Callback<BrandsModel>() {
            @Override
            public void onFailure(Call<BrandsModel> call, Throwable t) {
                Log.e("response", "failure" + t);
                mListener.hideProgressDialog();
            }

            @Override
            public void onResponse(Call<BrandsModel> call, Response<BrandsModel> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                if ("true".equalsIgnoreCase(response.body().getStatus())) {
                    mListener.OnSuccess(response.body().getData());
                } else {
                    mListener.onError();
                }
                mListener.hideProgressDialog();
            }
        });
    }
}

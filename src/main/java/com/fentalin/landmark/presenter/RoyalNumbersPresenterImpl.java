/*
 * Loads the royal numbers bean with one asynchronous Retrofit call. It shows the view's progress
 * dialog first and hides it when the call completes. A true status passes the whole bean to
 * setRoyalNumbers; otherwise the bean's errMsg goes to onError.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.RoyalNumbersBean;
import com.fentalin.landmark.view.viewinterfaces.RoyalNumbersView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoyalNumbersPresenterImpl implements RoyalNumbersPresenter {

    private final RoyalNumbersView mView;
    private final Context context;
    private final ApiClient apiClient;

    public RoyalNumbersPresenterImpl(RoyalNumbersView mView, Context context) {
        this.mView = mView;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void getRoyalNumbers() {
        mView.showProgressDialog();
        Call<RoyalNumbersBean> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").RoyalNumberService();

        call.enqueue(new Callback<RoyalNumbersBean>() {
            @Override
            public void onResponse(Call<RoyalNumbersBean> call, Response<RoyalNumbersBean> response) {
                Log.e("response", "success");
                Log.e("response111111111", ":: " + response.raw());

                // getStatus is read straight from the body, so this path assumes the reply carries
                // a parsed bean.
                if (response.body().getStatus()) {
                    mView.setRoyalNumbers(response.body());
                } else {
                    mView.onError(response.body().getErrMsg());
                }
                mView.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<RoyalNumbersBean> call, Throwable t) {
                Log.e("response", "failure" + t);
                // A failure only logs and hides the dialog; the view gets no error callback.
                mView.hideProgressDialog();
            }
        });

    }
}

/*
 * Asks the server whether a mobile number is already registered and routes the answer to a
 * MobileStatusCheckView. checkMobileStatus shows the progress dialog and enqueues an asynchronous
 * call, and every outcome hides the dialog again. A null body is turned into an HttpException and
 * sent to onFailure, which passes the throwable's localized message to the view.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.MobileStatusResponse;
import com.fentalin.landmark.view.viewinterfaces.MobileStatusCheckView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MobileStatusCheckPresenterImpl implements MobileStatusCheckPresenter {

    private final MobileStatusCheckView mView;
    private final Context context;
    private final ApiClient apiClient;

    public MobileStatusCheckPresenterImpl(MobileStatusCheckView view, Context context) {
        this.mView = view;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void checkMobileStatus(String mobileNo) {
        mView.showProgressDialog();
        // The number is passed through unchanged; no format check happens before the request.
        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").checkMobileStatus(mobileNo).enqueue(new Callback<MobileStatusResponse>() {
            @Override
            public void onResponse(Call<MobileStatusResponse> call, Response<MobileStatusResponse> response) {
                Log.e("response", "success");
                Log.e("response111111111", ":: " + response.raw());
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A true status leads to onMobileNoNotRegistered. A false status shows a fixed
                // already-registered message, not any text from the server.
                if (response.body().isStatus()) {
                    mView.onMobileNoNotRegistered();
                } else {
                    mView.onError("Verified Mobile No already Registered");
                }
                mView.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<MobileStatusResponse> call, Throwable t) {
                Log.e("response", "failure"+t);
                mView.hideProgressDialog();
                mView.onFailure(t.getLocalizedMessage());
            }
        });
    }
}

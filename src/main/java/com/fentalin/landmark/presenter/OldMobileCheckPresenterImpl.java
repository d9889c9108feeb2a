/*
 * Asks a separate service endpoint for the status of a mobile number. It tells an
 * OldMobileCheckView either the returned code or the server's error message. It never shows the
 * progress dialog, only hides it when the call ends, so showing it is left to the caller. Success
 * is a boolean status flag here rather than the "true" string the other presenters compare.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.OldMobileStatusResponse;
import com.fentalin.landmark.view.viewinterfaces.OldMobileCheckView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class OldMobileCheckPresenterImpl implements OldMobileCheckPresenter {

    private final OldMobileCheckView mView;
    private final Context context;
    private final ApiClient apiClient;

    public OldMobileCheckPresenterImpl(OldMobileCheckView mView, Context context) {
        this.mView = mView;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getOldMobileStatus(final String mobileNo) {

        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getOldMobileStatus(mobileNo)
                .enqueue(new Callback<OldMobileStatusResponse>() {

                    @Override
                    public void onResponse(Call<OldMobileStatusResponse> call, Response<OldMobileStatusResponse> oldMobileStatusResponse) {

                        Log.e("response", "success");
                        // The raw response is logged before the null check, so even failed HTTP
                        // replies leave a log line.
                        Log.e("response111111111", ":: " + oldMobileStatusResponse.raw());
                        // A null body is rerouted to onFailure, which logs the throwable and hides
                        // the dialog without notifying the view of an error.
                        if (oldMobileStatusResponse.body() == null) {
                            onFailure(call, new HttpException(oldMobileStatusResponse));
                            return;
                        }

                        // When the flag is true, the view receives getCode(). When it is false,
                        // the server's errMsg text is forwarded to onError unchanged.
                        if(oldMobileStatusResponse.body().isStatus()) {

                            mView.onSuccessfullyCheckOldMobile(oldMobileStatusResponse.body().getCode());

                        } else {

                            mView.onError(oldMobileStatusResponse.body().getErrMsg());
                        }

                        mView.hideProgressDialog();

                    }

                    @Override
                    public void onFailure(Call<OldMobileStatusResponse> call, Throwable t) {

                        Log.e("response", "failure" + t);
                        mView.hideProgressDialog();


                    }
                });
    }
}

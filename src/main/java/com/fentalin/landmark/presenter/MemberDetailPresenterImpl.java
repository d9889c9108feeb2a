/*
 * Fetches one member's details by id and hands the whole response object to a MemberDetailView.
 * getMemberDetails shows the progress dialog, then enqueues an asynchronous call. A true status
 * delivers the response, and a false one shows the server's error message. A null body is routed
 * into onFailure, which hides the dialog and logs the throwable but does not tell the view about
 * the error.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.memberdetail.MemberDetailResponse;
import com.fentalin.landmark.view.viewinterfaces.MemberDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MemberDetailPresenterImpl implements MemberDetailPresenter {

    private final MemberDetailView mView;
    private final Context context;
    private final ApiClient apiClient;

    public MemberDetailPresenterImpl(MemberDetailView memberDetailView, Context context) {
        this.mView = memberDetailView;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void getMemberDetails(String memberId) {
        mView.showProgressDialog();
        apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getMemberDetails(memberId).enqueue(new Callback<MemberDetailResponse>() {
            @Override
            public void onResponse(Call<MemberDetailResponse> call, Response<MemberDetailResponse> response) {
                Log.e("response", "success");
                Log.e("response111111111", ":: " + response.raw());
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Status here is a boolean, not a string, and the error text comes from getErrMsg
                // rather than getMessage.
                if (response.body().isStatus()) {
                    mView.setMemberDetails(response.body());
                } else {
                    mView.onError(response.body().getErrMsg());
                }
                // Hidden after either branch, so both success and a server error close the dialog.
                mView.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<MemberDetailResponse> call, Throwable t) {
                Log.e("response", "failure"+t);
                mView.hideProgressDialog();
            }
        });
    }
}

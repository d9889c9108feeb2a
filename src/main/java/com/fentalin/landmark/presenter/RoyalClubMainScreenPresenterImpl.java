/*
 * Serves the main club screen with three independent asynchronous Retrofit calls to the member
 * service, keyed by member hash code or phone number. A true status passes the body or one of its
 * values to the view. A false status reaches the view through onError, except for the OTP, where
 * it becomes a Toast built from the stored context. Transport failures and null bodies both end in
 * onFailure, which sends the view a fixed retry message and hides the progress dialog.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.MemberDetailMainScreenResponse;
import com.fentalin.landmark.model.OtpResponse;
import com.fentalin.landmark.model.shoppingstatus.ShoppingStatusResponse;
import com.fentalin.landmark.view.viewinterfaces.RoyalClubMainScreenView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RoyalClubMainScreenPresenterImpl implements RoyalClubMainScreenPresenter {

    private final RoyalClubMainScreenView mView;
    private final Context context;
    private final ApiClient apiClient;

    public RoyalClubMainScreenPresenterImpl(RoyalClubMainScreenView mView, Context context) {

        this.mView = mView;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void getMainScreenMemberDetails(String memberHashCode) {
        mView.showProgressDialog();
        Call<MemberDetailMainScreenResponse> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getMainScreenMemberDetails(memberHashCode);
        call.enqueue(new Callback<MemberDetailMainScreenResponse>() {
            @Override
            public void onResponse(Call<MemberDetailMainScreenResponse> call, Response<MemberDetailMainScreenResponse> response) {
                Log.e("response", "success");
                Log.e("response111111111", ":: " + response.raw());

                // The dialog is hidden before the null check, so a null body rerouted to onFailure
                // hides it a second time.
                mView.hideProgressDialog();

                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().isStatus()) {
                    mView.setMemberDetails(response.body());
                } else {
                    mView.onError(response.body().getErrMsg());
                }
            }

            @Override
            public void onFailure(Call<MemberDetailMainScreenResponse> call, Throwable t) {
                // The Throwable is neither logged nor shown; the view always gets the same fixed
                // message.
                mView.onFailure("Something Went Wrong.Please try again!");
                mView.hideProgressDialog();
            }
        });
    }

    @Override
    public void getOtp(final String number) {
        mView.showProgressDialog();
        Call<OtpResponse> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getOtp(number);
        call.enqueue(new Callback<OtpResponse>() {
            @Override
            public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                if (response.body().isStatus()) {
                    // The OTP comes back in the body's password field, and that value is what
                    // setOtp receives.
                    mView.setOtp(response.body().getPassword());
                } else {
                    // A false status shows errMsg as a short Toast through the stored context
                    // instead of calling the view's onError.
                    Toast.makeText(context, (response.body().getErrMsg()), Toast.LENGTH_SHORT).show();
                }
                mView.hideProgressDialog();

            }

            @Override
            public void onFailure(Call<OtpResponse> call, Throwable t) {
                Log.e("response", "failure");
                mView.onFailure("Something Went Wrong.Please try again!");
                mView.hideProgressDialog();
                // The InterruptedException is created, thrown and caught right here, so its only
                // effect is a stack trace in the log; nothing propagates to the caller.
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getShoppingStatus(String memberHashCode, String type) {
        // No progress dialog is shown here, though every outcome hides the view's dialog.
        Call<ShoppingStatusResponse> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getShoppingStatus(memberHashCode, type);
        call.enqueue(new Callback<ShoppingStatusResponse>() {
            @Override
            public void onResponse(Call<ShoppingStatusResponse> call, Response<ShoppingStatusResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                mView.hideProgressDialog();
                if (response.body().isStatus()) {
                    // The full ShoppingStatusResponse is passed on when the status is true.
                    mView.setShoppingStatus(response.body());
                } else {
                    mView.onError(response.body().getErrMsg());
                }
            }

            @Override
            public void onFailure(Call<ShoppingStatusResponse> call, Throwable t) {
                Log.e("response", "failure" + t);
                mView.onFailure("Something Went Wrong.Please try again!");
                mView.hideProgressDialog();
            }
        });
    }
}

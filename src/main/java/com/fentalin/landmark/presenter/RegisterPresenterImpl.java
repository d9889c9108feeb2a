/*
 * Connects the registration screen to the member web service through Retrofit. Each public method
 * builds a service from the same base path, enqueues one asynchronous call and reports back to the
 * RegisterView. Every callback first turns a missing body into an HttpException built from the
 * response and passes it to its own onFailure, so an error status or empty reply still ends in
 * onError. A present body is split on its status flag: true goes to a data callback, false goes to
 * onError with the server's errMsg. Progress UI comes from two places: the view's own dialog, and
 * a shared Singleton dialog that only registerMember uses.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.CityDetailResponse;
import com.fentalin.landmark.model.ClubRegisterResponse;
import com.fentalin.landmark.model.blockeddates.BlockedDatesResponse;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.RegisterView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RegisterPresenterImpl implements RegisterPresenter {

    private final ApiClient apiClient;
    private final RegisterView mView;
    /**
     * Read only by registerMember, which hands it to the Singleton progress dialog; the other
     * methods use the view's dialog instead.
     */
    Context context;

    public RegisterPresenterImpl(Context context, RegisterView view) {
        this.context = context;
        mView = view;
        // Each presenter builds its own ApiClient, and every request calls createService again
        // rather than reusing a stored service.
        apiClient = new ApiClient();
    }


    @Override
    public void getBlockedDates() {
        // No dialog is shown here, yet every outcome hides the view's dialog, so a dialog the
        // caller opened is closed on success, server error and failure alike.
        Call<BlockedDatesResponse> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getBlockedDates();

        call.enqueue(new Callback<BlockedDatesResponse>() {
            @Override
            public void onResponse(Call<BlockedDatesResponse> call, Response<BlockedDatesResponse> response) {
                if (response.body() == null) {
                    // Retrofit leaves the body null for non-2xx replies, so routing through
                    // onFailure gives this path the same hideProgressDialog and onError handling
                    // as a network error.
                    onFailure(call, new HttpException(response));
                    return;
                }
                mView.hideProgressDialog();
                Log.i("TAG", "onResponse: " + response.body().isStatus());
                // A true status passes the dt list to setBlockedDates; false shows the body's
                // errMsg instead.
                if (response.body().isStatus())
                    mView.setBlockedDates(response.body().getDt());
                else mView.onError(response.body().getErrMsg());
            }

            @Override
            public void onFailure(Call<BlockedDatesResponse> call, Throwable t) {
                Log.e("response", "failure" + t);
                mView.hideProgressDialog();
                // getLocalizedMessage may be null for some throwables, and that null is passed to
                // onError unchanged.
                mView.onError(t.getLocalizedMessage());
            }
        });
    }

    //-----------------getEnrolledCity---------------------
    @Override
    public void getEnrolledCity() {
        // Same flow as getBlockedDates, but the enrolled-city list goes to the view's spinner.
        Call<CityDetailResponse> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").getEnrolledCity();

        call.enqueue(new Callback<CityDetailResponse>() {
            @Override
            public void onResponse(Call<CityDetailResponse> call, Response<CityDetailResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                mView.hideProgressDialog();
                Log.i("TAG", "onResponse: " + response.body().isStatus());
                if (response.body().isStatus()) {
                    mView.setCityListInSpinner(response.body().getEnrollCity());
                } else mView.onError(response.body().getErrMsg());
            }

            @Override
            public void onFailure(Call<CityDetailResponse> call, Throwable t) {
                Log.e("response", "failure" + t);
                mView.hideProgressDialog();
                mView.onError(t.getLocalizedMessage());
            }
        });
    }


    //---------------------------registerMember---------------------
    @Override
    public void registerMember(String type, String billTransId, String name, String mobile, String email,
                               String couponDate, String couponType, String couponRem, String deviceType, String city, boolean isNewRegister) {

        // Shown through the Singleton with the stored context rather than through the view, so
        // only Singleton.dismissDialog closes it.
        Singleton.getInstance().showProgressDialog(context);
        Call<ClubRegisterResponse> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").registerMember(type, billTransId,
                name, mobile, email, couponDate, couponType, couponRem, deviceType, city);

        call.enqueue(new Callback<ClubRegisterResponse>() {
            @Override
            public void onResponse(Call<ClubRegisterResponse> call, Response<ClubRegisterResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.i("TAG", "onResponse: " + response.body().isStatus());
                if (response.body().isStatus()) {
                    // isNewRegister is never sent to the server; it only decides here whether the
                    // shared dialog is dismissed on success. When it is false, the dialog is still
                    // showing when onSuccessfullRegister receives the returned password.
                    if (isNewRegister)
                        Singleton.getInstance().dismissDialog();

                    mView.onSuccessfullRegister(response.body().getPassword());
                } else {
                    // A false status always dismisses the shared dialog, after onError has been
                    // called.
                    mView.onError(response.body().getErrMsg());
                    Singleton.getInstance().dismissDialog();

                }

            }

            @Override
            public void onFailure(Call<ClubRegisterResponse> call, Throwable t) {
                Log.e("response", "failure" + t);
                // Network errors and null bodies both arrive here; the shared dialog is dismissed
                // before the error reaches the view.
                Singleton.getInstance().dismissDialog();
                mView.onError(t.getLocalizedMessage());

            }
        });
    }

    //---------------updateMember---------------------------
    @Override
    public void updateMember(String memberHashCode, String email, String couponDate, String couponType, String couponRem, String deviceType, String city) {

        // Unlike registerMember, this uses the view's own dialog, which is hidden once a body or a
        // failure arrives.
        mView.showProgressDialog();
        Call<ClubRegisterResponse> call = apiClient.createService("https://203.0.113.10:8085/Services/AppServiceUsers.asmx/").updateMember(memberHashCode,
                email, couponDate, couponType, couponRem, deviceType, city);

        call.enqueue(new Callback<ClubRegisterResponse>() {
            @Override
            public void onResponse(Call<ClubRegisterResponse> call, Response<ClubRegisterResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                mView.hideProgressDialog();
                Log.i("TAG", "onResponse: " + response.body().isStatus());
                // On success the body's errMsg field is passed to onSuccessFullyUpdate, so the
                // server's message text serves as the confirmation.
                if (response.body().isStatus())
                    mView.onSuccessFullyUpdate(response.body().getErrMsg());
                else mView.onError(response.body().getErrMsg());

            }

            @Override
            public void onFailure(Call<ClubRegisterResponse> call, Throwable t) {
                Log.e("response", "failure" + t);
                mView.hideProgressDialog();
                mView.onError(t.getLocalizedMessage());
            }
        });
    }
}

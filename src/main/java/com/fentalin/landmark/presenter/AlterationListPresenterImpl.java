/*
 * Fetches the alteration list for a phone number and reports the outcome to an AlterationListView.
 * The request is queued asynchronously through Retrofit; the progress dialog opens before the call
 * and is hidden on every outcome, and the result reaches setAlterationList, noAlterationList or
 * onFailure.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.AlterationListResponse;
import com.fentalin.landmark.view.viewinterfaces.AlterationListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AlterationListPresenterImpl implements AlterationListPresenter {

    private final AlterationListView mView;
    private final Context context;
    private final ApiClient apiClient;

    public AlterationListPresenterImpl(Context context, AlterationListView view) {
        this.mView = view;
        this.context = context;
        // Each presenter builds its own ApiClient, and createService is called again for every
        // request.
        this.apiClient = new ApiClient();
    }

    @Override
    public void getAlterationList(String phoneNumber) {
        mView.showProgressDialog();
        apiClient.createService("https://api.example/web_new/")
                .getAlterationList(phoneNumber).enqueue(new Callback<AlterationListResponse>() {
            @Override
            public void onFailure(Call<AlterationListResponse> call, Throwable t) {
                mView.onFailure(t.getLocalizedMessage());
                mView.hideProgressDialog();
            }

            @Override
            public void onResponse(Call<AlterationListResponse> call, Response<AlterationListResponse> response) {
                mView.hideProgressDialog();
                // Retrofit gives a null body for non-2xx replies; rerouting to onFailure with an
                // HttpException gives the view a single error path whose message carries the HTTP
                // code.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The status text is compared ignoring case, so "TRUE" also counts as success; any
                // other value sends the server message to noAlterationList.
                if(response.body().getStatus().equalsIgnoreCase("true")){
                    mView.setAlterationList(response.body().getData());
                }else {
                    mView.noAlterationList(response.body().getMessage());
                }
            }
        });
    }
}

/*
 * Fetches the store list and reports it to a StoreListView through the StoreListPresenter
 * contract. getStoreList shows progress and enqueues a Retrofit request. The response is then
 * routed to setStoreList, onError or onFailure on the view.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.storelist.StoreListResponse;
import com.fentalin.landmark.view.StoreListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class StoreListPresenterNewImpl implements StoreListPresenter {

    private final Context context;
    private final ApiClient apiClient;
    private final StoreListView mView;

    public StoreListPresenterNewImpl(Context context, StoreListView mView) {
        this.mView = mView;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void getStoreList() {
        mView.showProgressDialog();

        apiClient.createService("https://admin.example/web_new/")
                .getStoreList()
                .enqueue(new Callback<StoreListResponse>() {
                    @Override
                    public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> response) {
                        // Progress is hidden first, so the null-body path below hides it a second
                        // time inside onFailure.
                        mView.hideProgressDialog();
                        // A missing body is wrapped in an HttpException built from the response
                        // and sent through onFailure, so the view gets onFailure rather than
                        // onError.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if (response.isSuccessful()) {
                            mView.setStoreList(response.body().getData());
                        } else {
                            // Only reached when a body is present but the HTTP status is not
                            // successful, and it passes the body's status value to onError.
                            mView.onError(response.body().getStatus());
                        }
                    }

                    @Override
                    public void onFailure(Call<StoreListResponse> call, Throwable t) {
                        mView.onFailure(t.getLocalizedMessage());
                        mView.hideProgressDialog();
                        try {
                            throw new InterruptedException("Erro na comunicação com o servidor!");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

/*
 * Sends a feedback form to the server and reports the outcome to a FeedbakView. putFeedback shows
 * the progress dialog and enqueues an asynchronous call. The response branch picks success or
 * error from the server's status string, and every path ends with the dialog hidden. A null body
 * is redirected into onFailure, which hides the dialog and passes the throwable's localized
 * message to the view.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.model.FeedbackResponse;
import com.fentalin.landmark.view.FeedbakView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FeedbackPresenterImpl implements FeedbackPresenter {

    private final FeedbakView mView;
    private final Context context;
    private final ApiClient apiClient;
    public FeedbackPresenterImpl(FeedbakView view, Context context) {
        this.mView = view;
        this.context = context;
        apiClient = new ApiClient();
    }

    @Override
    public void putFeedback(String mobileNumber, String userId, String billNumber, String takeCareToday, String lookingFor, String overallExp, String recommendFriends, String comment) {
        mView.showProgressDialog();
        apiClient.createService("https://api.example/web_new/").feedback(mobileNumber,userId,billNumber,takeCareToday,lookingFor,overallExp,recommendFriends,comment).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Status is a string compared case-insensitively, so "true" and "TRUE" both count
                // as success; any other value shows the server message as an error.
                if(response.body().getStatus().equalsIgnoreCase("true")){
                    mView.onSuccessfullFeddback(response.body().getMessage());
                }else {
                    mView.onError(response.body().getMessage());
                }
                mView.hideProgressDialog();

            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                Log.e("response1111","failure"+t);
                mView.hideProgressDialog();
                mView.onFailure(t.getLocalizedMessage());

                // This block only prints the stack trace of an exception it builds itself; nothing
                // is rethrown and no thread is interrupted.
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException err) {
                    err.printStackTrace();
                }
            }
        });

    }


}

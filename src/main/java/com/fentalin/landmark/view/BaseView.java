/*
 * Common view callbacks: showing and hiding a progress indicator, and reporting failure or error
 * messages.
 */
package com.fentalin.landmark.view;

public interface BaseView {
    void showProgressDialog();

    void onFailure(String appErrorMessage);

    void onError(String occouredError);

    void hideProgressDialog();
}

/*
 * View callbacks confirming submitted feedback with a message, plus BaseView's string error.
 */
package com.fentalin.landmark.view;

public interface FeedbakView extends BaseView {
    void onSuccessfullFeddback(String message);

    @Override
    void onError(String occouredError);
}

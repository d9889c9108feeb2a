/*
 * View callbacks reporting either a success message or a string error.
 */
package com.fentalin.landmark.view;

public interface LocationViews extends BaseView {

    void onSuccess(String msg);

    @Override
    void onError(String occouredError);

}

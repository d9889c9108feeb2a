/*
 * View callbacks for past events: a result list, string errors, and separate success and error
 * callbacks, each taking a string, for like actions.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.PastEventListModel;

import java.util.List;

public interface PastEventsViews extends BaseView {
    @Override
    void onError(String occouredError);

    void onSuccess(List<PastEventListModel> results);

    void onLikeSuccess(String result);

    void onLikeError(String result);

}

/*
 * View callbacks for upcoming events: a list of UpcomingEventListModel results, string errors, and
 * like outcomes reported as a success string or an error string.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.UpcomingEventListModel;

import java.util.List;

public interface UpEventsViews extends BaseView{

    @Override
    void onError(String occouredError);

    void onSuccess(List<UpcomingEventListModel> results);

    void onLikeSuccess(String result);

    void onLikeError(String result);


}

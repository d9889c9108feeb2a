/*
 * Home-screen view callbacks: the HomeResList response and the ResponseItem story list arrive
 * through separate methods, so they can be delivered independently, and errors come as strings.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.HomeModel.HomeResList;
import com.fentalin.landmark.story.models.ResponseItem;

import java.util.List;

public interface HomeViews extends BaseView {

    void onSuccess(HomeResList homeResList);

    void setStories(List<ResponseItem> storiesResponse);

    @Override
    void onError(String occouredError);
}

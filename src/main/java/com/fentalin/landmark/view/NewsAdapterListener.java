/*
 * Extends BaseView with two callbacks that each pass an UpcomingEventListModel, one for item
 * clicks and one for like clicks.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.UpcomingEventListModel;

public interface NewsAdapterListener extends BaseView{

    void getClickListener(UpcomingEventListModel eventDetail);

    void getLikeClickListener(UpcomingEventListModel eventDetail);
}

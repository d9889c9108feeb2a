/*
 * View callbacks delivering a single BlastNotiList detail item, with a no-argument error overload.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.NotificationsModel.BlastNotiList;

public interface NotiBlastDetailViews extends BaseView {
    void onDetailSuccess(BlastNotiList items);

    void onError();
}

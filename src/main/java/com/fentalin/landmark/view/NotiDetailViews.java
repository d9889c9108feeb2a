/*
 * View callbacks delivering a single NormalNotificationsList detail item, with a no-argument error
 * overload.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.NotificationsModel.NormalNotificationsList;

public interface NotiDetailViews extends BaseView {
    void onDetailSuccess(NormalNotificationsList items);

    void onError();
}

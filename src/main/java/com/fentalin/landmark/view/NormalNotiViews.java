/*
 * View callbacks for normal notifications: a loaded result list, a no-argument error overload
 * beside the string one, and a delete-confirmation message.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.NotificationsModel.NormalNotificationsList;

import java.util.List;

public interface NormalNotiViews extends BaseView {
    void onSuccess(List<NormalNotificationsList> results);

    void onError();

    void onSuccessDelete(String message);
}

/*
 * View callbacks for blast notifications: a loaded result list, a no-argument error overload
 * beside the string one, and a delete-confirmation message.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.NotificationsModel.BlastNotiList;

import java.util.List;

public interface BlastViews extends BaseView{
    void onSuccess(List<BlastNotiList> results);

    void onError();

    void onSuccessDelete(String message);
}

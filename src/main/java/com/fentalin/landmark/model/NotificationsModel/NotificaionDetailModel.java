/*
 * Counterpart of NotificaionBlastDetailModel for a single NormalNotificationsList: a status string
 * plus one data object, which is left null when the response carries no data key.
 */
package com.fentalin.landmark.model.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificaionDetailModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private NormalNotificationsList data = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public NormalNotificationsList getData() {
        return data;
    }

    public void setData(NormalNotificationsList data) {
        this.data = data;
    }

}

/*
 * Wraps a notification list reply: a status string plus the NotificationData entries decoded from
 * the data key.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Remains null when the reply has no data key, so callers must null-check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<NotificationData> data = null;

    public List<NotificationData> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<NotificationData> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

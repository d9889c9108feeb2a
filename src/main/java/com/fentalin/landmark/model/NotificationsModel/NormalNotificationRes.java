/*
 * Wraps a list response decoded by Gson in the same shape as BlastNotificationRes, a status string
 * plus a data array, but each element becomes a NormalNotificationsList. Data is null if the key
 * is missing.
 */
package com.fentalin.landmark.model.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NormalNotificationRes {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<NormalNotificationsList> data = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<NormalNotificationsList> getData() {
        return data;
    }

    public void setData(List<NormalNotificationsList> data) {
        this.data = data;
    }

}

/*
 * Wraps a list response decoded by Gson: a status string and a data array in which each element
 * becomes a BlastNotiList. Data stays null when the key is absent.
 */
package com.fentalin.landmark.model.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlastNotificationRes {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<BlastNotiList> data = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BlastNotiList> getData() {
        return data;
    }

    public void setData(List<BlastNotiList> data) {
        this.data = data;
    }

}

/*
 * Wraps a single-item response decoded by Gson: the status string plus one BlastNotiList object
 * under data rather than an array. Data stays null when the key is absent or JSON null.
 */
package com.fentalin.landmark.model.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificaionBlastDetailModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private BlastNotiList data = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BlastNotiList getData() {
        return data;
    }

    public void setData(BlastNotiList data) {
        this.data = data;
    }

}

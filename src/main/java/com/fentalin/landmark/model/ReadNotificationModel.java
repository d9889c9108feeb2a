/*
 * Gson fills only status; any other key in the response is ignored, because there is no field for
 * it.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of read_notification.php. Only the status is read.
 */
public class ReadNotificationModel {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of badge_count.php: the number of unread notifications. Gson also reads
 * a count sent as a numeric string.
 */
public class NotificationBadgeCountModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("count")
    @Expose
    private int count;

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

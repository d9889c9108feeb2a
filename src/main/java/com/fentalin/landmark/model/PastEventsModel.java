/*
 * Gson fills status, message and the event list. Status is text, so callers test it by string
 * comparison.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of past_events.php. A status of "true" means data holds the events;
 * otherwise the message says why.
 */
public class PastEventsModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the JSON has no "data" key, as on a failed status, so it needs a null check
     * before use.
     */
    @SerializedName("data")
    @Expose
    private List<PastEventListModel> data = null;

    public List<PastEventListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<PastEventListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

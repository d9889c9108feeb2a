/*
 * Top-level response wrapper that Gson fills with a status string, a list of Datum entries under
 * data, and a message. The message is typed as Object so any JSON type there, text or object, can
 * be held, and callers must check its type before use. The data list stays null when its key is
 * absent.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchDetailBean {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")
    @Expose
    private Object message;

    public List<Datum> getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

package com.fentalin.landmark.model.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of getHomePagenew.php. A status of "true" (any case) means data holds the home
 * lists; otherwise the message says why.
 */
public class HomeRes {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private HomeResList data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HomeResList getData() {
        return data;
    }

    public void setData(HomeResList data) {
        this.data = data;
    }
}

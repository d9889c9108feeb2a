/*
 * Response wrapper that Gson fills with a status string and a list of BrandsListModel entries
 * under data. The list stays null, not empty, when the data key is missing, so callers need a null
 * check before iterating.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandsModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<BrandsListModel> data = null;

    public List<BrandsListModel> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<BrandsListModel> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

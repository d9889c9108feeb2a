/*
 * Holds a record decoded by Gson from JSON under the keys department_name, id, short_name,
 * department_image and status, all kept as strings, plus the list of BlastNotiBranch entries under
 * branches. Unlike BlastNotiList it is not Parcelable, so it cannot be put into a Bundle or Intent
 * as it stands.
 */
package com.fentalin.landmark.model.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlastNotiStore {

    @SerializedName("department_name")
    @Expose
    private String departmentName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @SerializedName("department_image")
    @Expose
    private String departmentImage;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the JSON has no branches key, so callers that loop over getBranches have to
     * check for null first.
     */
    @SerializedName("branches")
    @Expose
    private List<BlastNotiBranch> branches = null;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDepartmentImage() {
        return departmentImage;
    }

    public void setDepartmentImage(String departmentImage) {
        this.departmentImage = departmentImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BlastNotiBranch> getBranches() {
        return branches;
    }

    public void setBranches(List<BlastNotiBranch> branches) {
        this.branches = branches;
    }
}

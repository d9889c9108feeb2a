/*
 * Models a store with a department name, short name, status, image and id, plus its branches, all
 * bound from JSON by Gson. Parcelling carries only the five strings: writeToParcel writes id,
 * departmentName, shortName, departmentImage and status, and the Parcel constructor reads them
 * back in that order. The branches list is skipped, so after a round trip through a Parcel it is
 * null even if it held HomeBranch objects before.
 */
package com.fentalin.landmark.model.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeStore implements Parcelable {

    @SerializedName("department_name")
    @Expose
    private String departmentName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("department_image")
    @Expose
    private String departmentImage;
    // Not written to the parcel
    @SerializedName("branches")
    @Expose
    private List<HomeBranch> branches = null;

    /**
     * The field initializer for branches runs before this body, so every store rebuilt here starts
     * with null branches.
     */
    protected HomeStore(Parcel in) {
        id = in.readString();
        departmentName = in.readString();
        shortName = in.readString();
        departmentImage = in.readString();
        status = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeStore> CREATOR = new Creator<HomeStore>() {
        @Override
        public HomeStore createFromParcel(Parcel in) {
            return new HomeStore(in);
        }

        @Override
        public HomeStore[] newArray(int size) {
            return new HomeStore[size];
        }
    };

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDepartmentImage() {
        return departmentImage;
    }

    public void setDepartmentImage(String departmentImage) {
        this.departmentImage = departmentImage;
    }

    public List<HomeBranch> getBranches() {
        return branches;
    }

    public void setBranches(List<HomeBranch> branches) {
        this.branches = branches;
    }

    /**
     * The order of these writes is the contract with the Parcel constructor; swapping two writes
     * would swap those two values on read without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(departmentName);
        dest.writeString(shortName);
        dest.writeString(departmentImage);
        dest.writeString(status);
    }
}

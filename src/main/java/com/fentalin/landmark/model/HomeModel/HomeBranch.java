/*
 * Holds one branch record (name, id, store id) that Gson fills from JSON keys and that Android can
 * pass between components as a Parcel. The Parcel constructor and writeToParcel form a pair: both
 * handle id, branch name and store id in that order.
 */
package com.fentalin.landmark.model.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeBranch implements Parcelable {

    @SerializedName("branch_name")
    @Expose
    private String branchName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("store_id")
    @Expose
    private String storeId;


    /**
     * Reads the three strings back in the order writeToParcel wrote them; a value that was null
     * when written comes back as null.
     */
    protected HomeBranch(Parcel in) {
        id = in.readString();
        branchName = in.readString();
        storeId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by its exact name to rebuild instances from a Parcel.
     */
    public static final Creator<HomeBranch> CREATOR = new Creator<HomeBranch>() {
        @Override
        public HomeBranch createFromParcel(Parcel in) {
            return new HomeBranch(in);
        }

        @Override
        public HomeBranch[] newArray(int size) {
            return new HomeBranch[size];
        }
    };

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(branchName);
        dest.writeString(storeId);
    }
}

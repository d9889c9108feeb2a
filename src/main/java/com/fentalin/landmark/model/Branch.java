/*
 * Describes one branch, filled by Gson from JSON keys such as branch_name and open_hours, and also
 * passed between Android components as a Parcelable. writeToParcel writes the eight strings and
 * then the image list in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must be changed together. CREATOR is the hook Android uses to rebuild
 * instances from a Parcel. Coordinates and the other values stay as strings, with no parsing.
 */
package com.fentalin.landmark.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Branch implements Parcelable{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("branch_name")
    @Expose
    private String branchName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("open_hours")
    @Expose
    private String openHours;
    /**
     * Starts null and stays null unless Gson finds branch_images or setBranchImages is called; a
     * Branch rebuilt from a Parcel always gets a non-null list.
     */
    @SerializedName("branch_images")
    @Expose
    private List<BranchImage> branchImages = null;

    /**
     * Empty constructor, which Gson uses when present to create the object before setting its
     * fields.
     */
    public Branch() {

    }

    /**
     * Reads in exactly the order writeToParcel wrote: id, branch name, email, longitude, latitude,
     * address, telephone, open hours, then images; swapping any two reads would put values into
     * the wrong fields.
     */
    protected Branch(Parcel in) {
        id = in.readString();
        branchName = in.readString();
        email = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        address = in.readString();
        telephone = in.readString();
        openHours = in.readString();
        // A fresh list is needed because readList appends into an existing list rather than
        // returning one; the class loader lets it rebuild BranchImage elements.
        branchImages = new ArrayList<>();
        in.readList(branchImages, BranchImage.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this public static CREATOR; newArray supplies typed arrays
     * when several branches are unparcelled together.
     */
    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel in) {
            return new Branch(in);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public List<BranchImage> getBranchImages() {
        return branchImages;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOpenHours() {
        return openHours;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBranchImages(List<BranchImage> branchImages) {
        this.branchImages = branchImages;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOpenHours(String openHours) {
        this.openHours = openHours;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.branchName);
        dest.writeString(this.email);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.address);
        dest.writeString(this.telephone);
        dest.writeString(this.openHours);
        // Written last so it lines up with the final readList call in the Parcel constructor.
        dest.writeList(branchImages);
    }
}

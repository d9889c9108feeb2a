/*
 * Holds one branch record decoded from JSON by Gson, with each field bound to the snake_case key
 * named in its @SerializedName. The getters and setters only read and write the fields, with no
 * checks or conversion. Because the class is Serializable, a whole instance, image list included,
 * can go through Java object serialization. That succeeds only if every BranchImage element is
 * itself Serializable.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Datum implements Serializable{

    @SerializedName("branch_manager_phone")
    @Expose
    private String branch_manager_phone;
    @SerializedName("branch_name")
    @Expose
    private String branchName;
    /**
     * Stays null, not an empty list, when the JSON has no branch_image key, so callers of
     * getBranchImage must check for null before iterating.
     */
    @SerializedName("branch_image")
    @Expose
    private List<BranchImage> branchImage = null;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("branch_manager_name")
    @Expose
    private String branchmanagername;
    /**
     * Latitude and longitude are kept as the raw strings from the JSON, so any numeric use has to
     * parse them, and parsing fails on a null or non-numeric value.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @SerializedName("street")
    @Expose
    private String street;
    /**
     * Kept as one unparsed string, so any structure in the opening hours is left to the caller.
     */
    @SerializedName("open_hours")
    @Expose
    private String openHours;
    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    @SerializedName("department_name")
    @Expose
    private String departmentName;


    public String getAddress() {
        return address;
    }

    public List<BranchImage> getBranchImage() {
        return branchImage;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranch_manager_phone() {
        return branch_manager_phone;
    }

    public String getBranchmanagername() {
        return branchmanagername;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEmail() {
        return email;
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

    public String getShortName() {
        return shortName;
    }

    public String getStreet() {
        return street;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBranchImage(List<BranchImage> branchImage) {
        this.branchImage = branchImage;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranch_manager_phone(String branch_manager_phone) {
        this.branch_manager_phone = branch_manager_phone;
    }

    public void setBranchmanagername(String branchmanagername) {
        this.branchmanagername = branchmanagername;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

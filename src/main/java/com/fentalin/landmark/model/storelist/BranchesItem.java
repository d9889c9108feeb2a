/*
 * Gson fills a branch's contact details, opening hours, images and coordinates from snake_case
 * JSON keys through @SerializedName. The Java field names can change freely, but each annotation
 * string must match its JSON key. Gson writes the fields directly, so latitude and longitude are
 * filled even though they have no setters.
 */
package com.fentalin.landmark.model.storelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One branch of a store in stores.php (StoreListDataItem's "branches").
 */
public class BranchesItem {

    @SerializedName("branch_name")
    @Expose
    private String branchName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("open_hours")
    @Expose
    private String openHours;
    /**
     * Null when the JSON has no "branch_images" key; it may also arrive as an empty list.
     */
    @SerializedName("branch_images")
    @Expose
    private List<BranchImagesItem> branchImages = null;
    /**
     * The coordinates are kept as the text the server sent; anything needing numbers has to parse
     * them first.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getAddress() {
        return address;
    }

    public List<BranchImagesItem> getBranchImages() {
        return branchImages;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getEmail() {
        return email;
    }

    public String getOpenHours() {
        return openHours;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBranchImages(List<BranchImagesItem> branchImages) {
        this.branchImages = branchImages;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOpenHours(String openHours) {
        this.openHours = openHours;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

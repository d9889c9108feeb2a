/*
 * Store record that Gson fills from the JSON keys id, store_name, short_name, store_image,
 * branches and images, parsing the branches as Branch objects and the images as Image objects. It
 * implements Serializable, so default Java serialization writes every non-transient field,
 * including both lists. Both lists start null and stay null when their keys are absent, so callers
 * need null checks before iterating.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("store_name")
    @Expose
    private String storeName;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @SerializedName("store_image")
    @Expose
    private String storeImage;
    /**
     * A store can hold several branches, and each Branch carries its own image list, separate from
     * this store-level images list.
     */
    @SerializedName("branches")
    @Expose
    private List<Branch> branches = null;
    @SerializedName("images")
    @Expose
    private List<Image> images = null;

    public List<Branch> getBranches() {
        return branches;
    }

    public String getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

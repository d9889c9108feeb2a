/*
 * Gson fills the single image_url field; it stays null when the key is absent.
 */
package com.fentalin.landmark.model.storelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a branch (BranchesItem's "branch_images").
 */
public class BranchImagesItem {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

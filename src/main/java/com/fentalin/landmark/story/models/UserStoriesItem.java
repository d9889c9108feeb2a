/*
 * A Gson model whose imageUri is read from the "image_uri" key; it is Serializable so it can
 * travel inside the Serializable ResponseItem.
 */
package com.fentalin.landmark.story.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One story: the image shown full screen.
 */
public class UserStoriesItem implements Serializable {

    @SerializedName("image_uri")
    @Expose
    private String imageUri;

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }
}

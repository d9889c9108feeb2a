package com.fentalin.landmark.story.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Name and photo shown for a user on the stories strip and screens. The display name
 * must not be null: the strip splits it at the first space.
 */
public class UserAccountSettings implements Serializable {

    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("profile_photo")
    @Expose
    private String profilePhoto;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }
}

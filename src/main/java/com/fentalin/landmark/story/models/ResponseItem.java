package com.fentalin.landmark.story.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One user's stories with the user's display settings. Serializable, as is everything it
 * holds, because the story screens pass the list in a Bundle.
 */
public class ResponseItem implements Serializable {

    @SerializedName("user_account_settings")
    @Expose
    private UserAccountSettings userAccountSettings;
    @SerializedName("user_stories")
    @Expose
    private List<UserStoriesItem> userStories = null;

    public UserAccountSettings getUserAccountSettings() {
        return userAccountSettings;
    }

    public void setUserAccountSettings(UserAccountSettings userAccountSettings) {
        this.userAccountSettings = userAccountSettings;
    }

    public List<UserStoriesItem> getUserStories() {
        return userStories;
    }

    public void setUserStories(List<UserStoriesItem> userStories) {
        this.userStories = userStories;
    }
}

/*
 * Holds an update's four strings, filled by Gson from JSON and carried between screens as a
 * Parcel. writeToParcel and the Parcel constructor must list the fields in the same order, and a
 * new field has to be added to both in the same place. Android rebuilds instances through CREATOR.
 */
package com.fentalin.landmark.model.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the home "new_updates" list. Parcelable because the banner passes it to the promo
 * detail screen in a Bundle.
 */
public class HomeUpdate implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("terms")
    @Expose
    private String terms;
    @SerializedName("image")
    @Expose
    private String image;

    public HomeUpdate() {
    }

    /**
     * Reads in the order writeToParcel writes: title, description, terms, image.
     */
    protected HomeUpdate(Parcel in) {
        title = in.readString();
        description = in.readString();
        terms = in.readString();
        image = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    /**
     * Android's Parcelable contract needs this public static field named CREATOR; without it an
     * instance cannot be read back from a Parcel.
     */
    public static final Creator<HomeUpdate> CREATOR = new Creator<HomeUpdate>() {
        @Override
        public HomeUpdate createFromParcel(Parcel in) {
            return new HomeUpdate(in);
        }

        @Override
        public HomeUpdate[] newArray(int size) {
            // Gives an array of nulls, used when a typed array of these is read from a Parcel.
            return new HomeUpdate[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so fields the JSON lacked
        // survive the round trip.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(terms);
        dest.writeString(image);
    }
}

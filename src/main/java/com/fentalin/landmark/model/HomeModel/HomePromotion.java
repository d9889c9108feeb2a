/*
 * Describes one promotion whose text, image, slider time, terms and title Gson reads from JSON,
 * together with the stores it lists. Only the five strings travel through a Parcel, and
 * writeToParcel and the Parcel constructor share the same field order. A promotion rebuilt from a
 * Parcel has its stores list set to null by the field initializer.
 */
package com.fentalin.landmark.model.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePromotion implements Parcelable {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("slider_time")
    @Expose
    private String sliderTime;
    @SerializedName("terms")
    @Expose
    private String terms;
    /**
     * Gson fills this field from the JSON key "tile", so changing the key here changes which
     * response value becomes the title.
     */
    @SerializedName("tile")
    @Expose
    private String title;

    // Not written to the parcel
    @SerializedName("stores")
    @Expose
    private List<HomeStore> stores = null;

    /**
     * Read order must match writeToParcel exactly: title, description, terms, image, sliderTime.
     * Any mismatch shifts every later value into the wrong field.
     */
    protected HomePromotion(Parcel in) {
        title = in.readString();
        description = in.readString();
        terms = in.readString();
        image = in.readString();
        sliderTime = in.readString();
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this field under this exact name in order to unparcel promotions.
     */
    public static final Creator<HomePromotion> CREATOR = new Creator<HomePromotion>() {
        @Override
        public HomePromotion createFromParcel(Parcel in) {
            return new HomePromotion(in);
        }

        @Override
        public HomePromotion[] newArray(int size) {
            return new HomePromotion[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSliderTime() {
        return sliderTime;
    }

    public void setSliderTime(String sliderTime) {
        this.sliderTime = sliderTime;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HomeStore> getStores() {
        return stores;
    }

    public void setStores(List<HomeStore> stores) {
        this.stores = stores;
    }

    /**
     * Writes title, description, terms, image and sliderTime; a new field must be added at the
     * same position in the Parcel constructor as well.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(terms);
        dest.writeString(image);
        dest.writeString(sliderTime);
    }
}

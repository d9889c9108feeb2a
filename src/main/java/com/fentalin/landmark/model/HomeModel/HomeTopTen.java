/*
 * Represents a ranked entry with a name, rank and image, plus its related stores, filled by Gson
 * from JSON. The three strings go through a Parcel in the order name, rank, image. The stores list
 * is not written, so instances rebuilt by CREATOR have null stores.
 */
package com.fentalin.landmark.model.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeTopTen implements Parcelable {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Rank is kept as the raw JSON string, so a numeric ordering must parse it first: sorted as
     * strings, "10" comes before "2".
     */
    @SerializedName("rank")
    @Expose
    private String rank;

    // Not written to the parcel
    @SerializedName("stores")
    @Expose
    private List<HomeStore> stores = null;

    /**
     * The field initializer sets stores to null before these reads run.
     */
    protected HomeTopTen(Parcel in) {
        name = in.readString();
        rank = in.readString();
        image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeTopTen> CREATOR = new Creator<HomeTopTen>() {
        @Override
        public HomeTopTen createFromParcel(Parcel in) {
            return new HomeTopTen(in);
        }

        @Override
        public HomeTopTen[] newArray(int size) {
            return new HomeTopTen[size];
        }
    };

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public List<HomeStore> getStores() {
        return stores;
    }

    public void setStores(List<HomeStore> stores) {
        this.stores = stores;
    }

    /**
     * The write order must mirror the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(rank);
        dest.writeString(image);
    }
}

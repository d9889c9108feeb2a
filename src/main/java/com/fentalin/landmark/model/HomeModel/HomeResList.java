/*
 * Holds one response as three lists that Gson fills from the keys "new_updates", "Promotions" and
 * "topten". Unlike the item types it holds, this class is not Parcelable.
 */
package com.fentalin.landmark.model.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResList {

    @SerializedName("new_updates")
    @Expose
    private List<HomeUpdate> newUpdates = null;
    /**
     * Unlike the other two keys, this one is capitalised, and Gson matches keys case-sensitively,
     * so a "promotions" key would leave this list null.
     */
    @SerializedName("Promotions")
    @Expose
    private List<HomePromotion> promotions = null;
    @SerializedName("topten")
    @Expose
    private List<HomeTopTen> topten = null;

    public List<HomeUpdate> getNewUpdates() {
        return newUpdates;
    }

    public void setNewUpdates(List<HomeUpdate> newUpdates) {
        this.newUpdates = newUpdates;
    }

    public List<HomePromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<HomePromotion> promotions) {
        this.promotions = promotions;
    }

    public List<HomeTopTen> getTopten() {
        return topten;
    }

    public void setTopten(List<HomeTopTen> topten) {
        this.topten = topten;
    }

}

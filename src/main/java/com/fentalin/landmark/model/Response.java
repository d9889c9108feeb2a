/*
 * Decodes a reply holding three lists, the slider, banner and page entries, from JSON through
 * Gson.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    /**
     * Each list stays null, not empty, when its key is absent from the reply, so every getter's
     * result needs a null check before use.
     */
    @SerializedName("slider")
    @Expose
    private List<Slider> slider = null;
    @SerializedName("banner")
    @Expose
    private List<Banner> banner = null;
    @SerializedName("page")
    @Expose
    private List<Page> page = null;

    public List<Banner> getBanner() {
        return banner;
    }

    public List<Page> getPage() {
        return page;
    }

    public List<Slider> getSlider() {
        return slider;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public void setPage(List<Page> page) {
        this.page = page;
    }

    public void setSlider(List<Slider> slider) {
        this.slider = slider;
    }
}

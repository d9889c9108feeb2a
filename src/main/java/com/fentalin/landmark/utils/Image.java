package com.fentalin.landmark.utils;

import java.io.Serializable;

/**
 * One picture for SlideshowDialogFragment, which receives a list of them as a Serializable
 * argument. large is the URL shown full screen.
 */
public class Image implements Serializable {

    private String large;

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }
}

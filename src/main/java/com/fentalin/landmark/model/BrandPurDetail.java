/*
 * Holds one brand's purchase figures from JSON: a name, a percentage and a total purchase amount.
 * Both numbers are floats, so a missing key leaves 0.0 rather than null. Amounts are subject to
 * float rounding; for example, large totals keep only about seven significant digits.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandPurDetail {

    @SerializedName("BrandName")
    @Expose
    private String brandName;
    @SerializedName("Percentage")
    @Expose
    private float percentage;
    @SerializedName("TotalPurchase")
    @Expose
    private float totalPurchase;

    public String getBrandName() {
        return brandName;
    }

    public float getPercentage() {
        return percentage;
    }

    public float getTotalPurchase() {
        return totalPurchase;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setTotalPurchase(float totalPurchase) {
        this.totalPurchase = totalPurchase;
    }
}

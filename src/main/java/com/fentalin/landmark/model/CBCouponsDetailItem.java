/*
 * One coupon entry inside a cashback coupon list response, mapped by Gson from capitalised JSON
 * keys. The amount, type, coupon code and scheme code are ints, so a missing key gives 0. The
 * coupon number, text and image stay strings that may be null. Getters and setters access the
 * fields directly.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

public class CBCouponsDetailItem {

    /**
     * Whole-number amount; a JSON value with a fractional part, such as 10.5, makes Gson's int
     * parsing throw instead of rounding.
     */
    @SerializedName("CouponAmt")
    private int couponAmt;

    /**
     * The coupon number is kept as text while couponCode is a number; they come from separate JSON
     * keys.
     */
    @SerializedName("CouponNo")
    private String couponNo;

    @SerializedName("Type")
    private int type;

    @SerializedName("CouponText")
    private String couponText;

    @SerializedName("CouponCode")
    private int couponCode;

    @SerializedName("SchemeCode")
    private int schemeCode;

    @SerializedName("CouponImage")
    private String couponImage;

    public int getCouponAmt() {
        return couponAmt;
    }

    public int getCouponCode() {
        return couponCode;
    }

    public String getCouponImage() {
        return couponImage;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponText() {
        return couponText;
    }

    public int getSchemeCode() {
        return schemeCode;
    }

    public int getType() {
        return type;
    }

    public void setCouponAmt(int couponAmt) {
        this.couponAmt = couponAmt;
    }

    public void setCouponCode(int couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponImage(String couponImage) {
        this.couponImage = couponImage;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public void setSchemeCode(int schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * couponCode is not included in this text; the other six fields appear in declaration order,
     * with null strings shown as 'null'.
     */
    @Override
    public String toString() {
        return "CBCouponsDetailItem{" +
                "couponAmt = '" + couponAmt + '\'' +
                ",couponNo = '" + couponNo + '\'' +
                ",type = '" + type + '\'' +
                ",couponText = '" + couponText + '\'' +
                ",schemeCode = '" + schemeCode + '\'' +
                ",couponImage = '" + couponImage + '\'' +
                "}";
    }
}

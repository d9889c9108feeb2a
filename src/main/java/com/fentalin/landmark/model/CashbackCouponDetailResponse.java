/*
 * Response that Gson fills for a single cashback coupon: a Status flag, an ErrMsg string, and
 * coupon data made of an amount, number, type, image and five separate text lines, CouponText1 to
 * CouponText5. Status is a primitive boolean, so a missing key reads as false, and couponAmt and
 * type default to 0. The fields are declared in an order unrelated to their numbering, but Gson
 * matches by key name, so declaration order has no effect on parsing. The class holds no logic
 * beyond direct getters, setters and a toString.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

public class CashbackCouponDetailResponse {

    @SerializedName("CouponAmt")
    private int couponAmt;

    @SerializedName("CouponNo")
    private String couponNo;

    @SerializedName("Type")
    private int type;

    /**
     * The five text lines are independent fields; nothing here combines them, so showing them all
     * means reading each getter in turn.
     */
    @SerializedName("CouponText4")
    private String couponText4;

    @SerializedName("ErrMsg")
    private String errMsg;

    @SerializedName("CouponText3")
    private String couponText3;

    @SerializedName("CouponText5")
    private String couponText5;

    @SerializedName("CouponImage")
    private String couponImage;

    @SerializedName("CouponText2")
    private String couponText2;

    /**
     * A primitive, so an absent Status key and an explicit false look the same to callers.
     */
    @SerializedName("Status")
    private boolean status;

    @SerializedName("CouponText1")
    private String couponText1;

    public int getCouponAmt() {
        return couponAmt;
    }

    public String getCouponImage() {
        return couponImage;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponText1() {
        return couponText1;
    }

    public String getCouponText2() {
        return couponText2;
    }

    public String getCouponText3() {
        return couponText3;
    }

    public String getCouponText4() {
        return couponText4;
    }

    public String getCouponText5() {
        return couponText5;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getType() {
        return type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCouponAmt(int couponAmt) {
        this.couponAmt = couponAmt;
    }

    public void setCouponImage(String couponImage) {
        this.couponImage = couponImage;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponText1(String couponText1) {
        this.couponText1 = couponText1;
    }

    public void setCouponText2(String couponText2) {
        this.couponText2 = couponText2;
    }

    public void setCouponText3(String couponText3) {
        this.couponText3 = couponText3;
    }

    public void setCouponText4(String couponText4) {
        this.couponText4 = couponText4;
    }

    public void setCouponText5(String couponText5) {
        this.couponText5 = couponText5;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints status first, then the remaining fields in declaration order, with null strings shown
     * as 'null'.
     */
    @Override
    public String toString() {
        return "CashbackCouponDetailResponse{" +
                "status = '" + status + '\'' +
                ",couponAmt = '" + couponAmt + '\'' +
                ",couponNo = '" + couponNo + '\'' +
                ",type = '" + type + '\'' +
                ",couponText4 = '" + couponText4 + '\'' +
                ",errMsg = '" + errMsg + '\'' +
                ",couponText3 = '" + couponText3 + '\'' +
                ",couponText5 = '" + couponText5 + '\'' +
                ",couponImage = '" + couponImage + '\'' +
                ",couponText2 = '" + couponText2 + '\'' +
                ",couponText1 = '" + couponText1 + '\'' +
                "}";
    }
}

/*
 * One coupon row parsed by Gson, holding status, number, percentage, type, expiry date and issue
 * date, all as strings. Nothing is parsed or checked, so the percentage and dates arrive exactly
 * as the server sends them, and callers must convert them before doing arithmetic or comparisons.
 * Getters and setters pass the references straight through.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

public class CouponDetailData {
    @SerializedName("CoupStatus")
    private String mCoupStatus;

    @SerializedName("CouponNo")
    private String mCouponNo;

    /**
     * The percentage is a string; a value such as "10" must go through Integer or Double parsing
     * before it can be used as a number.
     */
    @SerializedName("CouponPer")
    private String mCouponPer;

    @SerializedName("CouponType")
    private String mCouponType;

    @SerializedName("ExipryDate")
    private String mExipryDate;

    @SerializedName("IssueDate")
    private String mIssueDate;

    public String getCoupStatus()
    {
        return mCoupStatus;
    }

    public String getCouponNo()
    {
        return mCouponNo;
    }

    public String getCouponPer()
    {
        return mCouponPer;
    }

    public String getCouponType()
    {
        return mCouponType;
    }

    public String getExipryDate()
    {
        return mExipryDate;
    }

    public String getIssueDate()
    {
        return mIssueDate;
    }

    public void setCoupStatus(String sCouponStatus)
    {
        this.mCoupStatus = sCouponStatus;
    }

    public void setCouponNo(String sCouponNo)
    {
        this.mCouponNo = sCouponNo;
    }

    public void setCouponPer(String sCouponPer)
    {
        this.mCouponPer = sCouponPer;
    }

    public void setCouponType(String sCouponType)
    {
        this.mCouponType = sCouponType;
    }

    public void setExipryDate(String sExipryDate)
    {
        this.mExipryDate = sExipryDate;
    }

    public void setIssueDate(String sIssueDate)
    {
        this.mIssueDate = sIssueDate;
    }
}

/*
 * Response that Gson fills with a list of CouponDetailData under CouponDetails, an ErrMsg string
 * and a Status flag.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoupanDetailResponse {
    @SerializedName("CouponDetails")
    private List<CouponDetailData> mCouponDetails;

    @SerializedName("ErrMsg")
    private String mErrMsg;

    /**
     * A boxed Boolean, unlike the primitive status in the other responses, so it is null when the
     * key is absent, and unboxing it directly in a condition would throw NullPointerException.
     */
    @SerializedName("Status")
    private Boolean mStatus;

    public List<CouponDetailData> getCouponDetails()
    {
        return mCouponDetails;
    }

    public String getErrMsg()
    {
        return mErrMsg;
    }

    public Boolean getStatus()
    {
        return mStatus;
    }

    public void setCouponDetails(List<CouponDetailData> arrayList)
    {
        this.mCouponDetails = arrayList;
    }

    public void setErrMsg(String sErrMsg)
    {
        this.mErrMsg = sErrMsg;
    }

    public void setStatus(Boolean iStatus)
    {
        this.mStatus = iStatus;
    }
}

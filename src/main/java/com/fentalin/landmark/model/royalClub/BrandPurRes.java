/*
 * Wraps a brand purchase reply: a list of BrandPurDetail entries from "BranDetails", with the
 * "Status" and "ErrMsg" keys beside it.
 */
package com.fentalin.landmark.model.royalClub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fentalin.landmark.model.BrandPurDetail;

import java.util.List;

public class BrandPurRes {
    /**
     * Stays null, not empty, when the key is missing.
     */
    @SerializedName("BranDetails")
    @Expose
    private List<BrandPurDetail> branDetails = null;
    @SerializedName("ErrMsg")
    @Expose
    private String errMsg;
    /**
     * This is a boxed Boolean, so it is null when the key is absent, and unboxing it in an if then
     * throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public List<BrandPurDetail> getBranDetails() {
        return branDetails;
    }

    public void setBranDetails(List<BrandPurDetail> branDetails) {
        this.branDetails = branDetails;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}

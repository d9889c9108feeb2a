/*
 * Wraps the shopping bonus slab reply: "Status" and "ErrMsg" plus a list of ShopingBonusList
 * entries read from the "SlaDetails" key.
 */
package com.fentalin.landmark.model.royalClub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopingBonusRes {

    @SerializedName("ErrMsg")
    @Expose
    private String errMsg;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * The key is spelt "SlaDetails" and must match exactly. The list stays null, not empty, when
     * it is missing.
     */
    @SerializedName("SlaDetails")
    @Expose
    private List<ShopingBonusList> slaDetails = null;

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

    public List<ShopingBonusList> getSlaDetails() {
        return slaDetails;
    }

    public void setSlaDetails(List<ShopingBonusList> slaDetails) {
        this.slaDetails = slaDetails;
    }

}

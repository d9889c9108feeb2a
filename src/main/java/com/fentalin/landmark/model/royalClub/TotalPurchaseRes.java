/*
 * Wraps the purchase history reply: "Status" and "ErrMsg" plus the "ShopHistory" list of
 * TotalPurchaseList rows.
 */
package com.fentalin.landmark.model.royalClub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TotalPurchaseRes {

    /**
     * Stays null, not empty, when the key is missing. Its rows carry only what Gson read, so
     * billDate or any amount may be null.
     */
    @SerializedName("ShopHistory")
    @Expose
    private List<TotalPurchaseList> shopHistory = null;
    @SerializedName("ErrMsg")
    @Expose
    private String errMsg;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public List<TotalPurchaseList> getShopHistory() {
        return shopHistory;
    }

    public void setShopHistory(List<TotalPurchaseList> shopHistory) {
        this.shopHistory = shopHistory;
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

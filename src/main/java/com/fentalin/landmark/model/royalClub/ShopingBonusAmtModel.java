/*
 * Holds the shopping bonus amounts reply as Gson fills it from JSON, keyed by the capitalised
 * names in each @SerializedName. Every number is a boxed Integer, so a key that is missing or null
 * leaves the getter returning null. Callers must check for null before unboxing or doing
 * arithmetic. The @Expose marks only change anything when the Gson instance is built to exclude
 * fields without them.
 */
package com.fentalin.landmark.model.royalClub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopingBonusAmtModel {

    /**
     * Read as whole numbers only. A JSON amount such as 150.5 makes Gson fail the whole parse
     * rather than round.
     */
    @SerializedName("BonusAmt")
    @Expose
    private Integer bonusAmt;
    @SerializedName("ErrMsg")
    @Expose
    private String errMsg;
    /**
     * Kept as an Integer, not a boolean, so it holds whatever number is sent. A JSON true or false
     * here fails the parse.
     */
    @SerializedName("IsExpired")
    @Expose
    private Integer isExpired;
    @SerializedName("MoreBonusAmt")
    @Expose
    private Integer moreBonusAmt;
    @SerializedName("MorePurchaseAmt")
    @Expose
    private Integer morePurchaseAmt;
    @SerializedName("PendingBonusAmt")
    @Expose
    private Integer pendingBonusAmt;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("TotalBonusAmt")
    @Expose
    private Integer totalBonusAmt;
    @SerializedName("TotalPurchaseAmt")
    @Expose
    private Integer totalPurchaseAmt;

    public Integer getBonusAmt() {
        return bonusAmt;
    }

    public void setBonusAmt(Integer bonusAmt) {
        this.bonusAmt = bonusAmt;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public Integer getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(Integer isExpired) {
        this.isExpired = isExpired;
    }

    public Integer getMoreBonusAmt() {
        return moreBonusAmt;
    }

    public void setMoreBonusAmt(Integer moreBonusAmt) {
        this.moreBonusAmt = moreBonusAmt;
    }

    public Integer getMorePurchaseAmt() {
        return morePurchaseAmt;
    }

    public void setMorePurchaseAmt(Integer morePurchaseAmt) {
        this.morePurchaseAmt = morePurchaseAmt;
    }

    public Integer getPendingBonusAmt() {
        return pendingBonusAmt;
    }

    public void setPendingBonusAmt(Integer pendingBonusAmt) {
        this.pendingBonusAmt = pendingBonusAmt;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getTotalBonusAmt() {
        return totalBonusAmt;
    }

    public void setTotalBonusAmt(Integer totalBonusAmt) {
        this.totalBonusAmt = totalBonusAmt;
    }

    public Integer getTotalPurchaseAmt() {
        return totalPurchaseAmt;
    }

    public void setTotalPurchaseAmt(Integer totalPurchaseAmt) {
        this.totalPurchaseAmt = totalPurchaseAmt;
    }


}

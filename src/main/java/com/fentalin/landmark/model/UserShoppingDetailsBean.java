package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the profile bean, this class is neither Serializable nor Parcelable, so it cannot go into
 * a Bundle as is. All its JSON keys start with a capital letter.
 */
public class UserShoppingDetailsBean {

    /**
     * Amounts are whole-number Integers. A fractional JSON value such as 12.5 fails parsing, and a
     * missing key leaves null.
     */
    @SerializedName("BonusAmt")
    @Expose
    private Integer bonusAmt;
    @SerializedName("ErrMsg")
    @Expose
    private String errMsg;
    /**
     * The expiry flag arrives as a number, not a boolean, so callers compare it with an int value.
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
    /**
     * Null when the key is absent; unbox only after a null check.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("TotalBonusAmt")
    @Expose
    private Integer totalBonusAmt;
    @SerializedName("TotalPurchaseAmt")
    @Expose
    private Integer totalPurchaseAmt;

    /**
     * @return The bonusAmt
     */
    public Integer getBonusAmt() {
        return bonusAmt;
    }

    /**
     * @param bonusAmt The BonusAmt
     */
    public void setBonusAmt(Integer bonusAmt) {
        this.bonusAmt = bonusAmt;
    }

    /**
     * @return The errMsg
     */
    public String getErrMsg() {
        return errMsg;
    }

    /**
     * @param errMsg The ErrMsg
     */
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * @return The isExpired
     */
    public Integer getIsExpired() {
        return isExpired;
    }

    /**
     * @param isExpired The IsExpired
     */
    public void setIsExpired(Integer isExpired) {
        this.isExpired = isExpired;
    }

    /**
     * @return The moreBonusAmt
     */
    public Integer getMoreBonusAmt() {
        return moreBonusAmt;
    }

    /**
     * @param moreBonusAmt The MoreBonusAmt
     */
    public void setMoreBonusAmt(Integer moreBonusAmt) {
        this.moreBonusAmt = moreBonusAmt;
    }

    /**
     * @return The morePurchaseAmt
     */
    public Integer getMorePurchaseAmt() {
        return morePurchaseAmt;
    }

    /**
     * @param morePurchaseAmt The MorePurchaseAmt
     */
    public void setMorePurchaseAmt(Integer morePurchaseAmt) {
        this.morePurchaseAmt = morePurchaseAmt;
    }

    /**
     * @return The pendingBonusAmt
     */
    public Integer getPendingBonusAmt() {
        return pendingBonusAmt;
    }

    /**
     * @param pendingBonusAmt The PendingBonusAmt
     */
    public void setPendingBonusAmt(Integer pendingBonusAmt) {
        this.pendingBonusAmt = pendingBonusAmt;
    }

    /**
     * @return The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * @param status The Status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * @return The totalBonusAmt
     */
    public Integer getTotalBonusAmt() {
        return totalBonusAmt;
    }

    /**
     * @param totalBonusAmt The TotalBonusAmt
     */
    public void setTotalBonusAmt(Integer totalBonusAmt) {
        this.totalBonusAmt = totalBonusAmt;
    }

    /**
     * @return The totalPurchaseAmt
     */
    public Integer getTotalPurchaseAmt() {
        return totalPurchaseAmt;
    }

    /**
     * @param totalPurchaseAmt The TotalPurchaseAmt
     */
    public void setTotalPurchaseAmt(Integer totalPurchaseAmt) {
        this.totalPurchaseAmt = totalPurchaseAmt;
    }

}

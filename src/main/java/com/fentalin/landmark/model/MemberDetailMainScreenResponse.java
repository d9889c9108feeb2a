/*
 * Maps a member detail JSON reply onto fields through Gson @SerializedName keys written in
 * PascalCase, such as MemberName or QRCode, and plain getters and setters expose them. With no
 * @Expose marks here, a default Gson instance reads every field.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

public class MemberDetailMainScreenResponse {

    @SerializedName("CouponType")
    private String couponType;
    @SerializedName("CouponDate")
    private String couponDate;
    @SerializedName("EmailID")
    private String emailID;
    @SerializedName("ErrMsg")
    private String errMsg;
    @SerializedName("MemberName")
    private String memberName;
    /**
     * Points arrive as a string, so any arithmetic on them needs parsing first.
     */
    @SerializedName("MemberPoints")
    private String memberPoints;
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * A primitive int, so a reply without CBCouponQty yields 0 and cannot be told apart from an
     * explicit zero.
     */
    @SerializedName("CBCouponQty")
    private int cBCouponQty;
    /**
     * The QR code content is held as whatever string the reply sends, and nothing here decodes or
     * validates it.
     */
    @SerializedName("QRCode")
    private String qRCode;
    /**
     * A primitive boolean, so an absent Status key reads as false, the same as an explicit false.
     */
    @SerializedName("Status")
    private boolean status;

    public String getCouponDate() {
        return couponDate;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPoints() {
        return memberPoints;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getQRCode() {
        return qRCode;
    }

    public int getcBCouponQty() {
        return cBCouponQty;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCouponDate(String couponDate) {
        this.couponDate = couponDate;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPoints(String memberPoints) {
        this.memberPoints = memberPoints;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setcBCouponQty(int cBCouponQty) {
        this.cBCouponQty = cBCouponQty;
    }
}

/*
 * Decodes a statistics reply of five counts plus Status and ErrMsg from JSON through Gson,
 * exposing each field through a plain getter and setter.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoyalNumbersBean {

    @SerializedName("ErrMsg")
    @Expose
    private String errMsg;
    /**
     * The counts use boxed Integer rather than int, so a key missing from the reply leaves the
     * field null instead of 0. Auto-unboxing such a value, as in arithmetic or an assignment to an
     * int, throws NullPointerException.
     */
    @SerializedName("FreeShopping")
    @Expose
    private Integer freeShopping;
    @SerializedName("BirthdayDiscAvailed")
    @Expose
    private Integer birthdayDiscAvailed;
    @SerializedName("MemberShopping")
    @Expose
    private Integer memberShopping;
    @SerializedName("HappyMembers")
    @Expose
    private Integer happyMembers;
    @SerializedName("DiscCoupons")
    @Expose
    private Integer discCoupons;
    /**
     * Also a boxed Boolean, so getStatus can return null. A test like if (bean.getStatus()) throws
     * on a reply without Status, while Boolean.TRUE.equals(bean.getStatus()) treats the missing
     * value as false.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public Integer getBirthdayDiscAvailed() {
        return birthdayDiscAvailed;
    }

    public Integer getDiscCoupons() {
        return discCoupons;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public Integer getFreeShopping() {
        return freeShopping;
    }

    public Integer getHappyMembers() {
        return happyMembers;
    }

    public Integer getMemberShopping() {
        return memberShopping;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setBirthdayDiscAvailed(Integer birthdayDiscAvailed) {
        this.birthdayDiscAvailed = birthdayDiscAvailed;
    }

    public void setDiscCoupons(Integer discCoupons) {
        this.discCoupons = discCoupons;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFreeShopping(Integer freeShopping) {
        this.freeShopping = freeShopping;
    }

    public void setHappyMembers(Integer happyMembers) {
        this.happyMembers = happyMembers;
    }

    public void setMemberShopping(Integer memberShopping) {
        this.memberShopping = memberShopping;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}

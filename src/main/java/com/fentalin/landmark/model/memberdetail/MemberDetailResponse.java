/*
 * Holds one member-detail reply as Gson reads it from JSON: each field is filled from the key
 * named in its @SerializedName annotation, and the getters and setters only read and write those
 * fields. Dates such as birthdate, issuedate and expirydate stay as the raw strings sent, with no
 * parsing or checks. The class is Serializable, so a whole reply can be put in a Bundle or Intent
 * extra and read back as one object. toString gives a one-line dump for logs.
 */
package com.fentalin.landmark.model.memberdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Key case must match the JSON exactly. "Status", "ErrMsg", "CouponType", "Coupondate",
 * "EnrollCity" and "CouponRemarks" start with a capital while the other keys are lower case, and
 * Gson skips a key whose case differs.
 */
public class MemberDetailResponse implements Serializable {

    /**
     * As a primitive, status stays false when the "Status" key is missing or null, so a reply
     * without it reads the same as an explicit false.
     */
    @SerializedName("Status")
    private boolean status;

    @SerializedName("expirydate")
    private String expirydate;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("gender")
    private String gender;

    @SerializedName("ErrMsg")
    private String errMsg;

    @SerializedName("anvdate")
    private String anvdate;

    @SerializedName("CouponType")
    private String couponType;

    @SerializedName("middlename")
    private String middlename;

    /**
     * As an int, graceperiod stays 0 when the key is missing or null, so a missing value and a
     * real zero look the same. A decimal such as 2.5 makes Gson fail the whole parse.
     */
    @SerializedName("graceperiod")
    private int graceperiod;

    @SerializedName("mobileno")
    private String mobileno;

    /**
     * Read as a Java int, so a number above 2147483647 or with a fraction fails the parse instead
     * of being cut. It also reads 0 when absent.
     */
    @SerializedName("membershipno")
    private int membershipno;

    @SerializedName("issuedate")
    private String issuedate;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("maritalstatus")
    private String maritalstatus;

    @SerializedName("birthshortdate")
    private String birthshortdate;

    @SerializedName("slabdetails")
    private String slabdetails;

    @SerializedName("Coupondate")
    private String coupondate;

    @SerializedName("slabtype")
    private String slabtype;

    @SerializedName("email")
    private String email;

    /**
     * This field name starts with a capital, unlike the rest. The setter below assigns it without
     * this because the parameter name differs in case.
     */
    @SerializedName("EnrollCity")
    private String EnrollCity;

    @SerializedName("CouponRemarks")
    private String CouponRemarks;

    /**
     * Setters let code build or adjust a reply by hand. Gson itself writes the fields directly by
     * reflection and does not call them.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Returns the primitive, so callers never get null here, unlike the Boolean status in the
     * royalClub replies.
     */
    public boolean isStatus() {
        return status;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setAnvdate(String anvdate) {
        this.anvdate = anvdate;
    }

    public String getAnvdate() {
        return anvdate;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setGraceperiod(int graceperiod) {
        this.graceperiod = graceperiod;
    }

    public int getGraceperiod() {
        return graceperiod;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMembershipno(int membershipno) {
        this.membershipno = membershipno;
    }

    public int getMembershipno() {
        return membershipno;
    }

    public void setIssuedate(String issuedate) {
        this.issuedate = issuedate;
    }

    public String getIssuedate() {
        return issuedate;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setMaritalstatus(String maritalstatus) {
        this.maritalstatus = maritalstatus;
    }

    public String getMaritalstatus() {
        return maritalstatus;
    }

    public void setBirthshortdate(String birthshortdate) {
        this.birthshortdate = birthshortdate;
    }

    public String getBirthshortdate() {
        return birthshortdate;
    }

    public void setSlabdetails(String slabdetails) {
        this.slabdetails = slabdetails;
    }

    public String getSlabdetails() {
        return slabdetails;
    }

    public void setCoupondate(String coupondate) {
        this.coupondate = coupondate;
    }

    public String getCoupondate() {
        return coupondate;
    }

    public void setSlabtype(String slabtype) {
        this.slabtype = slabtype;
    }

    public String getSlabtype() {
        return slabtype;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getEnrollCity() {
        return EnrollCity;
    }

    public void setEnrollCity(String enrollCity) {
        EnrollCity = enrollCity;
    }

    public String getCouponRemarks() {
        return CouponRemarks;
    }

    public void setCouponRemarks(String couponRemarks) {
        CouponRemarks = couponRemarks;
    }

    /**
     * Builds name = 'value' pairs in declaration order, quoting numbers too, e.g. status =
     * 'true',graceperiod = '0'. EnrollCity and CouponRemarks are not included, and null strings
     * print as null.
     */
    @Override
    public String toString() {
        return
                "MemberDetailResponse{" +
                        "status = '" + status + '\'' +
                        ",expirydate = '" + expirydate + '\'' +
                        ",firstname = '" + firstname + '\'' +
                        ",birthdate = '" + birthdate + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",errMsg = '" + errMsg + '\'' +
                        ",anvdate = '" + anvdate + '\'' +
                        ",couponType = '" + couponType + '\'' +
                        ",middlename = '" + middlename + '\'' +
                        ",graceperiod = '" + graceperiod + '\'' +
                        ",mobileno = '" + mobileno + '\'' +
                        ",membershipno = '" + membershipno + '\'' +
                        ",issuedate = '" + issuedate + '\'' +
                        ",lastname = '" + lastname + '\'' +
                        ",maritalstatus = '" + maritalstatus + '\'' +
                        ",birthshortdate = '" + birthshortdate + '\'' +
                        ",slabdetails = '" + slabdetails + '\'' +
                        ",coupondate = '" + coupondate + '\'' +
                        ",slabtype = '" + slabtype + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}

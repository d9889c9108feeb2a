package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfileDetailsBean implements Serializable {

    /**
     * All dates stay as the server's strings; nothing here parses them or checks their format.
     */
    @SerializedName("anvdate")
    @Expose
    private String anvdate;
    @SerializedName("birthdate")
    @Expose
    private String birthdate;
    @SerializedName("birthshortdate")
    @Expose
    private String birthshortdate;
    @SerializedName("ErrMsg")
    @Expose
    private String errMsg;
    @SerializedName("expirydate")
    @Expose
    private String expirydate;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Boxed number fields stay null when the key is missing, so callers must null-check before
     * unboxing.
     */
    @SerializedName("graceperiod")
    @Expose
    private Integer graceperiod;
    @SerializedName("issuedate")
    @Expose
    private String issuedate;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("maritalstatus")
    @Expose
    private String maritalstatus;
    /**
     * Held as an Integer, so leading zeros in a membership number are lost. A value outside the
     * 32-bit int range fails parsing.
     */
    @SerializedName("membershipno")
    @Expose
    private Integer membershipno;
    @SerializedName("middlename")
    @Expose
    private String middlename;
    /**
     * Kept as a String so leading zeros and a leading plus sign survive.
     */
    @SerializedName("mobileno")
    @Expose
    private String mobileno;
    @SerializedName("slabdetails")
    @Expose
    private String slabdetails;
    @SerializedName("slabtype")
    @Expose
    private String slabtype;
    /**
     * Null when the response has no "Status" key. Auto-unboxing the getter's result into a boolean
     * then throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * @return The anvdate
     */
    public String getAnvdate() {
        return anvdate;
    }

    /**
     * @param anvdate The anvdate
     */
    public void setAnvdate(String anvdate) {
        this.anvdate = anvdate;
    }

    /**
     * @return The birthdate
     */
    public String getBirthdate() {
        return birthdate;
    }

    /**
     * @param birthdate The birthdate
     */
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * @return The birthshortdate
     */
    public String getBirthshortdate() {
        return birthshortdate;
    }

    /**
     * @param birthshortdate The birthshortdate
     */
    public void setBirthshortdate(String birthshortdate) {
        this.birthshortdate = birthshortdate;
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
     * @return The expirydate
     */
    public String getExpirydate() {
        return expirydate;
    }

    /**
     * @param expirydate The expirydate
     */
    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    /**
     * @return The firstname
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     * @param firstname The firstname
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * @param gender The gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * @return The graceperiod
     */
    public Integer getGraceperiod() {
        return graceperiod;
    }

    /**
     * @param graceperiod The graceperiod
     */
    public void setGraceperiod(Integer graceperiod) {
        this.graceperiod = graceperiod;
    }

    /**
     * @return The issuedate
     */
    public String getIssuedate() {
        return issuedate;
    }

    /**
     * @param issuedate The issuedate
     */
    public void setIssuedate(String issuedate) {
        this.issuedate = issuedate;
    }

    /**
     * @return The lastname
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * @param lastname The lastname
     */
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * @return The maritalstatus
     */
    public String getMaritalstatus() {
        return maritalstatus;
    }

    /**
     * @param maritalstatus The maritalstatus
     */
    public void setMaritalstatus(String maritalstatus) {
        this.maritalstatus = maritalstatus;
    }

    /**
     * @return The membershipno
     */
    public Integer getMembershipno() {
        return membershipno;
    }

    /**
     * @param membershipno The membershipno
     */
    public void setMembershipno(Integer membershipno) {
        this.membershipno = membershipno;
    }

    /**
     * @return The middlename
     */
    public String getMiddlename() {
        return middlename;
    }

    /**
     * @param middlename The middlename
     */
    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    /**
     * @return The mobileno
     */
    public String getMobileno() {
        return mobileno;
    }

    /**
     * @param mobileno The mobileno
     */
    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * @return The slabdetails
     */
    public String getSlabdetails() {
        return slabdetails;
    }

    /**
     * @param slabdetails The slabdetails
     */
    public void setSlabdetails(String slabdetails) {
        this.slabdetails = slabdetails;
    }

    /**
     * @return The slabtype
     */
    public String getSlabtype() {
        return slabtype;
    }

    /**
     * @param slabtype The slabtype
     */
    public void setSlabtype(String slabtype) {
        this.slabtype = slabtype;
    }

    /**
     * @return The Status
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


}

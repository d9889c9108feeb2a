/*
 * Decodes a login reply of Status, ErrMsg and HCode from JSON through Gson.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLoginBean {
    /**
     * Boxed types mean absent keys leave status and hCode null, so unboxing them in a condition or
     * an int assignment throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ErrMsg")
    @Expose
    private String errMsg;
    @SerializedName("HCode")
    @Expose
    private Integer hCode;

    public String getErrMsg() {
        return errMsg;
    }

    public Integer getHCode() {
        return hCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setHCode(Integer hCode) {
        this.hCode = hCode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}

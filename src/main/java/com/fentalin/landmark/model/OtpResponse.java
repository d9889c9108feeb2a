/*
 * Decodes an OTP reply from JSON through Gson into Status, ErrMsg and Password fields, which plain
 * accessors expose.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("ErrMsg")
    private String errMsg;
    @SerializedName("Password")
    private String password;
    /**
     * A primitive boolean, so an absent Status key reads as false.
     */
    @SerializedName("Status")
    private boolean status;

    public String getErrMsg() {
        return errMsg;
    }

    public String getPassword() {
        return password;
    }

    public boolean isStatus() {
        return status;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints status, errMsg and password in that order, each quoted, and the password value
        // appears verbatim in the returned string.
        return
                "OtpResponse{" +
                        "status = '" + status + '\'' +
                        ",errMsg = '" + errMsg + '\'' +
                        ",password = '" + password + '\'' +
                        "}";
    }
}

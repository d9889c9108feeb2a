/*
 * Decodes a two-field status reply, Status and ErrMsg, from JSON through Gson; a missing Status
 * key leaves the primitive flag false.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

public class MobileStatusResponse {

    @SerializedName("ErrMsg")
    private String errMsg;
    @SerializedName("Status")
    private boolean status;

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints status before errMsg, each in single quotes, e.g. MobileStatusResponse{status =
        // 'true',errMsg = 'null'} when the message is null.
        return
                "MobileStatusResponse{" +
                        "status = '" + status + '\'' +
                        ",errMsg = '" + errMsg + '\'' +
                        "}";
    }
}

/*
 * Decodes a status reply that carries an integer Code alongside Status and ErrMsg, mapping the
 * PascalCase keys through Gson @SerializedName.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

public class OldMobileStatusResponse {

    /**
     * A primitive int, so a reply without Code reads as 0.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("ErrMsg")
    private String errMsg;
    @SerializedName("Status")
    private boolean status;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Lists status, errMsg, then code, each quoted; a default instance prints status =
        // 'false', errMsg = 'null' and code = '0'.
        return
                "OldMobileStatusResponse{" +
                        "status = '" + status + '\'' +
                        ",errMsg = '" + errMsg + '\'' +
                        ",code = '" + code + '\'' +
                        "}";
    }
}

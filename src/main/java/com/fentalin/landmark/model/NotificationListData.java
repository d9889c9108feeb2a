/*
 * Holds the same six string fields and JSON keys as NotificationData, but implements Serializable
 * so an entry can go through Java object serialization. A change to the keys or fields in either
 * class does not carry over to the other.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing fields or methods changes that value, and instances serialized before the change then
 * fail to deserialize.
 */
public class NotificationListData implements Serializable{

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("sent-on")
    @Expose
    private String sentOn;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("filename")
    @Expose
    private String filename;

    public String getFilename() {
        return filename;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getSentOn() {
        return sentOn;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSentOn(String sentOn) {
        this.sentOn = sentOn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}

package com.fentalin.landmark.model.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One notification, from normal_notification.php or notification_detail.php, or built
 * from a push message. A status of "1" means read. The server must send "filename" as an
 * array (possibly empty): callers read its size without a null check.
 */
public class NormalNotificationsList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("filename")
    @Expose
    private List<String> filename = null;
    @SerializedName("sent_on")
    @Expose
    private String sentOn;
    @SerializedName("status")
    @Expose
    private String status;

    public NormalNotificationsList() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getFilename() {
        return filename;
    }

    public void setFilename(List<String> filename) {
        this.filename = filename;
    }

    public String getSentOn() {
        return sentOn;
    }

    public void setSentOn(String sentOn) {
        this.sentOn = sentOn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

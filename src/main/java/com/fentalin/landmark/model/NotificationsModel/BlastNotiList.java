/*
 * Holds one blast notification decoded by Gson from JSON. It carries string fields for the sender,
 * subject, message text, time stamps and status, plus a list of file names and a list of HomeStore
 * entries. The object can also pass between Android components as a Parcelable: writeToParcel
 * flattens the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. Every time value, current_date_time included, stays the
 * raw string the JSON carried and is never parsed here.
 */
package com.fentalin.landmark.model.NotificationsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fentalin.landmark.model.HomeModel.HomeStore;

import java.util.List;

public class BlastNotiList implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("filename")
    @Expose
    private List<String> filename = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("sent_on")
    @Expose
    private String sentOn;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("stores")
    @Expose
    private List<HomeStore> stores = null;
    @SerializedName("current_date_time")
    @Expose
    private String curDateTime;

    /**
     * Reads fields in exactly the order writeToParcel writes them, and curDateTime comes before
     * stores here even though it is declared after it. Adding, removing or reordering a read
     * without the matching write shifts every later value into the wrong field.
     */
    protected BlastNotiList(Parcel in) {
        id = in.readString();
        userId = in.readString();
        subject = in.readString();
        // Yields null when a null list was written, so a notification without file names stays
        // null rather than becoming empty.
        filename = in.createStringArrayList();
        msg = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        sentOn = in.readString();
        status = in.readString();
        curDateTime = in.readString();
        // Relies on HomeStore.CREATOR reading exactly what HomeStore's own writeToParcel wrote,
        // because writeTypedList stores each entry through that method.
        stores = in.createTypedArrayList(HomeStore.CREATOR);
    }

    public static final Creator<BlastNotiList> CREATOR = new Creator<BlastNotiList>() {
        @Override
        public BlastNotiList createFromParcel(Parcel in) {
            return new BlastNotiList(in);
        }

        @Override
        public BlastNotiList[] newArray(int size) {
            return new BlastNotiList[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it show up in this object.
     */
    public List<String> getFilename() {
        return filename;
    }

    public void setFilename(List<String> filename) {
        this.filename = filename;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public List<HomeStore> getStores() {
        return stores;
    }

    public void setStores(List<HomeStore> stores) {
        this.stores = stores;
    }

    public String getCurDateTime() {
        return curDateTime;
    }

    public void setCurDateTime(String curDateTime) {
        this.curDateTime = curDateTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(subject);
        dest.writeStringList(filename);
        dest.writeString(msg);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(sentOn);
        dest.writeString(status);
        dest.writeString(curDateTime);
        dest.writeTypedList(stores);
    }
}

/*
 * Plain Serializable holder for one notification's display values: id, icon, title, message,
 * notifyId, tag, phone and type. It carries no JSON annotations, so any JSON mapping would use the
 * Java field names as they stand.
 */
package com.fentalin.landmark.model;

import java.io.Serializable;

public class NotificationModel implements Serializable{

    /**
     * These fields have package access, so classes in the model package can read and write them
     * directly, bypassing the setters.
     */
    int id;
    String icon;

    String title;
    String message;
    String notifyId;
    String tag;
    String phone;
    String type;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The accessor pair getNotify_id and setNotify_id reads and writes the notifyId field.
     */
    public String getNotify_id() {
        return notifyId;
    }

    public String getPhone() {
        return phone;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotify_id(String notify_id) {
        this.notifyId = notify_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

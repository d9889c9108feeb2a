// Replacement for the app's servers (a stand-in, in stubs/): the notification endpoints under /web_new/, answered
// from the data file's "notifications" and the request, keeping reads and deletions in memory while the server runs.
package com.fentalin.landmark.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.fentalin.landmark.server.LandmarkServer.json;

final class NotificationApi {

    /** How sent times are shown: "05 Mar 2019, 05:45 PM" in the caller's time zone. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    private static final class Notification {
        String id;
        String userId;
        String subject;
        String msg;
        List<String> filename = new ArrayList<>();
        Instant sentOn;
        boolean read;
    }

    private final WebNewApi users;
    private final Map<String, Notification> byId = new LinkedHashMap<>();

    /**
     * data: {"notifications": [{"id", "user_id", "subject", "msg", "filename": [urls], "sent_on": ISO instant,
     * "status": "1" read / "0" unread}, ...]}
     */
    NotificationApi(JsonObject data, WebNewApi users) {
        this.users = users;
        if (data.has("notifications")) {
            for (JsonElement e : data.getAsJsonArray("notifications")) {
                JsonObject o = e.getAsJsonObject();
                Notification n = new Notification();
                n.id = o.get("id").getAsString();
                n.userId = o.get("user_id").getAsString();
                n.subject = o.get("subject").getAsString();
                n.msg = o.get("msg").getAsString();
                for (JsonElement f : o.getAsJsonArray("filename")) n.filename.add(f.getAsString());
                n.sentOn = Instant.parse(o.get("sent_on").getAsString());
                n.read = "1".equals(o.get("status").getAsString());
                byId.put(n.id, n);
            }
        }
    }

    /** GET normal_notification.php?id=uid&timezone=zone id -> {status, data: [the user's, newest first]}. */
    synchronized JsonObject list(Request req) {
        String uid = req.text("id");
        if (uid.isEmpty()) return refuse("User id is required");
        ZoneId zone;
        try {
            zone = ZoneId.of(req.text("timezone"));
        } catch (DateTimeException e) {
            return refuse("Unknown time zone: " + req.text("timezone"));
        }
        List<Notification> mine = new ArrayList<>();
        for (Notification n : byId.values()) {
            if (n.userId.equals(uid)) mine.add(n);
        }
        mine.sort(Comparator.comparing((Notification n) -> n.sentOn).reversed());
        JsonArray list = new JsonArray();
        for (Notification n : mine) list.add(view(n, zone));
        return json("status", "true", "data", list);
    }

    /** GET notification_detail.php?notification_id=id -> {status, data: one notification}. */
    synchronized JsonObject detail(Request req) {
        Notification n = byId.get(req.text("notification_id"));
        if (n == null) return refuse("Notification not found");
        return json("status", "true", "data", view(n, ZoneOffset.UTC));
    }

    /** GET read_notification.php?user_id=uid&notification_id=id -> {status, message}; marks it read. */
    synchronized JsonObject read(Request req) {
        Notification n = byId.get(req.text("notification_id"));
        if (n == null || !n.userId.equals(req.text("user_id"))) return refuse("Notification not found");
        n.read = true;
        return json("status", "true", "message", "Notification marked as read");
    }

    /** GET remove_notification.php?notify_id=id -> {status, data: the message to show}; deletes it. */
    synchronized JsonObject remove(Request req) {
        Notification n = byId.remove(req.text("notify_id"));
        if (n == null) return refuse("Notification not found");
        return json("status", "true", "data", "Notification deleted successfully");
    }

    /** GET badge_count.php?id=uid&phone_number=phone -> {status, count: the user's unread notifications}. */
    synchronized JsonObject badgeCount(Request req) {
        String uid = req.text("id");
        WebNewApi.User user = users.userByPhone(req.text("phone_number"));
        if (user == null || !user.uid.equals(uid)) return refuse("User not found");
        int count = 0;
        for (Notification n : byId.values()) {
            if (n.userId.equals(uid) && !n.read) count++;
        }
        return json("status", "true", "count", count);
    }

    private static JsonObject view(Notification n, ZoneId zone) {
        return json("id", n.id, "user_id", n.userId, "subject", n.subject, "msg", n.msg, "filename", n.filename,
                "sent_on", SHOWN.format(n.sentOn.atZone(zone)), "status", n.read ? "1" : "0");
    }

    private static JsonObject refuse(String message) {
        return json("status", "false", "message", message);
    }
}

// Replacement for the app's servers (a stand-in, in stubs/): the PHP endpoints under /web_new/, answered from the
// data file and the request, keeping what calls change (registrations, positions) in memory while the server runs.
package com.fentalin.landmark.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.fentalin.landmark.server.LandmarkServer.json;

final class WebNewApi {

    /** A registered phone: its uid for good, and what its last register.php call sent. */
    static final class User {
        final String uid;
        final String phoneNumber;
        String deviceToken = "";
        String androidId = "";

        User(String uid, String phoneNumber) {
            this.uid = uid;
            this.phoneNumber = phoneNumber;
        }
    }

    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final JsonArray stores;
    private int lastUid;
    private final JsonObject home;
    private final JsonArray stories;
    private final Map<String, double[]> locations = new HashMap<>();

    /**
     * data: {"users": [{"uid": "1", "phone_number": "+919800000001"}, ...], "home": {"Promotions": [..],
     * "new_updates": [..], "topten": [..]}, "stories": [{"user_account_settings": {..}, "user_stories": [..]}, ..],
     * "stores": [...]}
     */
    WebNewApi(JsonObject data) {
        home = data.has("home") ? data.getAsJsonObject("home") : new JsonObject();
        stories = data.has("stories") ? data.getAsJsonArray("stories") : new JsonArray();
        stores = data.has("stores") ? data.getAsJsonArray("stores") : new JsonArray();
        if (data.has("users")) {
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                User user = new User(u.get("uid").getAsString(), u.get("phone_number").getAsString().trim());
                usersByPhone.put(user.phoneNumber, user);
                lastUid = Math.max(lastUid, Integer.parseInt(user.uid));
            }
        }
    }

    /**
     * GET register.php?phone_number=+CCdigits&device_token=..&android_id=..&device_type=android
     * -> {status "true"/"false", message, uid, phone_number}. A number keeps its uid; a new one gets the next uid.
     */
    synchronized JsonObject register(Request req) {
        String phone = req.text("phone_number");
        if (phone.isEmpty()) {
            return json("status", "false", "message", "Please enter your phone number", "uid", "", "phone_number", "");
        }
        User user = usersByPhone.get(phone);
        boolean isNew = user == null;
        if (isNew) {
            user = new User(String.valueOf(++lastUid), phone);
            usersByPhone.put(phone, user);
        }
        user.deviceToken = req.text("device_token");
        user.androidId = req.text("android_id");
        return json("status", "true",
                "message", isNew ? "Registered successfully" : "Welcome back",
                "uid", user.uid,
                "phone_number", user.phoneNumber);
    }

    /**
     * GET stores.php -> {status, message, data: [{id, store_name, short_name, store_image, images, branches: [{id,
     * branch_name, address, telephone, email, open_hours, latitude, longitude, branch_images}]}]}: every store.
     */
    synchronized JsonObject stores(Request req) {
        return json("status", stores.size() > 0 ? "true" : "false",
                "message", stores.size() > 0 ? "" : "No stores found", "data", stores);
    }

    /** The user registered with this number, or null. */
    synchronized User userByPhone(String phone) {
        return phone == null ? null : usersByPhone.get(phone.trim());
    }

    /** The user with this uid, or null. */
    synchronized User userByUid(String uid) {
        for (User user : usersByPhone.values()) {
            if (user.uid.equals(uid)) return user;
        }
        return null;
    }

    /**
     * GET getHomePagenew.php?userid=<uid> -> {status, message, data: {Promotions, new_updates, topten}}, the data
     * file's "home"; an unknown userid is refused with status "false".
     */
    synchronized JsonObject homePage(Request req) {
        if (userByUid(req.text("userid")) == null) {
            return json("status", "false", "message", "Unknown user");
        }
        return json("status", "true", "message", "", "data", home);
    }

    /**
     * GET getUserStories.php?userid=<uid> -> {status, message, response: [{user_account_settings: {display_name,
     * profile_photo}, user_stories: [{image_uri}]}]}: the data file's users that have stories now. An unknown userid
     * is refused, and so is a call when nobody has a story (status "false" with the reason).
     */
    synchronized JsonObject userStories(Request req) {
        if (userByUid(req.text("userid")) == null) {
            return json("status", "false", "message", "Unknown user");
        }
        JsonArray response = new JsonArray();
        for (JsonElement e : stories) {
            JsonArray items = e.getAsJsonObject().getAsJsonArray("user_stories");
            if (items != null && items.size() > 0) response.add(e);
        }
        if (response.size() == 0) {
            return json("status", "false", "message", "No stories yet");
        }
        return json("status", "true", "message", "", "response", response);
    }

    /**
     * GET update_location.php?userid=<uid>&lat=<degrees>&long=<degrees> -> {status, message}; keeps the last position
     * per user. A missing or unknown userid, or a missing, unreadable or out-of-range lat or long, is refused.
     */
    synchronized JsonObject updateLocation(Request req) {
        String uid = req.text("userid");
        if (uid.isEmpty() || req.isBlank("lat") || req.isBlank("long")) {
            return json("status", "false", "message", "userid, lat and long are required");
        }
        if (userByUid(uid) == null) {
            return json("status", "false", "message", "Unknown user");
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(req.text("lat"));
            lng = Double.parseDouble(req.text("long"));
        } catch (NumberFormatException e) {
            return json("status", "false", "message", "lat and long must be numbers");
        }
        if (!(Math.abs(lat) <= 90) || !(Math.abs(lng) <= 180)) {
            return json("status", "false", "message", "lat or long out of range");
        }
        locations.put(uid, new double[]{lat, lng});
        return json("status", "true", "message", "Location updated");
    }

    /** The last position kept for this uid, as {lat, long}, or null. */
    synchronized double[] lastLocation(String uid) {
        double[] position = locations.get(uid);
        return position == null ? null : position.clone();
    }
}

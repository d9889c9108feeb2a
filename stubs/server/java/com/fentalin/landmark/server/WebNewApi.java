// Replacement for the app's servers (a stand-in, in stubs/): the PHP endpoints under /web_new/, answered from the
// data file and the request, keeping what calls change (registrations) in memory while the server runs.
package com.fentalin.landmark.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    /** data: {"users": [{"uid": "1", "phone_number": "+919800000001"}, ...], "stores": [...]} */
    WebNewApi(JsonObject data) {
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

    /** The user registered with this number, or null (for later endpoints and tests). */
    synchronized User userByPhone(String phone) {
        return phone == null ? null : usersByPhone.get(phone.trim());
    }
}

// Stand-in for Firebase Cloud Messaging (firebase-messaging) RemoteMessage, written for this app: only the members
// the app calls. Built, as the library builds it, from the Bundle of the push; its data is the Bundle's strings.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data = new LinkedHashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
    }

    /** The push's data payload: key to value. */
    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }
}

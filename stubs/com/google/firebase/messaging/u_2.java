package com.google.firebase.messaging;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the shrunk service platform messaging library (outside code): a push token as it is kept on
 * the device: the token (a), the app version it was made for (b) and when (c, in milliseconds).
 * a(time, token, version) encodes one for the store.
 */
public final class u_2 {
    public final String a;
    public final String b;
    public final long c;

    public u_2(String token, String appVersion, long timestamp) {
        this.a = token;
        this.b = appVersion;
        this.c = timestamp;
    }

    /** The stored form of the token, or null when it can't be encoded. */
    public static String a(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}

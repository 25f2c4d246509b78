package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the platform services sign-in library (outside code): the options of a platform sign-in,
 * kept as the JSON they were stored in. No sign-in service runs here; j reads stored options back.
 */
public class GoogleSignInOptions {
    public final JSONObject json;

    private GoogleSignInOptions(JSONObject json) {
        this.json = json;
    }

    /** The options stored as the JSON text; text that is not JSON fails. */
    public static GoogleSignInOptions j(String text) throws JSONException {
        return new GoogleSignInOptions(new JSONObject(text));
    }
}

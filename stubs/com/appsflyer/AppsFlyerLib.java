package com.appsflyer;

import android.content.Context;

import java.util.Map;

/**
 * Plain stand-in for the install attribution SDK's entry point (outside code; this build reports
 * to no attribution service): the analytics logger takes its one instance and hands it business
 * events, which go nowhere.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}

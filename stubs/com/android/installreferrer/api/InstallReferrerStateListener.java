package com.android.installreferrer.api;

/**
 * Stand-in for the outside install referrer library: told when the connection to the store's
 * referrer service is set up (with a response code, 0 meaning OK) or lost.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

package com.android.installreferrer.api;

/** Stand-in for the outside install referrer library: what the store reports about the install. */
public final class ReferrerDetails {
    private final String installReferrer;

    public ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    /** The referrer URL the app was installed from, or null. */
    public String getInstallReferrer() {
        return installReferrer;
    }
}

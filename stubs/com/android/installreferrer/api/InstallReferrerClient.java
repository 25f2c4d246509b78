package com.android.installreferrer.api;

import android.os.RemoteException;

/**
 * Stand-in for the outside install referrer library: the client of the app store's referrer
 * service. No store runs on this machine: the client reports the referrer it was built with, and
 * fails once its connection is ended.
 */
public class InstallReferrerClient {
    private final String referrer;
    private boolean connected = true;

    public InstallReferrerClient(String referrer) {
        this.referrer = referrer;
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new RemoteException("Service not connected");
        }
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
        connected = false;
    }
}

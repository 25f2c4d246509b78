package com.google.android.gms.common.api;

/** Stand-in for the shrunk platform services client (outside code): c is the default settings of a client, as ApiSettings.defaults. */
public final class i_2 {
    public static final ApiSettings c = ApiSettings.defaults;

    private i_2() {
    }
}

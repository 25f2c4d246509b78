package com.google.android.gms.common.api;

/** Stand-in for the shrunk platform services client (outside code): the options of a platform service API; h is "no options". */
public interface b_2 {
    b_2 h = new b_2() {
    };
}

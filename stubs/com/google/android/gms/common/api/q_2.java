package com.google.android.gms.common.api;

/** Stand-in for the shrunk platform services client (outside code): the result of a call to a platform service. */
public interface q_2 {
}

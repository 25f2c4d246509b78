package com.google.android.gms.common.api;

/** Stand-in for the shrunk Play services client (outside code): the result of a call to a Play service. */
public interface q_2 {
}

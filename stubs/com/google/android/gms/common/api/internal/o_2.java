package com.google.android.gms.common.api.internal;

/**
 * Stand-in for the shrunk platform services client (outside code): a remote call, run with the connected
 * client and the task source that its result completes.
 */
public interface o_2 {
    void accept(Object client, Object completion);
}

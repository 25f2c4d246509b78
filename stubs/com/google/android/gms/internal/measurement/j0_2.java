package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a shrunk platform services class (outside code): a handler of the looper, which runs what is posted to it there. */
public class j0_2 extends Handler {
    public j0_2(Looper looper, int kind) {
        super(looper);
    }
}

package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement library's shrunk start-up settings (outside code), handed over as
 * built: b is when they were made (epoch milliseconds), c whether data collection is on, d the
 * extra settings (may be null) and e the origin they came from.
 */
public final class x0_2 {
    public final long b;
    public final boolean c;
    public final Bundle d;
    public final String e;

    public x0_2(long b, boolean c, Bundle d, String e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

package com.google.android.gms.internal.measurement;

import app.messages.WorkingZone;
import app.payment6.Point2;

/** Stand-in for a shrunk library class (outside code) that tells whether a point lies in a working zone (as g4_2.h). */
public final class TaskUtil {
    private TaskUtil() {
    }

    public static boolean isInside(Point2 point, WorkingZone zone) {
        return g4_2.h(point, zone);
    }
}

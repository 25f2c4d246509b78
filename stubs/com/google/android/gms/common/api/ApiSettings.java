package com.google.android.gms.common.api;

import android.os.Looper;

/**
 * Stand-in for the shrunk platform services client (outside code): the settings of a client of a platform
 * service: what maps the service's errors (null: the default) and the looper its callbacks run on
 * (null: the main looper). defaults has neither.
 */
public class ApiSettings {
    public static final ApiSettings defaults = new ApiSettings(null, null);

    public final Object mapper;
    public final Looper looper;

    public ApiSettings(Object mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}

package com.google.android.gms.internal.measurement;

/** Stand-in for a group of the measurement library's flags (outside code), as FeatureFlag casts a holder's supplied group to it; it asks nothing of the group. */
public interface i9_2 {
}

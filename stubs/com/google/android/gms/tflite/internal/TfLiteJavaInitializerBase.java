package com.google.android.gms.tflite.internal;

/** Stand-in for the platform services on-device inference client (outside code): loads the native runtime of a handle. */
public interface TfLiteJavaInitializerBase {
    void initializeNative(long handle);
}

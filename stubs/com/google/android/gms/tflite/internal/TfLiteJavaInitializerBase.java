package com.google.android.gms.tflite.internal;

/** Stand-in for the Play services TensorFlow Lite client (outside code): loads the native runtime of a handle. */
public interface TfLiteJavaInitializerBase {
    void initializeNative(long handle);
}

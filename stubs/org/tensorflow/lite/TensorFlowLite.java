package org.tensorflow.lite;

import java.util.logging.Logger;

/**
 * Stand-in for the on-device inference library (outside code): a is its logger; a() checks that the
 * native runtime is there, which it is not here.
 */
public final class TensorFlowLite {
    public static final Logger a = Logger.getLogger("TensorFlowLite");

    private TensorFlowLite() {
    }

    /** Checks that the native runtime is loaded. */
    public static void a() {
        throw new UnsatisfiedLinkError("No TensorFlow Lite native runtime is loaded");
    }
}

package ue;

/**
 * Stand-in for the shrunk platform services on-device inference client (outside code): the initializer of
 * the native runtime. No native runtime is shipped here, so initializing fails as a missing native
 * method does.
 */
public class a_2 implements com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase {
    @Override
    public void initializeNative(long handle) {
        throw new UnsatisfiedLinkError("No TensorFlow Lite native runtime for handle " + handle);
    }
}

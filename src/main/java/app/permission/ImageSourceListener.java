package app.permission;

import app.flow2.ForwardingConsumer;

/**
 * Receives the selected image source; onCompleted is optional to implement.
 */
public interface ImageSourceListener {
    /**
     * Notifies the listener that the provided image source has been selected.
     */
    void onSourceSelected(ImageSource source);

    /**
     * Receives a forwarding consumer; does nothing by default.
     */
    default void onCompleted(ForwardingConsumer consumer) { }
}

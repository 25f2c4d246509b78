package tasks;

/**
 * Stand-in for the camera library's image capture use case configuration (outside code): the
 * options bundle a builder made, read back by option key (CAPTURE_TYPE among them).
 */
public final class Address3 implements CaptureConfig, ReadableOptions {
    private final Detail options;

    public Address3(Detail options) {
        this.options = options;
    }

    @Override
    public final Object retrieve(Object key) {
        return options.retrieve(key);
    }
}

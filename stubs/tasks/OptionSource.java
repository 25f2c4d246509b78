package tasks;

import java.util.function.Consumer;

/**
 * Stand-in for the camera library's configuration that can list its options (outside code): the
 * visitor is handed every option key it holds, in insertion order, and reads the values with
 * retrieve.
 */
public interface OptionSource extends ReadableOptions {
    void visitOptions(Consumer<Object> visitor);
}

package options;

import java.util.function.BiConsumer;

/**
 * A list row that reports when it is shown or hidden. ListenerAdapter hands each visibility change
 * on to listener with the row's index; with no listener set the change is dropped.
 */
public class VisibilityItem {
    public BiConsumer<Integer, Boolean> listener;
}

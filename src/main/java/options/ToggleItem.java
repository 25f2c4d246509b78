package options;

import java.util.function.BiConsumer;

/**
 * A switch row of a list. ListenerAdapter hands each checked change on to listener with the row's
 * index; with no listener set the change is dropped.
 */
public class ToggleItem {
    public BiConsumer<Integer, Boolean> listener;
}

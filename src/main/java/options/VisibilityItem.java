package options;

import java.util.function.BiConsumer;

/**
 * A row whose visibility is reported of a list. ListenerAdapter hands each visibility change on to listener with the row's
 * index; with no listener set the change is dropped.
 */
public class VisibilityItem {
    public BiConsumer<Integer, Boolean> listener;
}

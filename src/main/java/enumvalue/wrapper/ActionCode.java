package enumvalue.wrapper;

/**
 * Marker for an intent a screen or view model receives: its handleAction/onEvent methods take
 * an ActionCode and cast it to the event type of that screen.
 */
public interface ActionCode {
}

package app.plugin;

/**
 * Where a row of a list sends what the user did on it: emit passes one event (a picked tip amount,
 * say) on to whoever listens to the list.
 */
public interface Event {
    void emit(Object event);
}

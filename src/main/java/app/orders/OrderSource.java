package app.orders;

/**
 * What AppComponent's order provider yields: the value is cast to it and set as the details
 * presenter's source.
 */
public interface OrderSource {
}

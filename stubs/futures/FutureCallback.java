package futures;

/**
 * Stand-in for the camera library's future callback (outside code): told once when a future
 * completes, with its value or with the failure that ended it.
 */
public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}

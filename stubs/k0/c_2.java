package k0;

/**
 * Stand-in for the futures library's callback (outside code): told a future's result or failure.
 */
public interface c_2<V> {
    void onSuccess(V result);

    void onFailure(Throwable error);
}

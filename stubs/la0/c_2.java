package la0;

/**
 * Stand-in for the shrunk Kotlin coroutine library (outside code): what is resumed with the result
 * of a suspended call. It is a Kotlin Continuation.
 */
public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}

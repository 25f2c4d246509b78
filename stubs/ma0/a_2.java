package ma0;

/** Stand-in for the shrunk Kotlin coroutine library (outside code): COROUTINE_SUSPENDED is what a call returns when it will resume later. */
public enum a_2 {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}

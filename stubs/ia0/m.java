package ia0;

/** Stand-in for the shrunk Kotlin library (outside code): a value made on first use (a Lazy). */
public interface m<T> extends kotlin.Lazy<T> {
}

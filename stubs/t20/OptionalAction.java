package t20;

/**
 * Stand-in for the shrunk Compose library (outside code): a piece of composable content that a
 * component may be given (an icon, a title, an action); it runs with the composer and the changed
 * flags.
 */
public interface OptionalAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

package app.slots;

/**
 * Stand-in for the Compose UI toolkit (outside code): an optional piece of composable content, the
 * back and next actions that ComposeContentLambda2 holds and hands on to the content layout.
 */
public interface OptionalAction {
}

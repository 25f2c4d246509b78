package sheets;

/**
 * Stand-in for the Compose UI toolkit (outside code): an optional piece of composable content, the
 * style and icon actions that PaintLambda holds, casts and hands on to the pickers it draws.
 */
public interface OptionalAction {
}

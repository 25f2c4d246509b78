package sheets;

/**
 * Stand-in for the Compose UI toolkit (outside code): a text of a picker field (primary,
 * secondary and, for PaintLambda's kind 2, the layout text) that PaintLambda hands on to the field
 * it draws.
 */
public interface TextSource extends StateProvider {
}

package sheets;

/**
 * Stand-in for the Compose UI toolkit (outside code): the state of a picker field that PaintLambda
 * holds as its owner, casts and hands on to the field it draws.
 */
public interface StatusHolder extends Owner {
}

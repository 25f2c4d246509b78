package sheets;

/**
 * Stand-in for the Compose UI toolkit (outside code): the owner of a picker field that PaintLambda
 * holds and hands on to the field it draws. A StatusHolder is one (PaintLambda's kind-2
 * constructor stores it in this slot and casts it back).
 */
public interface Owner {
}

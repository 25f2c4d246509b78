package sheets;

/**
 * Stand-in for the Compose UI toolkit (outside code): the layout state PaintLambda holds for its
 * field. Its kind-0/1 constructor stores a SheetHolder here and its kind-2 constructor a
 * TextSource; invoke casts it back by kind.
 */
public interface StateProvider {
}

package screen;

/**
 * Marks a type's constructor as one that captured a projection (the type approximation code's
 * DataSource); it declares nothing of its own, the projection is read through DataSource.getData.
 */
public interface MainScreen {
}

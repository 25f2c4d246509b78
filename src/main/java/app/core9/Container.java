package app.core9;

/**
 * The dependency container. ServiceFactory2 casts it from its primary provider and holds it.
 */
public interface Container {
}

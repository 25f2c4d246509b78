package providers;

/**
 * Stand-in for the outside component framework: hands out a component when it is asked for,
 * which lets a component be made only once something needs it.
 */
public interface ComponentProvider {
    Object get();
}

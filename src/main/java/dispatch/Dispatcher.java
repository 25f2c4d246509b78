package dispatch;

/**
 * A dispatcher. DependencyFactory creates one with no arguments and returns it.
 */
public class Dispatcher {
}

package s80;

/**
 * Stand-in for the outside reactive library: a task handed to a task handler; callers only pass it.
 */
public interface Task {
}

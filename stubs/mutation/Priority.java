package mutation;

/**
 * Stand-in for the outside UI toolkit: the priority of a change made through a mutex, such as a
 * scroll; Default is a change not made by the user.
 */
public enum Priority {
    Default
}

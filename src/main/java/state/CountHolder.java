package state;

/**
 * A counter that a Mutator raises and lowers, for instance the nesting depth of open groups.
 */
public final class CountHolder {
    public int count;
}

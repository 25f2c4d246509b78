package icons;

/**
 * An icon of a dialog button (its start and end icons). DialogButton only holds it; nothing in the
 * first commit's callers reads a member of it.
 */
public interface ContentDescriptor {
}

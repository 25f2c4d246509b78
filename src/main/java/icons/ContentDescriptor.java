package icons;

/**
 * An icon of a dialog button (its start and end icons). DialogButton only holds it; no caller
 * reads a member of it.
 */
public interface ContentDescriptor {
}

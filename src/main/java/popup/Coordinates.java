package popup;

/**
 * The state a context menu's anchor belongs to, as the anchor and menu nodes hold it. Callers only
 * hold it.
 */
public interface Coordinates {
}

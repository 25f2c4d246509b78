package popup;

/**
 * Gives the offset a context menu opens at from its anchor, as the menu node holds it. Callers
 * only hold it.
 */
public interface OffsetProvider {
}

package content;

/**
 * An icon the form binder hands to label and image items (the label's icon and optional icon, the
 * image item's picture); they only hold it. Nothing is called on it.
 */
public interface IconResource {
}

package app.icons;

/**
 * The icon of a common list row, of a pending request's source, of a content key's owner. Its
 * holders only keep and compare it; the list row checks for an IntValueWrapper and draws its value.
 */
public interface IconResource extends images.IconResource {
}

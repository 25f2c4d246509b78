package popup;

/**
 * The scope a popup's content is shown in, as a content node holds it. Callers only hold it.
 */
public interface PopupScope {
}

package inputs;

/**
 * The state of a clickable element of a form (a button that opens a picker, such as the avatar or
 * the document button), as the screen hands it to the selectors that read its elements.
 */
public interface ClickableState {
}

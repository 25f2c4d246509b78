package app.status;

/**
 * A piece of text content a panel or a text render is given (a panel's leading and trailing parts
 * and divider). Callers only hand it on to the layout, so it has no members of its own.
 */
public interface TextHolder {
}

package navigation;

/**
 * Where the support screen sends the user; SEND_EMAIL opens the mail app with prepared params.
 */
public enum Destination {
    SEND_EMAIL
}

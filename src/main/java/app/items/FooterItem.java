package app.items;

/**
 * The footer a panel shows under its actions. Panels only hand it on to their layout, so it has no
 * members of its own.
 */
public interface FooterItem {
}

package app.status;

/**
 * The style a panel is laid out in. Panels only hand it on to their layout, so it has no members of
 * its own.
 */
public interface PanelStyle {
}

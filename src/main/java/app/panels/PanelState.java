package app.panels;

/**
 * Whether a minimizable panel is collapsed or fully shown.
 */
public enum PanelState {
    MINIMIZED,
    MAXIMIZED
}

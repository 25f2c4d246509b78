package app.colors;

/**
 * The roles of the app's colour scheme that a server theme sets, for the light and dark variants.
 */
public enum ColorRole {
    PRIMARY,
    SECONDARY,
    PRIMARY_DARK,
    SECONDARY_DARK
}

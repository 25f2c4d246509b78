package app.config;

/**
 * The theme settings that a themed resources holder is made with.
 */
public interface ThemeConfig {
}

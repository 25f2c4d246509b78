package themes;

/**
 * Keeps the customer's dark theme choice; the appearance settings screen reads and changes it.
 */
public interface ThemeStore {
    ThemeOption getTheme();

    void setTheme(ThemeOption theme);
}

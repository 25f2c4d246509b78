package appearance;

/**
 * Texts of the appearance settings: the section title and the labels of its three theme choices.
 */
public interface ThemeSettings {
    String appearanceTitle();

    String deviceSettingsText();

    String lightModeText();

    String darkModeText();
}

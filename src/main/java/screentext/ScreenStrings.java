package screentext;

/**
 * The texts of the top-up confirmation screen in the app's language.
 */
public interface ScreenStrings {
    String topUpTitle();

    String topUpMessage();
}

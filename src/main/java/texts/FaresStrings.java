package texts;

/**
 * Texts of the fares screen in the customer's locale.
 */
public interface FaresStrings {
    String titleText();

    String subtitleText();

    String hintText();
}

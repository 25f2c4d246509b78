package localization;

/**
 * Texts of the wallet's pay list in the customer's locale: the card and bonus rows' subtitles, and
 * what a zero discount shows.
 */
public interface StringSource {
    String cardSubtitle();

    String bonusSubtitle();

    String zeroAmountText();
}

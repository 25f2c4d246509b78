package strings;

/**
 * Texts of the trip payment screen: title, subtitle, SOS hint and the payment labels.
 */
public interface Strings {
    String title();

    String subtitle();

    String sosHint();

    String payByCard();

    String payCash();

    String changeMethod();

    String total();

    String payment();
}

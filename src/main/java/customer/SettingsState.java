package customer;

/**
 * The texts of the pickup details and promo screens, taken from the app's string table. The
 * settings presenter reads them each time it builds a screen item, so a changed language shows on
 * the next build.
 */
public interface SettingsState {
    String pickupDetailsTitle();

    String premiseLabel();

    String extraInfoLabel();

    String confirmText();

    String promoTitle();

    String couponsText();

    String referralsText();
}

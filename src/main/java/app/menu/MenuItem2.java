package app.menu;

/**
 * The items of the main menu. MainMenuPresenter opens a screen for each by ordinal, so the order
 * of the constants is the order of its cases: the profile (item 0, its row is a ProfileItem),
 * the help link (1), the wallet, with its onboarding first while that is pending (2), the trips
 * (3), the promotions screen (4), the settings (5), one more screen (6) and the become-a-driver
 * link (7). A click is tracked under the item's name.
 */
public enum MenuItem2 {
    PROFILE,
    HELP,
    WALLET,
    TRIPS,
    PROMO_CODES,
    SETTINGS,
    PAYMENT_METHODS,
    BECOME_DRIVER
}

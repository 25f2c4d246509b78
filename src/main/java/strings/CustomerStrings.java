package strings;

/**
 * Referral and wallet copy in the customer's locale: the wallet chooser's titles and labels, and
 * the text shared with a referral code and link.
 */
public interface CustomerStrings {
    String aboutWalletsLabel();

    String walletsHeader();

    String walletActionsTitle();

    String otherWalletOptionLabel();

    String walletTypesTitle();

    String noWalletTypesTitle();

    String noWalletTypesMessage();

    /** The plain share text: the referral code and the link. */
    String shareText(String code, String link);

    String shareTextWithCashCoupon(String label, String coupon, String code, String link);

    String shareTextWithDiscountCoupon(String label, String coupon, String code, String link);

    String shareTextWithoutCoupon(String code, String link, String label);
}

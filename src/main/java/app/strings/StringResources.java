package app.strings;

/**
 * The texts of the coupon and referral screens in the app's language.
 */
public interface StringResources {
    String activateButtonText();

    String couponDescription();

    String couponHint();

    String referralDescription();
}

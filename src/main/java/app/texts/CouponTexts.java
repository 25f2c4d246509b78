package app.texts;

/**
 * Texts of the coupon sheet: its header, body and footer.
 */
public interface CouponTexts {
    String header();

    String body();

    String footer();
}

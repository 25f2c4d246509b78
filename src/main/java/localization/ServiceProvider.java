package localization;

import source.SourceHolder;

/**
 * Texts of the checkout screens that CheckoutFeature binds, in the customer's locale: the
 * referral code's errors and dialog, the order-cancel screen's title, dialogs and notices, and
 * the booking note. Its four loading texts are picked by index through
 * {@code app.checkout2.IndexedSupplier}.
 */
public interface ServiceProvider extends SourceHolder {
    /** The cancel screen's title, as SET_PAGE_TITLE's flag is true or false. */
    String activeTitle();

    String inactiveTitle();

    String invalidReferralText();

    String notFirstRideReferralText();

    String exhaustedReferralText();

    String referralDialogTitle();

    String referralDialogMessage();

    /** Title of the dialog asking to confirm the cancellation fee. */
    String paymentErrorTitle();

    /** Title, subtitle and body of the dialog asking for a custom cancel reason. */
    String noticeTitle();

    String noticeSubtitle();

    String noticeBody();

    /** Shown when the order could not be cancelled. */
    String optionHint();

    /** Message and second (mail) button of the dialog shown after many cancellations. */
    String changeDialogMessage();

    String secondChangeLabel();

    /** The booking settings screen's note, formatted around the note's text. */
    String formatBookingNote(String note);
}

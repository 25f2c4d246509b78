package app.texts;

/**
 * Texts of the ride details screen: order status lines, actions, message labels, route banners,
 * and the labels of the fare lines and payment kinds.
 */
public interface OrderTexts {
    String currentStatus();

    String plannedStatus();

    String deleteOrder();

    String rateTitle();

    String messageLabel();

    String messageActiveLabel();

    String primaryBanner();

    String secondaryBanner();

    String fareLabel();

    String discountLabel();

    String limitLabel();

    String percentLabel();

    String cashLabel();

    String corporateLabel();

    String voucherLabel();

    String cardLabel();
}

package app.texts;

/**
 * Texts of the ride details screen: order status lines, actions, message labels and route banners.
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
}

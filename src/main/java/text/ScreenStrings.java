package text;

/**
 * The texts of the booking screen (TicketScreenController with any variant but 0): the service
 * availability card, the "from" price, the driver link, and the titles, messages and action labels
 * of the dialogs it shows (provider link, validation and entry info, subscription total and end,
 * payment management, booking errors, info cards).
 */
public interface ScreenStrings {
    String noServiceTitle();

    String noServiceMessage();

    String thirdPartyTitle();

    String thirdPartyMessage();

    /** The order button's subtitle for a price read "from" the given formatted amount. */
    String priceFrom(String amount);

    String providerLinkTitle();

    String providerLinkMessage();

    String validationInfoTitle();

    String validationInfoMessage();

    String entryInfoMessage();

    String subscriptionTotalTitle();

    String subscriptionTotalMessage();

    String subscriptionTotalAction();

    String subscriptionEndTitle();

    String subscriptionEndMessage();

    String subscriptionEndAction();

    String subscriptionRenewAction();

    String managePaymentsMessage();

    String actionErrorTitle();

    String actionErrorMessage();

    String actionErrorAction();

    String notAvailableMessage();

    String alreadyBookedMessage();

    String outsideAreaMessage();

    String tooLateMessage();

    String tooEarlyMessage();

    String invalidRequestMessage();

    String driverLinkedLabel();

    String infoCardsTitle();

    String infoCardsMessage();
}

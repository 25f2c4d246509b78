package localization;

/**
 * The titles and hints of an order's stops in the current service's language: the pickup, stop
 * and destination titles, plain or with the time the car is expected there (the ride details'
 * CancelOrReportBinder), the place and address titles, the seats line and the minimum price
 * (CheckoutStateMachine, the last through CoroutineUtils.formatPrice) and the pickup hints
 * (RoutePlanController). RideViewModel.resolveServiceType's service group is one
 * (CancelOrReportBinder stores it as these texts), and HostedBinding.getBinding hands them out.
 */
public interface LocalizedTexts {
    String pickupTitle();

    String stopTitle();

    String destinationTitle();

    /** The stop's title with the time the car is expected there. */
    String pickupEtaTitle(String eta);

    String stopEtaTitle(String eta);

    String destinationEtaTitle(String eta);

    String placeTitle();

    String addressTitle();

    String pickupHint();

    String alternatePickupHint();

    /** The seats line: the number of seats, formatted, in the plural form that quantity picks. */
    String seatsText(Object quantity, String count);

    /** A minimum price: "from" the formatted amount. */
    String priceFrom(String amount);
}

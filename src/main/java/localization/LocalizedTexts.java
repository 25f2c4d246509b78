package localization;

/**
 * The titles of an order's stops in the current service's language, as the ride details'
 * CancelOrReportBinder reads them: the pickup, stop and destination titles, plain or with the time
 * the car is expected there. RideViewModel.resolveServiceType's service group is one
 * (CancelOrReportBinder stores it as these texts), and HostedBinding hands them out.
 */
public interface LocalizedTexts {
    String pickupTitle();

    String stopTitle();

    String destinationTitle();

    /** The stop's title with the time the car is expected there. */
    String pickupEtaTitle(String eta);

    String stopEtaTitle(String eta);

    String destinationEtaTitle(String eta);
}

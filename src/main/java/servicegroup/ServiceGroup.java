package servicegroup;

/**
 * The texts of one kind of service (ride, courier, expert, technician) in one language: the
 * titles, hints and messages that screens show for the stops and prices of an order of that
 * kind. RideViewModel.resolveServiceType picks the group for the current service type; the ride
 * details and the screens bound through HostedBinding take its titles and hints as their
 * LocalizedTexts.
 */
public interface ServiceGroup extends localization.LocalizedTexts {
    /** A minimum price: "from" the formatted amount. */
    String priceFrom(String amount);

    String secondaryHint();

    /** The message shown for an error the server answered with the given code. */
    String errorText(String code);

    /** The seats line: the number of seats, formatted, in the plural form that quantity picks. */
    String seatsText(Object quantity, String count);
}

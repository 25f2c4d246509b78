package servicegroup;

/**
 * The texts of one kind of service (ride, courier, expert, technician) in one language: the
 * titles, hints and messages that screens show for the stops and prices of an order of that
 * kind. RideViewModel.resolveServiceType picks the group for the current service type; the ride
 * details and the screens bound through HostedBinding take its titles, hints and prices as their
 * LocalizedTexts.
 */
public interface ServiceGroup extends localization.LocalizedTexts, services.ServiceType {
    String secondaryHint();

    /** The message shown for an error the server answered with the given code. */
    String errorText(String code);
}

package decoding;

import bindings.MinimizableView;

/**
 * What nine messages' readField are given (ApiAddPaymentAccountInfoResponse, ApiFeeValue,
 * HeatmapRequest, NotificationCenterUpdateMessage, OrderProposal, Rating, TripRouteVariantsRequest,
 * UpdateOrderPassengerRequest, VerifyDriverIdentityResponse) and hand to the reader's readMessage
 * for a nested message. It carries the protocol's registry view (kind 5), whose factories build a
 * message from its id.
 */
public final class ReadContext {
    public final MinimizableView registry;

    public ReadContext(MinimizableView registry) {
        this.registry = registry;
    }
}

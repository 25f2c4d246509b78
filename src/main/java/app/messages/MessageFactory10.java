/*
 * Builds a new message object for a numeric type code fixed at construction. build() maps each
 * code to one message class through a switch, and every call returns a separate instance, so one
 * builder can produce many messages of the same type.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory10 implements MessageBuilder {
    /**
     * Selects the class that build() creates; it is set once in the constructor and never changes.
     */
    public final int type;

    public MessageFactory10(int i) {
        this.type = i;
    }

    @Override
    public final ProtoMessage build() {
        // Codes 0 to 28 map to the listed classes in order; for example, 23 gives a new
        // DriverStatisticsAggregation. Any other value, including negatives and anything from 29
        // up, falls to the default and yields a DrivingHomeEvent instead of throwing.
        switch (this.type) {
            case 0:
                return new DirectionsRequest();
            case 1:
                return new DirectionsResponse();
            case 2:
                return new Dispatcher();
            case 3:
                return new DispatcherActionHandled();
            case 4:
                return new DispatcherProfileExtra();
            case 5:
                return new DispatcherProperties();
            case 6:
                return new DispatcherSession();
            case 7:
                return new DistanceMatrixRequest();
            case 8:
                return new DistanceMatrixResponse();
            case 9:
                return new DomainSettingsRequest();
            case 10:
                return new DomainSettingsResponse();
            case 11:
                return new Driver();
            case 12:
                return new DriverConfirmSummaryMessage();
            case 13:
                return new DriverLadder();
            case 14:
                return new DriverLadderLevel();
            case 15:
                return new DriverLookupRequest();
            case 16:
                return new DriverLookupResponse();
            case 17:
                return new DriverInfo();
            case 18:
                return new DriverProfileExtra();
            case 19:
                return new DriverVerificationDetails();
            case 20:
                return new DriverProperties();
            case 21:
                return new DriverRecentOrdersResponse();
            case 22:
                return new DriverSession();
            case 23:
                return new DriverStatisticsAggregation();
            case 24:
                return new DriverStatistics();
            case 25:
                return new DriverSubscriptionInfo();
            case 26:
                return new DriverSubscriptionPlanInfo();
            case 27:
                return new DriverUnpaidReportMessage();
            case 28:
                return new DriverWithEstimation();
            default:
                return new DrivingHomeEvent();
        }
    }
}

/*
 * Turns a fixed integer selector into a fresh, empty message object. Each build call constructs a
 * new instance from the switch on the selector given at construction, so the factory keeps no
 * other state and repeated calls never share an object.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory8
implements MessageBuilder
{

	/**
	 * Selector fixed for the life of the factory; build reads it on every call.
	 */
	public final int type;


	/**
	 * No range check is made here; any int is accepted and matters only when build runs.
	 */
	public MessageFactory8(int type) {
		this.type = type;
	}

	@Override
	public final ProtoMessage build() {
		// Values 0 through 28 each pick one class. Selector 29 and every other value, negatives
		// included, fall to default and yield RegionInfo, so build never fails on a bad selector.
		switch(type) {
		case 0: {
			return new PayuAddCardInfo();
		}
		case 1: {
			return new PickedCallMessage();
		}
		case 2: {
			return new PlaceDetailsRequest();
		}
		case 3: {
			return new PlaceDetailsResponse();
		}
		case 4: {
			return new PolygonStat();
		}
		case 5: {
			return new PrepareDeliveryOrderCustomerRequest();
		}
		case 6: {
			return new PrepareDeliveryOrderCustomerResponse();
		}
		case 7: {
			return new CompanyInfo();
		}
		case 8: {
			return new SuccessResponse();
		}
		case 9: {
			return new PrepareOrderCustomerRequest();
		}
		case 10: {
			return new PrepareOrderCustomerResponse();
		}
		case 11: {
			return new PrepareOrderOperatorRequest();
		}
		case 12: {
			return new PrepareOrderOperatorResponse();
		}
		case 13: {
			return new PrepareOrderUpdateOperatorRequest();
		}
		case 14: {
			return new PrepareStatusChangeRequest();
		}
		case 15: {
			return new PrepareStatusChange();
		}
		case 16: {
			return new PrimaryCustomerOrderDetails();
		}
		case 17: {
			return new PrimaryOperatorOrderDetails();
		}
		case 18: {
			return new PrioNotificationsMessage();
		}
		case 19: {
			return new ProfileAndCompany();
		}
		case 20: {
			return new ProfileDocument();
		}
		case 21: {
			return new ProfileProperties();
		}
		case 22: {
			return new ProfileRestriction();
		}
		case 23: {
			return new ProfilesAndCompanies();
		}
		case 24: {
			return new RateRequest();
		}
		case 25: {
			return new Rating();
		}
		case 26: {
			return new ReachWaypointMessage();
		}
		case 27: {
			return new RecentOrdersRequest();
		}
		case 28: {
			return new RecentPlace();
		}
		default: {
			return new RegionInfo();
		}
		}
	}

}

/*
 * Message with id 221 describing an order: waypoints, payment and tariff choices, timing,
 * documents and extra data. None of its fields is required, so isInitialized always returns true
 * and writeTo never throws a missing-field error. writeTo emits fields in ascending tag order and
 * skips null references, zero numbers and false flags; each repeated field becomes one tagged
 * entry per element. readField reverses this by dispatching on tag, creating each list on its
 * first element and appending in arrival order. appendTo prints the same fields, each passed
 * through RedactionUtils and keyed by the same tags.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.CarOption;
import app.payment6.Distance;
import app.payment6.EntityId;
import app.payment6.Environment;
import app.payment6.Money;
import payment.PaymentMethod;
import app.payment6.PricingMode;
import app.payment6.Route;
import app.payment6.VehicleType;
import app.payment6.Waypoint;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class OrderDetails
implements ProtoMessage
{

	/**
	 * Waypoint elements under tag 2. The list stays null until the first one is read or a list is
	 * assigned, and the two accessors below account for that.
	 */
	public ArrayList waypoints;

	/**
	 * Returns null when no list exists. With a list, an index outside 0 to size minus one throws
	 * IndexOutOfBoundsException from ArrayList.get; for example, index 2 on a two-element list
	 * throws.
	 */
	public final Waypoint getWaypoint(int index) {
		if (waypoints == null) {
			return null;
		}
		return ((Waypoint)waypoints.get(index));
	}
	/**
	 * Reports 0 for a null list, so callers can loop from 0 to this count and never reach a
	 * null-list case in getWaypoint.
	 */
	public final int getWaypointCount
	() {
		if (waypoints == null) {
			return 0;
		}
		return waypoints.size();
	}


	public String notes;


	public ArrayList companyIds;


	/**
	 * CarOption enums kept as objects; on the wire each one becomes its integer code under tag 5.
	 */
	public List options;


	/**
	 * Zero counts as unset: writeTo omits it and readField leaves it at 0.
	 */
	public int passengersNumber;


	public String externalOrderInfo;


	public long pickupTime;


	/**
	 * PaymentMethod enums sent as codes under tag 10. These are separate from paymentMethods,
	 * which holds PaymentMethod2 messages under tag 37.
	 */
	public ArrayList paymentMethodTypes;


	/**
	 * Declared as List; readField puts an ArrayList here when the field is null at the first tag
	 * 11.
	 */
	public List paymentGatewayIds;


	public long timezoneOffset;


	public EntityId couponId;


	public VehicleType vehicleType;


	/**
	 * Encoded with PricingMode.value and decoded with fromValue, where the other enum fields use
	 * code and fromCode.
	 */
	public PricingMode tariffType;


	public Distance obsoleteTripEstimation;


	public Environment serviceSpace;


	public boolean prepaid;


	public EntityId tariffId;


	public SpecialTripPrice specialTripPrice;


	public EntityId includeCompanyId;


	public String obsoleteTripRoute;


	public String customTariffName;


	/**
	 * Written only when it compares unequal to 0, so 0.0 and -0.0 are both dropped while NaN is
	 * written.
	 */
	public double tips;


	public SpecialTripDiscount specialTripDiscount;


	public ArrayList tripRoutes;


	public List documents;


	public boolean checkDocuments;


	public String orderExtraDetails;


	public List merchantIds;


	public ArrayList availableTariffIds;


	public String timezoneId;


	public List paymentMethods;


	public CustomIntegration customIntegration;


	/**
	 * Raw bytes under tag 39; readField replaces the whole array each time the tag appears.
	 */
	public byte[] paymentRequestData;


	public String premise;


	public Money bonusAmount;


	/**
	 * No field is mandatory, so this holds even for a freshly constructed, empty instance.
	 */
	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final int getId() {
		return 221;
	}

	@Override
	public final void writeTo(TaggedHolder output, boolean lite, Class holderClass) throws IOException {
		// A holderClass other than null or OrderDetails throws; with either allowed value, every
		// field below is written.
		if (holderClass != null && !holderClass.equals(OrderDetails.class)) {
			throw new RuntimeException(OrderDetails.class+" does not extends "+holderClass);
		}
		// The message id goes out first as field 1, ahead of all data tags.
		output.writeUInt32Field(1, 221);
		if (holderClass != null && holderClass.equals(OrderDetails.class)) {
			holderClass = null;
		}
		if (holderClass == null) {
			// Each element gets its own tag-2 entry in list order; an empty list writes nothing,
			// exactly like null.
			if (waypoints != null) {
				Iterator iter = waypoints.iterator();
				while (iter.hasNext()) {
					output.writeGroupField(2, lite,  lite ? Waypoint.class : null, (Waypoint)iter.next());
				}
			}
			if (notes != null) {
				output.writeStringField(3, notes);
			}
			if (companyIds != null) {
				Iterator iter = companyIds.iterator();
				while (iter.hasNext()) {
					output.writeGroupField(4, lite,  lite ? EntityId.class : null, (EntityId)iter.next());
				}
			}
			if (options != null) {
				Iterator iter = options.iterator();
				while (iter.hasNext()) {
					// Null elements are skipped. A list [A, null, B] writes two tag-5 codes and
					// reads back as a two-element list.
					CarOption value = (CarOption)iter.next();
					if (value != null) {
						output.writeInt32Field(5, value.code);
					}
				}
			}
			// A passengersNumber of 3 writes tag 6 with 3; 0 writes nothing and decodes back as
			// the default 0.
			if (passengersNumber != 0) {
				output.writeUInt32Field(6, passengersNumber);
			}
			if (externalOrderInfo != null) {
				output.writeStringField(8, externalOrderInfo);
			}
			if (pickupTime != 0) {
				output.writeInt64Field(9, pickupTime);
			}
			if (paymentMethodTypes != null) {
				Iterator iter = paymentMethodTypes.iterator();
				while (iter.hasNext()) {
					PaymentMethod value = (PaymentMethod)iter.next();
					if (value != null) {
						output.writeInt32Field(10, value.code);
					}
				}
			}
			if (paymentGatewayIds != null) {
				Iterator iter = paymentGatewayIds.iterator();
				while (iter.hasNext()) {
					output.writeGroupField(11, lite,  lite ? EntityId.class : null, (EntityId)iter.next());
				}
			}
			// Same zero-skipping rule as pickupTime: an offset of 0 is not written and reads back
			// as 0.
			if (timezoneOffset != 0) {
				output.writeInt64Field(13, timezoneOffset);
			}
			if (couponId != null) {
				output.writeGroupField(14, lite,  lite ? EntityId.class : null, couponId);
			}
			if (vehicleType != null) {
				output.writeInt32Field(15, vehicleType.code);
			}
			if (tariffType != null) {
				output.writeInt32Field(16, tariffType.value);
			}
			if (obsoleteTripEstimation != null) {
				output.writeGroupField(17, lite,  lite ? Distance.class : null, obsoleteTripEstimation);
			}
			if (serviceSpace != null) {
				output.writeInt32Field(19, serviceSpace.code);
			}
			if (prepaid) {
				output.writeBoolField(20, prepaid);
			}
			if (tariffId != null) {
				output.writeGroupField(21, lite,  lite ? EntityId.class : null, tariffId);
			}
			if (specialTripPrice != null) {
				output.writeGroupField(23, lite,  lite ? SpecialTripPrice.class : null, specialTripPrice);
			}
			if (includeCompanyId != null) {
				output.writeGroupField(24, lite,  lite ? EntityId.class : null, includeCompanyId);
			}
			if (obsoleteTripRoute != null) {
				output.writeStringField(25, obsoleteTripRoute);
			}
			if (customTariffName != null) {
				output.writeStringField(26, customTariffName);
			}
			if (tips != 0) {
				output.writeDoubleField(27, tips);
			}
			if (specialTripDiscount != null) {
				output.writeGroupField(29, lite,  lite ? SpecialTripDiscount.class : null, specialTripDiscount);
			}
			if (tripRoutes != null) {
				Iterator iter = tripRoutes.iterator();
				while (iter.hasNext()) {
					output.writeGroupField(30, lite,  lite ? Route.class : null, (Route)iter.next());
				}
			}
			if (documents != null) {
				Iterator iter = documents.iterator();
				while (iter.hasNext()) {
					output.writeGroupField(31, lite,  lite ? ProfileDocument.class : null, (ProfileDocument)iter.next());
				}
			}
			if (checkDocuments) {
				output.writeBoolField(32, checkDocuments);
			}
			if (orderExtraDetails != null) {
				output.writeStringField(33, orderExtraDetails);
			}
			if (merchantIds != null) {
				Iterator iter = merchantIds.iterator();
				while (iter.hasNext()) {
					output.writeGroupField(34, lite,  lite ? EntityId.class : null, (EntityId)iter.next());
				}
			}
			if (availableTariffIds != null) {
				Iterator iter = availableTariffIds.iterator();
				while (iter.hasNext()) {
					output.writeGroupField(35, lite,  lite ? EntityId.class : null, (EntityId)iter.next());
				}
			}
			if (timezoneId != null) {
				output.writeStringField(36, timezoneId);
			}
			if (paymentMethods != null) {
				Iterator iter = paymentMethods.iterator();
				while (iter.hasNext()) {
					// Unlike the other nested writes, the class argument here is null whether or
					// not lite is set.
					output.writeGroupField(37, lite,  null, (PaymentMethod2)iter.next());
				}
			}
			if (customIntegration != null) {
				output.writeGroupField(38, lite,  lite ? CustomIntegration.class : null, customIntegration);
			}
			// Only null is skipped; an empty array is still passed to writeBytesField.
			if (paymentRequestData != null) {
				output.writeBytesField(39, paymentRequestData);
			}
			if (premise != null) {
				output.writeStringField(40, premise);
			}
			if (bonusAmount != null) {
				output.writeGroupField(42, lite,  lite ? Money.class : null, bonusAmount);
			}
		}
	}

	@Override
	public final void appendTo(TextBuilder tb, Strategy strategy) {
		tb.appendString("OrderDetails{");
		// When the strategy reports ready, only the name and "..}" are appended and no field is
		// printed.
		if (strategy.isReady()) {
			tb.appendString("..}");
			return;
		}

		// Fields print in tag order, each value first passed through a RedactionUtils call chosen
		// by kind. Strings use redactString, and scalars and single enums use redactValue. Enum
		// lists use redactList, and nested messages use redactMessage or redactMessages. The three
		// single EntityId fields use hashObject.
		FieldPrinter fp = new FieldPrinter(5, tb, strategy);
		fp.printRepeatedMessageField("waypoints", RedactionUtils.redactMessages(waypoints), 2);
		fp.printStringField(3, "notes", RedactionUtils.redactString(1, notes));
		fp.printRepeatedMessageField("companyIds", RedactionUtils.redactMessages(companyIds), 4);
		fp.printRepeatedEnumField("options", RedactionUtils.redactList(options), 5);
		MessageFormatter.printInt(passengersNumber, 1, fp, 6, "passengersNumber");
		fp.printStringField(8, "externalOrderInfo", RedactionUtils.redactString(1, externalOrderInfo));
		fp.printValueField("pickupTime", 9, RedactionUtils.redactValue(1, pickupTime));
		fp.printRepeatedEnumField("paymentMethodTypes", RedactionUtils.redactList(paymentMethodTypes), 10);
		fp.printRepeatedMessageField("paymentGatewayIds", RedactionUtils.redactMessages(paymentGatewayIds), 11);
		fp.printValueField("timezoneOffset", 13, RedactionUtils.redactValue(1, timezoneOffset));
		fp.printMessageField(14, "couponId", RedactionUtils.hashObject(couponId, 1));
		fp.printValueField("vehicleType", 15, RedactionUtils.redactValue(1, vehicleType));
		fp.printValueField("tariffType", 16, RedactionUtils.redactValue(1, tariffType));
		fp.printMessageField(17, "obsoleteTripEstimation", RedactionUtils.redactMessage(obsoleteTripEstimation));
		fp.printValueField("serviceSpace", 19, RedactionUtils.redactValue(1, serviceSpace));
		MessageFormatter.printBool(prepaid, 1, fp, 20, "prepaid");
		fp.printMessageField(21, "tariffId", RedactionUtils.hashObject(tariffId, 1));
		fp.printMessageField(23, "specialTripPrice", RedactionUtils.redactMessage(specialTripPrice));
		fp.printMessageField(24, "includeCompanyId", RedactionUtils.hashObject(includeCompanyId, 1));
		fp.printStringField(25, "obsoleteTripRoute", RedactionUtils.redactString(1, obsoleteTripRoute));
		fp.printStringField(26, "customTariffName", RedactionUtils.redactString(1, customTariffName));
		fp.printValueField("tips", 27, RedactionUtils.redactValue(1, tips));
		fp.printMessageField(29, "specialTripDiscount", RedactionUtils.redactMessage(specialTripDiscount));
		fp.printRepeatedMessageField("tripRoutes", RedactionUtils.redactMessages(tripRoutes), 30);
		fp.printRepeatedMessageField("documents", RedactionUtils.redactMessages(documents), 31);
		MessageFormatter.printBool(checkDocuments, 1, fp, 32, "checkDocuments");
		fp.printStringField(33, "orderExtraDetails", RedactionUtils.redactString(1, orderExtraDetails));
		fp.printRepeatedMessageField("merchantIds", RedactionUtils.redactMessages(merchantIds), 34);
		fp.printRepeatedMessageField("availableTariffIds", RedactionUtils.redactMessages(availableTariffIds), 35);
		fp.printStringField(36, "timezoneId", RedactionUtils.redactString(1, timezoneId));
		fp.printRepeatedMessageField("paymentMethods", RedactionUtils.redactMessages(paymentMethods), 37);
		fp.printMessageField(38, "customIntegration", RedactionUtils.redactMessage(customIntegration));
		fp.printValueField("paymentRequestData", 39, RedactionUtils.redactValue(1, paymentRequestData));
		fp.printStringField(40, "premise", RedactionUtils.redactString(1, premise));
		fp.printMessageField(42, "bonusAmount", RedactionUtils.redactMessage(bonusAmount));
		tb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView keysPool, int tag) throws IOException {
		// Repeated tags append, while scalar and single-message tags overwrite. A second tag 3
		// replaces notes; a second tag 2 adds another waypoint.
		switch(tag) {
		case 2: {
			// Created lazily, so an order without waypoints keeps the field null, which
			// getWaypointCount reports as 0.
			if (waypoints == null) {
				waypoints = new ArrayList();
			}
			waypoints.add(( Waypoint)reader.readMessage(keysPool));
			break;
		}
		case 3: {
			this.notes = reader.readString();
			break;
		}
		case 4: {
			if (companyIds == null) {
				companyIds = new ArrayList();
			}
			companyIds.add(( EntityId)reader.readMessage(keysPool));
			break;
		}
		case 5: {
			if (options == null) {
				options = new ArrayList();
			}
			options.add(CarOption.fromCode(reader.readInt32()));
			break;
		}
		case 6: {
			this.passengersNumber = reader.readInt32();
			break;
		}
		case 8: {
			this.externalOrderInfo = reader.readString();
			break;
		}
		case 9: {
			this.pickupTime = reader.readInt64();
			break;
		}
		case 10: {
			if (paymentMethodTypes == null) {
				paymentMethodTypes = new ArrayList();
			}
			paymentMethodTypes.add(PaymentMethod.fromCode(reader.readInt32()));
			break;
		}
		case 11: {
			if (paymentGatewayIds == null) {
				paymentGatewayIds = new ArrayList();
			}
			paymentGatewayIds.add(( EntityId)reader.readMessage(keysPool));
			break;
		}
		case 13: {
			this.timezoneOffset = reader.readInt64();
			break;
		}
		case 14: {
			this.couponId = ( EntityId)reader.readMessage(keysPool);
			break;
		}
		case 15: {
			this.vehicleType = VehicleType.fromCode(reader.readInt32());
			break;
		}
		case 16: {
			this.tariffType = PricingMode.fromValue(reader.readInt32());
			break;
		}
		case 17: {
			this.obsoleteTripEstimation = ( Distance)reader.readMessage(keysPool);
			break;
		}
		case 19: {
			this.serviceSpace = Environment.fromCode(reader.readInt32());
			break;
		}
		case 20: {
			this.prepaid = reader.readBool();
			break;
		}
		case 21: {
			this.tariffId = ( EntityId)reader.readMessage(keysPool);
			break;
		}
		case 23: {
			this.specialTripPrice = ( SpecialTripPrice)reader.readMessage(keysPool);
			break;
		}
		case 24: {
			this.includeCompanyId = ( EntityId)reader.readMessage(keysPool);
			break;
		}
		case 25: {
			this.obsoleteTripRoute = reader.readString();
			break;
		}
		case 26: {
			this.customTariffName = reader.readString();
			break;
		}
		case 27: {
			this.tips = reader.readDouble();
			break;
		}
		case 29: {
			this.specialTripDiscount = ( SpecialTripDiscount)reader.readMessage(keysPool);
			break;
		}
		case 30: {
			if (tripRoutes == null) {
				tripRoutes = new ArrayList();
			}
			tripRoutes.add(( Route)reader.readMessage(keysPool));
			break;
		}
		case 31: {
			if (documents == null) {
				documents = new ArrayList();
			}
			documents.add(( ProfileDocument)reader.readMessage(keysPool));
			break;
		}
		case 32: {
			this.checkDocuments = reader.readBool();
			break;
		}
		case 33: {
			this.orderExtraDetails = reader.readString();
			break;
		}
		case 34: {
			if (merchantIds == null) {
				merchantIds = new ArrayList();
			}
			merchantIds.add(( EntityId)reader.readMessage(keysPool));
			break;
		}
		case 35: {
			if (availableTariffIds == null) {
				availableTariffIds = new ArrayList();
			}
			availableTariffIds.add(( EntityId)reader.readMessage(keysPool));
			break;
		}
		case 36: {
			this.timezoneId = reader.readString();
			break;
		}
		case 37: {
			if (paymentMethods == null) {
				paymentMethods = new ArrayList();
			}
			// Elements are cast to PaymentMethod2, matching the type writeTo casts to under tag
			// 37.
			paymentMethods.add(( PaymentMethod2)reader.readMessage(keysPool));
			break;
		}
		case 38: {
			this.customIntegration = ( CustomIntegration)reader.readMessage(keysPool);
			break;
		}
		case 39: {
			this.paymentRequestData = reader.readBytes();
			break;
		}
		case 40: {
			this.premise = reader.readString();
			break;
		}
		case 42: {
			this.bonusAmount = ( Money)reader.readMessage(keysPool);
			break;
		}
		// This branch catches tag 1 (the id) and the skipped numbers 7, 12, 18, 22, 28 and 41. It
		// also catches any tag above 42. All of these return false and change nothing.
		default: {
			return false;
		}
		}
		return true;
	}

	@Override
	public final String toString() {
		TextBuilder tb = new TextBuilder();
		// Formats with Strategy.DEFAULT, so the text is whatever appendTo produces under that
		// strategy.
		appendTo(tb, Strategy.DEFAULT);
		return tb.toString();
	}

	
}

/*
 * Message with id 1679 holding order settings: vehicle and tariff choice, notes, merchant and
 * gateway ids, a passenger, a driver id, a passenger count and car options. passenger is the one
 * required field. isInitialized rejects a null passenger, writeTo throws MissingFieldException
 * only after writing tags 1 to 5, and appendTo marks the label with an asterisk. Other fields are
 * omitted when null, zero or empty. readField rebuilds them tag by tag, appending to lists and
 * overwriting single values.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.CarOption;
import app.payment6.EntityId;
import app.payment6.PricingMode;
import app.payment6.VehicleType;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MissingFieldException;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class SecondaryOperatorOrderDetails
implements ProtoMessage
{

	/**
	 * Declared first but written last, under tag 10; the write order follows tag numbers, not
	 * declaration order.
	 */
	public String orderExtraDetails;


	public VehicleType vehicleType;


	public PricingMode tariffType;


	public String notes;


	/**
	 * EntityId elements written as one tag-4 entry each; readField creates the list on the first
	 * such tag.
	 */
	public ArrayList merchantIds;


	public ArrayList paymentGatewayIds;


	public Passenger passenger;


	public EntityId manualAssignDriverId;


	public int passengersNumber;


	/**
	 * CarOption enums sent as codes under tag 9; like the other lists, it stays null until a first
	 * element arrives.
	 */
	public ArrayList options;


	@Override
	public final boolean isInitialized() {
		if (passenger == null) {
			return false;
		}
		return true;
	}

	@Override
	public final int getId() {
		return 1679;
	}

	@Override
	public final void writeTo(TaggedHolder output, boolean lite, Class holderClass) throws IOException {
		// A holderClass other than null or this class throws; with either allowed value, the whole
		// field block runs.
		if (holderClass != null && !holderClass.equals(SecondaryOperatorOrderDetails.class)) {
			throw new RuntimeException(SecondaryOperatorOrderDetails.class+" does not extends "+holderClass);
		}
		output.writeUInt32Field(1, 1679);
		if (holderClass != null && holderClass.equals(SecondaryOperatorOrderDetails.class)) {
			holderClass = null;
		}
		if (holderClass == null) {
			if (vehicleType != null) {
				output.writeInt32Field(1, vehicleType.code);
			}
			if (tariffType != null) {
				output.writeInt32Field(2, tariffType.value);
			}
			if (notes != null) {
				output.writeStringField(3, notes);
			}
			if (merchantIds != null) {
				Iterator iter = merchantIds.iterator();
				while (iter.hasNext()) {
					output.writeGroupField(4, lite,  lite ? EntityId.class : null, (EntityId)iter.next());
				}
			}
			if (paymentGatewayIds != null) {
				Iterator iter = paymentGatewayIds.iterator();
				while (iter.hasNext()) {
					output.writeGroupField(5, lite,  lite ? EntityId.class : null, (EntityId)iter.next());
				}
			}
			// Reached after tags 1 to 5 are written, so a null passenger throws with those fields
			// already on the output.
			if (passenger != null) {
				output.writeGroupField(6, lite,  lite ? Passenger.class : null, passenger);
			} else {
				throw new MissingFieldException("SecondaryOperatorOrderDetails", "passenger");
			}
			if (manualAssignDriverId != null) {
				output.writeGroupField(7, lite,  lite ? EntityId.class : null, manualAssignDriverId);
			}
			// Zero is treated as unset: a count of 0 is not written and reads back as 0.
			if (passengersNumber != 0) {
				output.writeUInt32Field(8, passengersNumber);
			}
			if (options != null) {
				Iterator iter = options.iterator();
				while (iter.hasNext()) {
					// Null entries are skipped, so [A, null] writes a single tag-9 code.
					CarOption value = (CarOption)iter.next();
					if (value != null) {
						output.writeInt32Field(9, value.code);
					}
				}
			}
			if (orderExtraDetails != null) {
				output.writeStringField(10, orderExtraDetails);
			}
		}
	}

	@Override
	public final void appendTo(TextBuilder tb, Strategy strategy) {
		tb.appendString("SecondaryOperatorOrderDetails{");
		// A ready strategy yields only the name followed by "..}", with no fields.
		if (strategy.isReady()) {
			tb.appendString("..}");
			return;
		}

		FieldPrinter fp = new FieldPrinter(5, tb, strategy);
		fp.printValueField("vehicleType", 1, RedactionUtils.redactValue(1, vehicleType));
		fp.printValueField("tariffType", 2, RedactionUtils.redactValue(1, tariffType));
		fp.printStringField(3, "notes", RedactionUtils.redactString(1, notes));
		fp.printRepeatedMessageField("merchantIds", RedactionUtils.redactMessages(merchantIds), 4);
		fp.printRepeatedMessageField("paymentGatewayIds", RedactionUtils.redactMessages(paymentGatewayIds), 5);
		fp.printMessageField(6, "passenger*", RedactionUtils.redactMessage(passenger));
		// The driver id is the one field here passed through hashObject rather than redactMessage.
		fp.printMessageField(7, "manualAssignDriverId", RedactionUtils.hashObject(manualAssignDriverId, 1));
		MessageFormatter.printInt(passengersNumber, 1, fp, 8, "passengersNumber");
		fp.printRepeatedEnumField("options", RedactionUtils.redactList(options), 9);
		fp.printStringField(10, "orderExtraDetails", RedactionUtils.redactString(1, orderExtraDetails));
		tb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView keysPool, int tag) throws IOException {
		// Repeated tags 4, 5 and 9 append to their lists; every other known tag overwrites its
		// field.
		switch(tag) {
		case 1: {
			this.vehicleType = VehicleType.fromCode(reader.readInt32());
			break;
		}
		case 2: {
			this.tariffType = PricingMode.fromValue(reader.readInt32());
			break;
		}
		case 3: {
			this.notes = reader.readString();
			break;
		}
		case 4: {
			if (merchantIds == null) {
				merchantIds = new ArrayList();
			}
			merchantIds.add(( EntityId)reader.readMessage(keysPool));
			break;
		}
		case 5: {
			if (paymentGatewayIds == null) {
				paymentGatewayIds = new ArrayList();
			}
			paymentGatewayIds.add(( EntityId)reader.readMessage(keysPool));
			break;
		}
		case 6: {
			this.passenger = ( Passenger)reader.readMessage(keysPool);
			break;
		}
		case 7: {
			this.manualAssignDriverId = ( EntityId)reader.readMessage(keysPool);
			break;
		}
		case 8: {
			this.passengersNumber = reader.readInt32();
			break;
		}
		case 9: {
			if (options == null) {
				options = new ArrayList();
			}
			options.add(CarOption.fromCode(reader.readInt32()));
			break;
		}
		case 10: {
			this.orderExtraDetails = reader.readString();
			break;
		}
		// Any tag outside 1 to 10 returns false and leaves the object unchanged.
		default: {
			return false;
		}
		}
		return true;
	}

	@Override
	public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendTo(tb, Strategy.DEFAULT);
		return tb.toString();
	}

	
}

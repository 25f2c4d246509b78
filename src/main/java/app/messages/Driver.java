/*
 * Holds a driver's profile as a message that extends User. writeTo writes the class ID as field 1
 * and then calls writeFields, which writes the User fields first and then the driver tags 2 to 18.
 * mergeField reads the driver tags and hands any other tag to User, and appendFields prints the
 * User part before the driver fields. The registration status travels as its integer code and is
 * mapped back to an enum constant on read.
 */
package app.messages;

import app.payment6.EntityId;
import app.payment6.TimePuid;
import policy.PrintStrategy;
import app.holder2.TaggedHolder;
import bindings.MinimizableView;
import format.MessageFormatter;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import text.TextBuilder;
import java.io.IOException;

public final class Driver
extends User {
	public static final int ID = 235;

	@Override
	public int getId() { return ID; }

	public EntityId driverId;
	public Car car;
	public String driverLicense;
	public String about;
	public float rating;
	public String overriddenFullName;
	public String overriddenImageUrl;
	public TimePuid driverStateChangeUnique;
	public DriverRegistrationStatus registrationStep;

	@Override
	public void writeFields(TaggedHolder writer, boolean oneType,
			Class type)
		throws IOException {
			// Naming Driver clears type so that both User and driver fields are written; a
			// different class is passed on to User, and on return the driver fields are skipped.
			if ((type != null) && (type.equals(Driver.class))) {
				type = null;
			}
			super.writeFields(writer, oneType, type);
			if (type != null) return;
			if (driverId != null) {
				writer.writeGroupField(2, oneType, (oneType) ? EntityId.class : null, driverId);
			}
			if (car != null) {
				writer.writeGroupField(4, oneType, (oneType) ? Car.class : null, car);
			}
			if (driverLicense != null) {
				writer.writeStringField(5, driverLicense);
			}
			if (about != null) {
				writer.writeStringField(6, about);
			}
			// Zero is treated as unset: a rating of 0.0f is not written, and because -0.0f == 0.0f
			// holds, negative zero is skipped too.
			if (rating != 0.0f) {
				writer.writeFloatField(8, rating);
			}
			if (overriddenFullName != null) {
				writer.writeStringField(13, overriddenFullName);
			}
			if (overriddenImageUrl != null) {
				writer.writeStringField(14, overriddenImageUrl);
			}
			if (driverStateChangeUnique != null) {
				writer.writeGroupField(16, oneType, (oneType) ? TimePuid.class : null, driverStateChangeUnique);
			}
			if (registrationStep != null) {
				// Only the enum's integer code is written, and reading maps it back through the
				// switch in mergeField.
				writer.writeInt32Field(18, registrationStep.code);
			}
		}

	@Override
	public boolean hasContent() {
		return true;
	}

	@Override
	public void writeTo(TaggedHolder writer, boolean oneType, Class type)
		throws IOException {
			// Any other non-null class is delegated wholly to User.writeTo, so no Driver ID is
			// written for it.
			if ((type != null) && (!type.equals(Driver.class))) {
				super.writeTo(writer, oneType, type);
			} else {
				writer.writeUInt32Field(1, Driver.ID);
				writeFields(writer, oneType, type);
			}
		}

	@Override
	public void appendFields(TextBuilder sb, PrintStrategy policy) {
		sb.appendString("Driver{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		// The User fields print inside the Driver{ prefix before this class's fields; driverId is
		// hashed, and the strings use level 1 except overriddenFullName at level 2.
		super.appendFields(sb, policy);
		FieldPrinter printer = MessageFormatter.createPrinter(sb, ", ", sb, policy);
		printer.printObject(2, "driverId", RedactionUtils.hashObject(driverId, 1));
		printer.printObject(4, "car", RedactionUtils.redactMessage(car));
		printer.printString(5, "driverLicense", RedactionUtils.redactString(1, driverLicense));
		printer.printString(6, "about", RedactionUtils.redactString(1, about));
		printer.printValue("rating", 8, RedactionUtils.redactValue(1, rating));
		printer.printString(13, "overriddenFullName", RedactionUtils.redactString(2, overriddenFullName));
		printer.printString(14, "overriddenImageUrl", RedactionUtils.redactString(1, overriddenImageUrl));
		printer.printObject(16, "driverStateChangeUnique", RedactionUtils.redactMessage(driverStateChangeUnique));
		printer.printValue("registrationStep", 18, RedactionUtils.redactValue(1, registrationStep));
		sb.appendString("}");
	}

	@Override
	public boolean mergeField(MessageReader reader, MinimizableView context,
			int tag)
		throws IOException {
			switch (tag) {
				case 2:
					this.driverId = ((EntityId) reader.readMessage(context));
					return true;
				case 4:
					this.car = ((Car) reader.readMessage(context));
					return true;
				case 5:
					this.driverLicense = reader.readString();
					return true;
				case 6:
					this.about = reader.readString();
					return true;
				case 8:
					this.rating = reader.readFloat();
					return true;
				case 16:
					this.driverStateChangeUnique =
						((TimePuid) reader.readMessage(context));
					return true;
				case 18:
					// Codes 1 to 4 each pick a status; any other code, such as 0 or 7, sets
					// registrationStep to null, and writeFields then omits tag 18.
					int code = reader.readInt();
					DriverRegistrationStatus enumValue;
					switch (code) {
						case 1:
							enumValue = DriverRegistrationStatus.INCOMPLETE_REGISTRATION;
							break;
						case 2:
							enumValue = DriverRegistrationStatus.WAITING_FOR_ACTIVATION;
							break;
						case 3:
							enumValue = DriverRegistrationStatus.REJECTED;
							break;
						case 4:
							enumValue = DriverRegistrationStatus.ACTIVATION_ON_HOLD;
							break;
						default:
							enumValue = null;
					}
					this.registrationStep = enumValue;
					return true;
				case 13:
					this.overriddenFullName = reader.readString();
					return true;
				case 14:
					this.overriddenImageUrl = reader.readString();
					return true;
			}
			// Every tag not matched above is handed to User.mergeField, whose result is returned.
			return super.mergeField(reader, context, tag);
		}

	@Override
	public String toString() {
		TextBuilder sb = new TextBuilder();
		appendFields(sb, PrintStrategy.DEFAULT);
		return sb.toString();
	}
}

package app.payment6;

/**
 * The kind of a fee priced for a trip (app.messages.TripFee.type). TripFee writes it by its code
 * and reads it back through fromCode, so each constant keeps the code of the fee kind of the same
 * name in app.messages.FeeType (1 to 5), and a code no kind has reads as null. It is also the
 * CancelledCompanion that ModelRegistry registers: SwitchFunction stores a CancelledCompanion
 * into TripFee.type.
 */
public enum FeeType {

	TRANSACTIONAL,

	BOOKING,

	CANCELLATION,

	ADDITIONAL_ON_TOP,

	ADDITIONAL_INCLUDING;

	/** The value as written on the wire. */
	public final int code = app.messages.FeeType.valueOf(name()).code;

	/** The constant with this code, or null for a code no constant has. */
	public static FeeType fromCode(int code) {
		for (FeeType type : values()) {
			if (type.code == code) {
				return type;
			}
		}
		return null;
	}
}

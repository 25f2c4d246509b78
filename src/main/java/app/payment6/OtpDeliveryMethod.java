package app.payment6;

/**
 * Describes the way the OTP code is delivered:
 *
 * FIREBASE_SMS,
 * SERVER_SMS,
 * SERVER_MISSED_CALL;
 */
public enum OtpDeliveryMethod {

	FIREBASE_SMS(1),

	SERVER_SMS(2),

	SERVER_MISSED_CALL(3);

	/**
	 * smsCode runs from 1 to 3, one above each ordinal.
	 */
	private OtpDeliveryMethod(int smsCode) {
		this.smsCode = smsCode;
	}

	public final int smsCode;

}

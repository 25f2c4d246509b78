/*
 * Four charge timings, each tied to a fixed integer code from 0 to 3.
 */
package app.payment6;

public enum ChargeTiming {

	ALWAYS(0),

	AFTER_STARTED(1),

	AFTER_FINISHED(2),

	AT_MANUAL_PAYMENT(3);

	private ChargeTiming(int timingCode) {
		this.timingCode = timingCode;
	}

	public final int timingCode;
}

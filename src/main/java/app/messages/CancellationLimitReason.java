/*
 * Enum holding one reason constant, TOO_MANY_CANCELLATIONS, with a private constructor.
 */
package app.messages;

public enum CancellationLimitReason
{

	TOO_MANY_CANCELLATIONS;

	private CancellationLimitReason
	() {
	}

}

/*
 * Two discount kinds, FIXED and PERCENT, carrying no data of their own.
 */
package app.payment6;

public enum DiscountType {

	FIXED,

	PERCENT;
}

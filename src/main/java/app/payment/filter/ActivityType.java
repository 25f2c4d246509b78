/*
 * Enumerates five activity categories; ANY is declared first, so its ordinal is 0.
 */
package app.payment.filter;

public enum ActivityType {
  ANY,
  TOP_UP,
  PAYMENT,
  FINE,
  AUTHORIZATION
}

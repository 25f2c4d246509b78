/*
 * Two payment providers with no codes attached; only name and ordinal tell them apart.
 */
package app.payment6;

public enum PaymentProvider {
   STRIPE_CONNECT,
   HYPERSPLIT;
}

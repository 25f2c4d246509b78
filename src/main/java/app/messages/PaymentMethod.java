/*
 * Maps three payment methods to fixed integer codes 1, 2 and 6.
 */
package app.messages;

public enum PaymentMethod {
  BY_CARD(1),
  BY_NATIVE_APPLE_PAY(2),
  BY_STRIPE_APPLE_PAY(6);

  public final int value;

  PaymentMethod(int value) {
    this.value = value;
  }
}

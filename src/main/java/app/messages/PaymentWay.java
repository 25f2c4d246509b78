package app.messages;

/**
 * A payment way whose brand name the payment summary shows. Only the constant callers name is here.
 */
public enum PaymentWay {

  BY_NATIVE_APPLE_PAY
}

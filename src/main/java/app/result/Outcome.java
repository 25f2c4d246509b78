package app.result;

/**
 * The result a ConsentRequest or UrlRequest carries: ProfileResultConsumer hands the screen's
 * ContactInfo in as one, and PaymentCodePresenter reads it back as a contact. No member is called.
 */
public interface Outcome {
}

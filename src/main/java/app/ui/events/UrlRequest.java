package app.ui.events;

import app.payment6.VerificationResult;
import app.verification.ContactInfo;

/**
 * Pairs a URL outcome with a verification result; both fields are final.
 */
public final class UrlRequest {
    public final ContactInfo urlResult;
    public final VerificationResult urlHandler;

    public UrlRequest(ContactInfo urlResult, VerificationResult urlHandler) {
        this.urlResult = urlResult;
        this.urlHandler = urlHandler;
    }
}

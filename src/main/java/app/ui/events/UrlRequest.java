/*
 * Holds an Outcome and a VerificationResult in final fields, stored exactly as passed.
 */
package app.ui.events;

import app.payment6.VerificationResult;
import app.result.Outcome;

public final class UrlRequest {
    public final Outcome urlResult;
    public final VerificationResult urlHandler;

    public UrlRequest(Outcome urlResult, VerificationResult urlHandler) {
        this.urlResult = urlResult;
        this.urlHandler = urlHandler;
    }
}

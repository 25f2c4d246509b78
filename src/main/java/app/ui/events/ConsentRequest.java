package app.ui.events;

import app.messages.Conflict;
import app.verification.ContactInfo;

/**
 * Pairs a consent outcome with its conflict handler; neither is checked for null.
 */
public final class ConsentRequest {
    public final ContactInfo consentResult;
    public final Conflict consentHandler;

    public ConsentRequest(ContactInfo consentResult, Conflict consentHandler) {
        this.consentResult = consentResult;
        this.consentHandler = consentHandler;
    }
}

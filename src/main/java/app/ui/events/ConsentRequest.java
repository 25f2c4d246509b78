/*
 * Holds an Outcome and a Conflict in final fields, set once by the constructor without any null
 * checks.
 */
package app.ui.events;

import app.messages.Conflict;
import app.result.Outcome;

public final class ConsentRequest {
    public final Outcome consentResult;
    public final Conflict consentHandler;

    public ConsentRequest(Outcome consentResult, Conflict consentHandler) {
        this.consentResult = consentResult;
        this.consentHandler = consentHandler;
    }
}

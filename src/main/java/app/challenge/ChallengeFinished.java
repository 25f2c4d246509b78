package app.challenge;

import threeds.ChallengeOutcome;

/**
 * A challenge that ended without a screen of its own: result goes straight to the result handler.
 */
public final class ChallengeFinished extends ChallengeOutcome {
    public final Object result;

    public ChallengeFinished(Object result) {
        this.result = result;
    }
}

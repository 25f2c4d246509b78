package app.transaction;

/**
 * A started 3-D Secure transaction that asks for a challenge: request is what the challenge
 * starter is given.
 */
public final class StartOutcomeChallenge {
    public final Object request;

    public StartOutcomeChallenge(Object request) {
        this.request = request;
    }
}

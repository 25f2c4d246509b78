package app.challenge;

/**
 * A captcha challenge's failure as its failure listener gets it: the kind of failure, and a
 * message saying what happened (for an insecure request, the resource asked for).
 */
public final class ChallengeError extends Exception {
    public final ChallengeErrorType type;

    public ChallengeError(ChallengeErrorType type, String message) {
        super(message);
        this.type = type;
    }
}

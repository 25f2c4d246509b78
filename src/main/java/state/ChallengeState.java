package state;

/**
 * Whether a verification challenge is being processed. While it is not, a challenge that may not
 * be dismissed swallows the back key.
 */
public final class ChallengeState {
    public boolean busy;
}

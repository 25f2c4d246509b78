package app.challenge;

import app.callbacks3.Builder;

/**
 * The challenge screen as its back-key listener reads it: whether the user may dismiss it, and
 * the callbacks a close is reported to (null when nobody listens).
 */
public class ChallengeFragment {
    public boolean dismissible;
    public Builder callbacks;
}

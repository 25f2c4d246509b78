package app.challenge;

import threeds.ChallengeOutcome;

/**
 * A challenge that needs its own screen: input is what the challenge activity is launched with.
 */
public final class ChallengeLaunch extends ChallengeOutcome {
    public final Object input;

    public ChallengeLaunch(Object input) {
        this.input = input;
    }
}

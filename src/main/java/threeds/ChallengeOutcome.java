package threeds;

/**
 * What starting a 3-D Secure challenge gives: an activity to launch for it (ChallengeLaunch) or
 * its result at once (ChallengeFinished). The transaction screen handles only these two.
 */
public abstract class ChallengeOutcome {
}

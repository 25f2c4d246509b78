package app.profile;

import app.localization.ProfileStrings;

/**
 * Hands out the profile, onboarding and verification copy. The payment-code presenter's wait
 * dialog reads the delay text from it.
 */
public interface ProfileStringsProvider {
    ProfileStrings getProfileStrings();
}

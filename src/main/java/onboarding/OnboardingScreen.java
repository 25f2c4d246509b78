package onboarding;

/**
 * The view side of the onboarding screen as the place mapper receives it (PlaceMapper); callers
 * cast it to the activity that shows it (CustomerOnboardingActivity) to read its page views.
 */
public interface OnboardingScreen {
}

package app.onboarding;

/**
 * The view side of the onboarding screen; callers cast it to the activity that shows it.
 */
public interface OnboardingScreen {
}

package app.ui;

/**
 * The handler view the core component hands screens (CoreComponent.handlerView): the onboarding
 * presenter checks it for null and builds its OnboardingModel with it, the settings profile
 * presenter keeps it as its screen model. They call nothing on it.
 */
public interface HandlerView {
}

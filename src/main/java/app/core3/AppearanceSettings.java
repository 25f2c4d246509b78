package app.core3;

/**
 * The appearance settings ComponentProvider hands out from TrackingProcessor.getAppearanceSettings
 * (a core.AppearanceSettings is one), after checking they are there. It declares nothing.
 */
public interface AppearanceSettings {
}

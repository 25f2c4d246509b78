package app.core3;

/**
 * The appearance settings ComponentProvider hands out from TrackingProcessor.getAppearanceSettings
 * after checking they are there. That method's core.AppearanceSettings (not written yet) is stored
 * in this type's slot, so it is to be one. It declares nothing.
 */
public interface AppearanceSettings {
}

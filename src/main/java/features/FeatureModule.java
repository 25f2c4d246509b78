package features;

import app.core3.AppModule;

/**
 * Module of the app's features, one of those the application hands its root component.
 */
public final class FeatureModule extends AppModule {
}

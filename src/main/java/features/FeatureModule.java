package features;

import app.core3.AppModule;

/**
 * Module of the app's features; it binds nothing of its own yet.
 */
public final class FeatureModule extends AppModule {
}

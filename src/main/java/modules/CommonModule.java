package modules;

import app.core3.AppModule;

/**
 * Module of the bindings shared by all screens, one of those the application hands its root
 * component.
 */
public final class CommonModule extends AppModule {
}

package modules;

import app.core3.AppModule;

/**
 * Module of the process-wide shared bindings, one of those the application hands its root
 * component.
 */
public final class SharedModule extends AppModule {
}

package base;

import app.core3.AppModule;

/**
 * The first module of the application graph, one of those the application hands its root component.
 */
public final class BaseModule extends AppModule {
}

package base;

import app.core3.AppModule;

/**
 * The first module of the application graph; it binds nothing of its own yet.
 */
public final class BaseModule extends AppModule {
}

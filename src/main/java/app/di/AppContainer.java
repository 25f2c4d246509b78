package app.di;

/**
 * The application container. AppComponent registers its provider by class.
 */
public interface AppContainer {
}

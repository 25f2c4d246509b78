package app.ui;

/**
 * The app component's view dependencies: the screens check them and build their generic view
 * from them.
 */
public interface ViewDependencies {
}

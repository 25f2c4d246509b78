package app.container;

/**
 * The application container. ProviderFactory casts it from appComponent.appContainer and provides it.
 */
public interface AppContainer {
}

package config;

/**
 * The service configuration the root component's graph binds (AppComponent.serviceConfigProvider);
 * DependencyProvider kind 18 wraps it in a ServiceConfigHolder and calls nothing on it.
 */
public interface ServiceConfig {
}

package device;

/**
 * The device id provider the root component's graph binds (AppComponent.deviceIdProvider);
 * DependencyProvider kind 10 hands it on, checked non-null, and calls nothing on it.
 */
public interface DeviceIdProvider {
}

package app.manager;

/**
 * The location source the app host hands its plugins (HostContext.getLocationSource): the startup
 * initializer builds its connection from it and casts it to the NetworkMonitor whose VPN state
 * changes it watches; the analytics initializer casts it likewise. It declares nothing itself.
 */
public interface LocationSource {
}

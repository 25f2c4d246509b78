package network;

/**
 * The connection monitor DependencyProvider kind 24 hands out: it casts the app component's
 * provider value to it and returns it; nothing is called on it.
 */
public interface ConnectionMonitor {
}

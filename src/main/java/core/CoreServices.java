package core;

/**
 * The session's core services: the presenters check them and hold them.
 */
public interface CoreServices {
}

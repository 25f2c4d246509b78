package app.manager;

/**
 * The target of DispatchConsumer kind 1: cast to it and handed to the LogCountAction that runs
 * when a log name's count parses.
 */
public interface LogCounter {
}

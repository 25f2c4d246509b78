package app.dispatch7;

/**
 * The dispatcher CommunicationClient is made with: it only hands it on to the connection manager's
 * task factory (LazyFactory kind 20), reading no member through this type.
 */
public interface Dispatcher {
}

package app.host;

/**
 * The host's handler type: app.imaging.MainHandler, a Handler on a given looper, implements it.
 * No caller calls a member through this name, so it declares none; the handler's
 * own post and remove methods are Handler's.
 */
public interface HandlerView {
}

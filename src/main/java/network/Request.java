package network;

/**
 * A request a RequestHandler loads (app.request3: ApiRequestHandler, CacheRequestHandler). Its
 * users call nothing on it: they hand it on to the loading task.
 */
public interface Request {
}

/*
 * Holds a NetworkClient; load builds a kind-7 TaskSupplier from this handler and the request and
 * wraps it the same way ApiRequestHandler does. Its log is also used by ResponseLogger, and
 * lastTime starts at 0.
 */
package app.request3;

import clients.NetworkClient;

import e90.t_2;

import logging.Logger;

import network.Request;

import app.connection2.TaskSupplier;

import xa.g_2;

public final class CacheRequestHandler implements RequestHandler {
    public final Logger log = Logger.forClass(CacheRequestHandler.class);
    public final NetworkClient client;
    public long lastTime = 0L;

    public CacheRequestHandler(NetworkClient client2) {
        client = client2;
    }

    @Override
    public final t_2 load(Request request) {
        TaskSupplier task = new TaskSupplier(7, this, request);
        return g_2.q(new s90.d_2(task, 0));
    }
}

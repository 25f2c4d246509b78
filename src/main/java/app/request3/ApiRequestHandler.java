/*
 * load builds a kind-6 TaskSupplier from this handler and the request, wraps it in s90.d_2 and
 * returns g_2.q's result; delegate keeps a CacheRequestHandler.
 */
package app.request3;

import e90.t_2;

import network.Request;

import app.connection2.TaskSupplier;

import xa.g_2;

public final class ApiRequestHandler implements RequestHandler {
    public final CacheRequestHandler delegate;

    public ApiRequestHandler(CacheRequestHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final t_2 load(Request request) {
        TaskSupplier task = new TaskSupplier(6, this, request);
        return g_2.q(new s90.d_2(task, 0));
    }
}

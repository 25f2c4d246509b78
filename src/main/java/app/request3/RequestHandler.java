/*
 * Single-method contract: load turns a network Request into a t_2.
 */
package app.request3;

import e90.t_2;

import network.Request;

public interface RequestHandler {
    t_2 load(Request request);
}

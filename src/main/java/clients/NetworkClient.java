package clients;

import app.tunnel.TunnelRequest;

import e90.t_2;

/**
 * Sends a tunnelled request over the network; the returned single gives its network.Response, or
 * fails with the transport error.
 */
public interface NetworkClient {
    t_2 execute(TunnelRequest request);
}

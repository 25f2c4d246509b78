package network;

import java.util.Objects;

import app.tunnel.Tunnel;

import http.HttpRequestData;

import net.selberex.HostAddress;

import requests.RequestMethod;

import tls.TlsClientHello;

/**
 * How one server endpoint is reached: the method, the host address, the TLS hello to send, the
 * tunnel to go through and the HTTP request data, each but the method and host optional. Two
 * requests are equal when all of these are.
 */
public final class NetworkRequest {
    public final RequestMethod method;
    public final HostAddress host;
    public final TlsClientHello tls;
    public final Tunnel tunnel;
    public final HttpRequestData http;

    public NetworkRequest(RequestMethod method, HostAddress host, TlsClientHello tls, Tunnel tunnel, HttpRequestData http) {
        this.method = method;
        this.host = host;
        this.tls = tls;
        this.tunnel = tunnel;
        this.http = http;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NetworkRequest)) {
            return false;
        }
        NetworkRequest other = (NetworkRequest) obj;
        return Objects.equals(method, other.method) && Objects.equals(host, other.host) && Objects.equals(tls, other.tls)
                && Objects.equals(tunnel, other.tunnel) && Objects.equals(http, other.http);
    }

    @Override
    public int hashCode() {
        return Objects.hash(method, host, tls, tunnel, http);
    }
}

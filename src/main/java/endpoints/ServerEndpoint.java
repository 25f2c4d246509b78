/*
 * Describes one server connection target: a network request together with an ancestor id, entropy
 * settings, a cache flag and an optional log id. describe builds a short summary from the
 * request's method, host, TLS data, tunnel and headers. equals and hashCode compare the same five
 * fields, so equal endpoints behave alike as map or set keys, and toString writes out every field.
 */
package endpoints;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import requests.RequestMethod;

import tls.TlsClientHello;

import net.selberex.HostAddress;

import http.HttpRequestData;

import app.tuple.Pair2;

import app.tunnel.Tunnel;

import app.core2.CollectionUtils;

import network.NetworkRequest;

import entropy.EntropyConfig;

import camera.StringFormatter;

public final class ServerEndpoint {

    public final boolean cachable;
    public final String logId;
    public final String ancestorId;
    public final NetworkRequest config;
    public final EntropyConfig entropyConfig;

    public ServerEndpoint(NetworkRequest networkRequest, String ancestorId, EntropyConfig entropyConfig,
            boolean cachable, String logId) {
        config = networkRequest;
        this.ancestorId = ancestorId;
        this.entropyConfig = entropyConfig;
        this.cachable = cachable;
        this.logId = logId;
    }

    public final String describe() {
        // Tags are appended in a fixed order; for method text GET, host authority A and log id 7,
        // with no other tags, the result is [GET] A [log_id: 7].
        StringBuilder sb = new StringBuilder("[");
        NetworkRequest networkRequest = config;
        // Method and host are read without a null check, so a request must carry both; TLS, tunnel
        // and HTTP data may be absent.
        RequestMethod method = networkRequest.method;

        TlsClientHello tls = networkRequest.tls;
        sb.append(method.text);
        sb.append("] ");
        HostAddress host = networkRequest.host;
        sb.append(host.authority());
        String id = logId;
        if (id != null) {
            sb.append(" [log_id: ");
            sb.append(id);
            sb.append("]");
        }
        String sni = null;
        if (tls != null) {
            sni = tls.sni;
        }
        // The SNI tag appears only when the TLS SNI is set and differs from the host name; a
        // matching SNI is left out.
        if (sni != null && !Objects.equals(host.host, sni)) {
            sb.append(" [SNI: ");
            sb.append(sni);
            sb.append("]");
        }
        Tunnel tunnel = networkRequest.tunnel;
        String tunnelName = tunnel != null ? tunnel.name : null;

        if (tunnelName != null) {
            sb.append(" [TUN: ");
            sb.append(tunnelName);
            sb.append("]");
        }
        HttpRequestData http = networkRequest.http;
        // The header list is taken as null when the request has no HTTP data.
        List header = http != null ? http.headers : null;

        if (CollectionUtils.isNotEmpty(header)) {
            Iterator it = header.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Pair2 next = (Pair2) it.next();
                // Only the first header named host, ignoring case, is reported, and the loop stops
                // there.
                if ("host".equalsIgnoreCase((String) next.first)) {
                    sb.append(" [Header 'Host': ");
                    sb.append((String) next.second);
                    sb.append("]");
                    break;
                }
            }
        }
        byte[] echConfig = null;

        if (tls != null) echConfig = tls.echConfigList;

        // [E] marks a non-empty ECH config list; an absent or empty array adds nothing.
        if (echConfig != null && echConfig.length > 0) {
            sb.append(" [E]");
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class rather than instanceof; because the class is final this is the
        // same as a type check.
        if (obj != null && ServerEndpoint.class == obj.getClass()) {
            ServerEndpoint other = (ServerEndpoint) obj;
            if (this.cachable == other.cachable && Objects.equals(this.config, other.config) && Objects
                    .equals(this.ancestorId, other.ancestorId) && Objects
                    .equals(this.entropyConfig, other.entropyConfig) && Objects
                    .equals(this.logId, other.logId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal endpoints get equal hash
        // codes.
        return Objects.hash(this.config, this.ancestorId, this.entropyConfig, this.cachable,
                this.logId);
    }

    @Override
    public final String toString() {
        String requestText = String.valueOf(this.config);
        String entropyText = String.valueOf(this.entropyConfig);
        boolean isCachable = this.cachable;
        String id = this.logId;
        StringBuilder sb = StringFormatter.concat(
                "ServerEndpoint{networkRequest=",
                requestText,
                ", ancestorId='",
                this.ancestorId,
                "', entropyConfig="
        ).append(entropyText).append(", cachable=").append(isCachable).append(", logId='");
        // A null log id is written as the text null between the quotes.
        sb.append(id);
        sb.append("'}");
        return sb.toString();
    }

}

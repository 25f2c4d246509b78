package json;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.locale.FallbackPolicy;
import app.tuple.Pair2;
import app.tunnel.Tunnel;
import endpoints.ServerEndpoint;
import entropy.EntropyConfig;
import http.HttpMethod;
import http.HttpRequestData;
import net.selberex.HostAddress;
import network.NetworkRequest;
import requests.RequestMethod;
import tls.TlsClientHello;
import tls.TlsVersion;

/**
 * The JSON form of a server endpoint, as the endpoint search keeps the last connected one in the
 * preferences: write gives the object to store, parse reads it back into an endpoint equal to the
 * one written. Absent parts (no TLS settings, tunnel, HTTP data or entropy) stay absent; byte
 * arrays are kept as Base64 text, enums by their key, header lists as [name, value] pairs. parse
 * throws on text that is not such an object, so the caller can drop it.
 */
public final class EndpointJson {
    private EndpointJson() {
    }

    public static to.c_2 write(ServerEndpoint endpoint) {
        try {
            JSONObject json = new JSONObject();
            json.put("request", writeRequest(endpoint.config));
            json.putOpt("ancestor_id", endpoint.ancestorId);
            json.put("cachable", endpoint.cachable);
            json.putOpt("log_id", endpoint.logId);
            EntropyConfig entropy = endpoint.entropyConfig;
            if (entropy != null) {
                JSONObject entropyJson = new JSONObject();
                entropyJson.putOpt("value", entropy.value);
                entropyJson.put("base_delay_millis", entropy.baseDelayMillis);
                json.put("entropy", entropyJson);
            }
            return new to.c_2(json);
        } catch (JSONException e) {
            throw new to.b_2(e);
        }
    }

    public static ServerEndpoint parse(to.c_2 source) {
        try {
            JSONObject json = source.object;
            NetworkRequest request = parseRequest(json.getJSONObject("request"));
            EntropyConfig entropy = null;
            JSONObject entropyJson = json.optJSONObject("entropy");
            if (entropyJson != null) {
                entropy = new EntropyConfig(optString(entropyJson, "value"), entropyJson.getLong("base_delay_millis"));
            }
            return new ServerEndpoint(request, optString(json, "ancestor_id"), entropy, json.getBoolean("cachable"),
                    optString(json, "log_id"));
        } catch (JSONException e) {
            throw new to.b_2(e);
        }
    }

    private static JSONObject writeRequest(NetworkRequest request) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("method", request.method.text);
        json.put("host", request.host.host);
        json.put("port", request.host.port);
        if (request.tls != null) {
            json.put("tls", writeTls(request.tls));
        }
        if (request.tunnel != null) {
            json.put("tunnel", JSONObject.wrap(request.tunnel.name));
        }
        HttpRequestData http = request.http;
        if (http != null) {
            JSONObject httpJson = new JSONObject();
            httpJson.putOpt("method", http.method != null ? http.method.value : null);
            httpJson.putOpt("query", http.query);
            if (http.headers != null) {
                JSONArray headers = new JSONArray();
                for (Object header : http.headers) {
                    Pair2 pair = (Pair2) header;
                    headers.put(new JSONArray().put(JSONObject.wrap(pair.first)).put(JSONObject.wrap(pair.second)));
                }
                httpJson.put("headers", headers);
            }
            httpJson.putOpt("payload", bytesToText(http.payload));
            json.put("http", httpJson);
        }
        return json;
    }

    private static NetworkRequest parseRequest(JSONObject json) throws JSONException {
        RequestMethod requestMethod = new RequestMethod(json.getString("method"));
        HostAddress host = new HostAddress(json.getString("host"), json.getInt("port"));
        JSONObject tlsJson = json.optJSONObject("tls");
        TlsClientHello tls = tlsJson != null ? parseTls(tlsJson) : null;
        Tunnel tunnel = json.has("tunnel") ? new Tunnel(optString(json, "tunnel")) : null;
        HttpRequestData http = null;
        JSONObject httpJson = json.optJSONObject("http");
        if (httpJson != null) {
            String methodName = optString(httpJson, "method");
            HttpMethod method = null;
            for (HttpMethod value : HttpMethod.values()) {
                if (value.value.equals(methodName)) {
                    method = value;
                }
            }
            ArrayList headers = null;
            JSONArray headersJson = httpJson.optJSONArray("headers");
            if (headersJson != null) {
                headers = new ArrayList();
                for (int i = 0; i < headersJson.length(); i++) {
                    JSONArray pair = headersJson.getJSONArray(i);
                    headers.add(new Pair2(valueAt(pair, 0), valueAt(pair, 1)));
                }
            }
            http = new HttpRequestData(method, optString(httpJson, "query"), headers,
                    textToBytes(optString(httpJson, "payload")));
        }
        return new NetworkRequest(requestMethod, host, tls, tunnel, http);
    }

    private static JSONObject writeTls(TlsClientHello tls) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("permute", tls.permute);
        json.put("sort_ciphers", tls.sortCiphers);
        json.put("grease", tls.grease);
        json.put("ech_grease", tls.echGrease);
        json.put("force_ct_verify", tls.forceCtVerify);
        json.put("use_session_ticket", tls.useSessionTicket);
        json.putOpt("alps", tls.alps);
        json.putOpt("sni", tls.sni);
        json.putOpt("tls_min_version", tls.tlsMinVersion != null ? tls.tlsMinVersion.value : null);
        json.putOpt("tls_max_version", tls.tlsMaxVersion != null ? tls.tlsMaxVersion.value : null);
        json.putOpt("ciphers", listToJson(tls.ciphers));
        json.putOpt("cipher_strategy", tls.cipherStrategy != null ? tls.cipherStrategy.s : null);
        json.putOpt("ech_config_list", bytesToText(tls.echConfigList));
        json.putOpt("cert_compress_algs", listToJson(tls.certCompressAlgs));
        json.putOpt("cert_verify_algs", listToJson(tls.certVerifyAlgs));
        json.putOpt("override_alpn", listToJson(tls.overrideAlpn));
        json.putOpt("supported_groups", listToJson(tls.supportedGroups));
        return json;
    }

    private static TlsClientHello parseTls(JSONObject json) throws JSONException {
        FallbackPolicy strategy = null;
        String strategyKey = optString(json, "cipher_strategy");
        for (FallbackPolicy policy : FallbackPolicy.values()) {
            if (policy.s.equals(strategyKey)) {
                strategy = policy;
            }
        }
        return new TlsClientHello(json.getBoolean("permute"), json.getBoolean("sort_ciphers"), json.getBoolean("grease"),
                json.getBoolean("ech_grease"), json.getBoolean("force_ct_verify"), json.getBoolean("use_session_ticket"),
                optString(json, "alps"), optString(json, "sni"), version(optString(json, "tls_min_version")),
                version(optString(json, "tls_max_version")), jsonToList(json.optJSONArray("ciphers")), strategy,
                textToBytes(optString(json, "ech_config_list")), jsonToList(json.optJSONArray("cert_compress_algs")),
                jsonToList(json.optJSONArray("cert_verify_algs")), jsonToList(json.optJSONArray("override_alpn")),
                jsonToList(json.optJSONArray("supported_groups")));
    }

    private static TlsVersion version(String value) {
        for (TlsVersion version : TlsVersion.values()) {
            if (version.value.equals(value)) {
                return version;
            }
        }
        return null;
    }

    private static JSONArray listToJson(List list) {
        if (list == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object item : list) {
            array.put(JSONObject.wrap(item));
        }
        return array;
    }

    private static ArrayList jsonToList(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(valueAt(array, i));
        }
        return list;
    }

    /** The element at index, with JSON null read as null. */
    private static Object valueAt(JSONArray array, int index) throws JSONException {
        return array.isNull(index) ? null : array.get(index);
    }

    /** The string under key, or null when the key is absent or JSON null. */
    private static String optString(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getString(key);
    }

    private static String bytesToText(byte[] bytes) {
        return bytes != null ? Base64.encodeToString(bytes, Base64.NO_WRAP) : null;
    }

    private static byte[] textToBytes(String text) {
        return text != null ? Base64.decode(text, Base64.NO_WRAP) : null;
    }
}

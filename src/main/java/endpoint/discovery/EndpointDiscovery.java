/*
 * Turns lists of server URLs into TableKey entries for the endpoint tables. parseUrls is static
 * and builds built-in entries from plain URL strings with fixed server options. fetchRemoteUrls
 * reads a JSON array from the account's "server_urls" setting and resolves each element through
 * the shared store. Both fields come from the LinkOpener built by EndpointManager, and
 * OrchestratorUpdater uses config to parse the orchestrator scheme. fetchRemoteUrls logs its
 * problems through LOG, while in parseUrls any exception from parsing a URL or building an entry
 * reaches the caller.
 */
package endpoint.discovery;

import java.util.ArrayList;
import java.util.Collections;

import app.core2.CollectionUtils;
import app.dispatch7.Account;

import codec.Utf8Codec;

import context.Context2;

import digest.InterceptorChain;

import http.HttpRequestData;

import logging.Logger2;

import net.selberex.HostAddress;

import net.tallalor.RegularHostAddressScheme;
import app.scheme.HttpRequestDataScheme;
import app.scheme2.NetworkRequestScheme;

import servers.ServerEntry;
import servers.ServerOptions;

import urls.ParsedServerUrl;

import app.dispatch9.TaggedDispatcher;

public final class EndpointDiscovery {

  public static final Logger2 LOG = Logger2.forClass(EndpointDiscovery.class);

  public final Context2 store;
  public final TaggedDispatcher config;

  public EndpointDiscovery(Context2 context3, TaggedDispatcher taggedDispatcher) {
    this.store = context3;
    this.config = taggedDispatcher;
  }

  /**
   * Null elements are skipped, and an empty array gives an empty list. Every entry gets the same
   * fixed options: timeouts of 1, no retry delay or backoff, disabled, and no label or token. Its
   * scheme holds the parsed network, a single-host address scheme and, when present, the parsed
   * HTTP request. Example: {"a", null, "b"} yields two entries, keyed from counters 0 and 1.
   */
  public static ArrayList<TableKey> parseUrls(String[] defaultUrls) {
    ArrayList<TableKey> entries = new ArrayList<>();
    if (defaultUrls.length != 0) {
      // numbers only the entries that were added
      int added = 0;
      for (int i = 0; i < defaultUrls.length; ++i) {
        String url = defaultUrls[i];
        ServerEntry entry = null;
        if (url != null) {
          ParsedServerUrl config = ParsedServerUrl.parse(url);
          HostAddress host = config.host;
          entry = new ServerEntry();
          ServerOptions options = new ServerOptions();
          entry.options = options;
          options.connectTimeout = 1L;
          options.readTimeout = 1L;
          options.retryDelay = 0L;
          options.backoff = 0L;
          options.enabled = false;
          options.label = null;
          options.token = null;
          NetworkRequestScheme scheme = new NetworkRequestScheme();
          entry.scheme = scheme;
          scheme.networkScheme = config.network;
          // The host list holds exactly the one parsed host, and the parsed port is kept.
          scheme.hostAddressScheme = new RegularHostAddressScheme(Collections.singletonList(host.host), host.port);
          HttpRequestData httpRequest = config.request;
          if (httpRequest != null) {
            // The fourth argument is null, and the other four values are taken from the parsed
            // request.
            entry.scheme.httpRequestDataScheme = new HttpRequestDataScheme(httpRequest.method, httpRequest.query, httpRequest.headers, null, httpRequest.payload);
          }
        }
        if (entry != null) {
          entries.add(new TableKey(org.conscrypt.a_2.e(added, "DEFAULT_URL_"), entry, TableSource.BUILT_IN_V0));
          added++;
        }
      }
    }
    return entries;
  }

  /**
   * Returns an empty list when the setting is absent or its text is not a well-formed array. A
   * failure on one element is logged and only that element is skipped, so one bad entry does not
   * drop the others.
   */
  public final ArrayList<TableKey> fetchRemoteUrls(Account dispatcherService) {
    TableSource tableSource = TableSource.REMOTE_CONFIG;
    String jsonStr = dispatcherService.settings().getString("server_urls");
    ArrayList<TableKey> resolvedEntries = new ArrayList<>();

    if (jsonStr != null) {
      try {
        to.d_2 tokener = new to.d_2(jsonStr);
        ArrayList serverUrls = new ArrayList<>();
        // reads the JSON array element by element
        if (tokener.c() != '[') {
          throw tokener.e("A JSONArray text must start with '['");
        }
        // An immediate ']' means an empty array. A ',' where a value is expected adds to.c_2.b in
        // its place. Items may be separated by ',' or ';'. Any other character, other than a
        // closing ']', raises the error shown.
        if (tokener.c() != ']') {
          tokener.a();
          while (true) {
            if (tokener.c() == ',') {
              tokener.a();
              serverUrls.add(to.c_2.b);
            } else {
              tokener.a();
              serverUrls.add(tokener.d());
            }
            char separator = tokener.c();
            if (separator != ',' && separator != ';') {
              if (separator != ']') {
                throw tokener.e("Expected a ',' or ']'");
              }
              break;
            }
            if (tokener.c() == ']') {
              break;
            }
            tokener.a();
          }
        }
        // Only elements that are to.c_2 instances are used, and any other values in the array are
        // ignored.
        for (int i = 0, len = serverUrls.size(); i < len; i++) {
          to.c_2 serverUrl = null;
          try {
            Object o = null;
            if (i >= 0 && i < serverUrls.size()) {
              o = serverUrls.get(i);
            }
            if (o instanceof to.c_2) {
              serverUrl = ((to.c_2) o);
            }
            if (serverUrl != null) {
              String urlEntry = serverUrl.toString();
              // The key joins, with a hyphen, the hex forms of two encodings of the URL text's
              // UTF-8 bytes.
              String hostKey = CollectionUtils.toHexString(new InterceptorChain(7).encode(urlEntry.getBytes(Utf8Codec.charset))) + "-" + CollectionUtils.toHexString(new com.google.firebase.messaging.g_2().B(urlEntry.getBytes(Utf8Codec.charset)));
              // An element the store cannot resolve gives null and adds nothing.
              ServerEntry entry = this.store.resolveEntry(serverUrl);
              if (entry != null) {
                resolvedEntries.add(new TableKey(hostKey, entry, tableSource));
              }
            }
          } catch (Exception e) {
            LOG.logException(e);
          }
        }
      } catch (Exception e) {
        LOG.logException(e);
      }
    }

    return resolvedEntries;
  }

}

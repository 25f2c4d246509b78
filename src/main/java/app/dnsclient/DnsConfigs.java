/*
 * Builds ready-to-use DnsConfig objects for two transports, DNS over HTTPS and plain UDP, through
 * static factory methods. Both factories enable the config, accept every RecordType through the
 * shared supportedTypes set, apply the same 15000 value to the connect, read and write timeouts,
 * and leave the ECH and tunnel settings null. Only the DoH factory adds an HTTP GET template,
 * certificate pinning and an SNI list; the UDP factory sets those to null.
 */
package app.dnsclient;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import dns.RecordType;

import app.dnsconfig.DnsConfig;

import app.network.TransportType;

import app.tuple.Pair2;

import app.tuple.TupleList;

import http.HttpMethod;

import net.tallalor.RegularHostAddressScheme;

import app.pinning.CertificatePinningScheme;

import app.scheme.HttpRequestDataScheme;

import options.NetworkRequestOptions;

public abstract class DnsConfigs {
    /**
     * Filled with every RecordType constant. The same set object is assigned to each config, so a
     * change made through any config's recordTypes shows up in all of them.
     */
    public static final HashSet<RecordType> supportedTypes = new HashSet<>(Arrays.asList(RecordType.values()));

    public static DnsConfig createDohConfig(String id,
                                            String hostname,
                                            List<String> addresses,
                                            boolean plainPath) {

        final DnsConfig config = new DnsConfig();
        config.transportType = TransportType.DOH;
        config.id = id;
        config.recordTypes = supportedTypes;
        config.enabled = true;
        final Integer port = 443;
        config.hostAddressScheme = new RegularHostAddressScheme(addresses, port);
        // the value is read but not used
        final int zeroIndex = TupleList.ZERO_INDEX;
        final List headers = Arrays.asList(new Pair2[]{new Pair2("Host", hostname),
                new Pair2("Accept", "application/dns-message")});
        // The ${dns_request} placeholder is stored literally in the path; this method performs no
        // substitution.
        config.httpRequestDataScheme = new HttpRequestDataScheme(HttpMethod.GET,
                "/dns-query?dns=${dns_request}",
                headers,
                null,
                null);
        // Pinning is keyed on the same hostname that goes into the Host header and, when plainPath
        // is false, into the SNI list.
        config.certificatePinningScheme = new CertificatePinningScheme(null, hostname);
        config.echConfigScheme = null;

        final List<String> sniList;
        // Either branch yields a one-element fixed-size list, so adding to sniList later throws
        // UnsupportedOperationException. When plainPath is true, the list holds an empty-string
        // entry instead of the hostname.
        if (plainPath) {
            // empty SNI
            sniList = Collections.singletonList("");
        } else {
            // hostname as SNI
            sniList = Arrays.asList(new String[]{hostname});
        }
        config.sniList = sniList;

        final NetworkRequestOptions options = new NetworkRequestOptions();
        final Long timeout = 15000L;
        options.connectTimeout = timeout;
        options.readTimeout = timeout;
        options.writeTimeout = timeout;
        config.optionsScheme = options;
        config.tunnelScheme = null;
        return config;
    }

    public static DnsConfig createUdpConfig(String id,
                                            List<String> addresses) {
        final DnsConfig config = new DnsConfig();
        config.transportType = TransportType.UDP;
        config.id = id;
        config.recordTypes = supportedTypes;
        config.enabled = true;
        // Uses port 53 where the DoH factory uses 443. The HTTP, pinning, ECH and SNI parts stay
        // null, unlike in the DoH factory.
        config.hostAddressScheme = new RegularHostAddressScheme(addresses, 53);
        config.httpRequestDataScheme = null;
        config.certificatePinningScheme = null;
        config.echConfigScheme = null;
        config.sniList = null;

        final NetworkRequestOptions options = new NetworkRequestOptions();
        final Long timeout = 15000L;
        options.connectTimeout = timeout;
        options.readTimeout = timeout;
        options.writeTimeout = timeout;
        config.optionsScheme = options;
        config.tunnelScheme = null;
        return config;
    }
}

/*
 * Converts a JsonObject into a NetworkRequestScheme. Seven single-valued parts (host address, HTTP
 * request data, certificate pinning, options, DNS options, ECH config, tunnel) each come from one
 * of two places. If a string key ending in _pointer is present, it is resolved through the
 * matching LevelOneKey resolver; otherwise the part is parsed from the inline object under the
 * same base name. TLS ClientHello and SNI are lists that join inline values with pointer-resolved
 * entries checked by the two validators. The scheme name maps through schemesByKey, and parse
 * returns null for null input or a null host address.
 */
package app.scheme2;

import net.ralmero.scheme.TlsClientHelloScheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core7.ConverterRegistry;

import parsing.CertificatePinningParser;

import app.network.SchemeType;

import app.flags.FlagFactory;

import wc.MultiTaskHolder;

import app.enums.Settings2;

import net.ralmero.scheme.HttpRequestDataParser;

import app.cards.HttpRequest;

import app.core.levels.LevelOneKey;

import app.events3.ParserUtils;

import app.core2.CollectionUtils;

import net.selberex.MissingSchemePointerException;

import app.json.JsonArray;

import app.json.JsonObject;

import app.dns.DnsOptionsScheme;

import net.ralmero.scheme.EchConfigScheme;

import net.tallalor.HostAddressScheme;

import app.scheme.HttpRequestDataScheme;

import app.pinning.CertificatePinningScheme;

import options.NetworkRequestOptions;

import app.tunnel.TunnelScheme;

public final class NetworkRequestSchemeParser {
    /**
     * Built once in the constructor from each SchemeType key. If two constants shared a key, the
     * later one in values() order would win.
     */
    public final HashMap<String, SchemeType> schemesByKey = new HashMap<>();

    public final Settings2 hostAddressParser;
    public final HttpRequestDataParser httpRequestDataParser;
    public final CertificatePinningParser certificatePinningParser;
    public final HttpRequest tlsClientHelloParser;
    public final ConverterRegistry networkOptionsParser;
    public final HttpRequest dnsOptionsParser;
    public final MultiTaskHolder echConfigParser;
    public final FlagFactory tunnelParser;

    public final LevelOneKey tlsClientHelloValidator;
    public final LevelOneKey sniListValidator;

    public final LevelOneKey hostAddressResolver;
    public final LevelOneKey httpRequestDataResolver;
    public final LevelOneKey certificatePinningResolver;
    public final LevelOneKey optionsResolver;
    public final LevelOneKey dnsOptionsResolver;
    public final LevelOneKey echConfigResolver;
    public final LevelOneKey tunnelResolver;

    /**
     * Only stores collaborators; nothing is parsed until parse is called.
     */
    public NetworkRequestSchemeParser(final Settings2 hostAddressParser,
                                      final HttpRequestDataParser httpRequestDataParser,
                                      final CertificatePinningParser certificatePinningParser,
                                      final HttpRequest tlsClientHelloParser,
                                      final ConverterRegistry networkOptionsParser,
                                      final HttpRequest dnsOptionsParser,
                                      final MultiTaskHolder echConfigParser,
                                      final FlagFactory tunnelParser,
                                      final LevelOneKey tlsClientHelloValidator,
                                      final LevelOneKey sniListValidator,
                                      final LevelOneKey hostAddressResolver,
                                      final LevelOneKey httpRequestDataResolver,
                                      final LevelOneKey certificatePinningResolver,
                                      final LevelOneKey optionsResolver,
                                      final LevelOneKey dnsOptionsResolver,
                                      final LevelOneKey echConfigResolver,
                                      final LevelOneKey tunnelResolver) {
        for (final SchemeType scn : SchemeType.values()) {
            this.schemesByKey.put(scn.key, scn);
        }

        this.hostAddressParser = hostAddressParser;
        this.httpRequestDataParser = httpRequestDataParser;
        this.certificatePinningParser = certificatePinningParser;
        this.tlsClientHelloParser = tlsClientHelloParser;
        this.networkOptionsParser = networkOptionsParser;
        this.dnsOptionsParser = dnsOptionsParser;
        this.echConfigParser = echConfigParser;
        this.tunnelParser = tunnelParser;

        this.tlsClientHelloValidator = tlsClientHelloValidator;
        this.sniListValidator = sniListValidator;

        this.hostAddressResolver = hostAddressResolver;
        this.httpRequestDataResolver = httpRequestDataResolver;
        this.certificatePinningResolver = certificatePinningResolver;
        this.optionsResolver = optionsResolver;
        this.dnsOptionsResolver = dnsOptionsResolver;
        this.echConfigResolver = echConfigResolver;
        this.tunnelResolver = tunnelResolver;
    }

    public NetworkRequestScheme parse(final JsonObject cfgObj) {
        if (cfgObj == null) {
            return null;
        }

        // A missing key yields a null name, and HashMap.get(null) returns null, so missing and
        // unknown names both fall back to HTTPS. For example, a scheme value of ftp gives HTTPS
        // unless some SchemeType has the key ftp.
        final String schemeName = cfgObj.getString("scheme", null);
        SchemeType scheme = this.schemesByKey.get(schemeName);

        if (scheme == null) {
            scheme = SchemeType.HTTPS;
        }

        // All keys are read up front. A pointer and an inline object may both be present; in that
        // case the pointer wins and the inline object is ignored.
        final JsonObject hostAddressCfg = cfgObj.getObject("host_address");
        final String hostAddressPointer = cfgObj.getString("host_address_pointer", null);

        final JsonObject httpRequestDataCfg = cfgObj.getObject("http_request_data");
        final String httpRequestDataPointer = cfgObj.getString("http_request_data_pointer", null);

        final JsonObject certificatePinningObj = cfgObj.getObject("certificate_pinning");
        final String certificatePinningPointer = cfgObj.getString("certificate_pinning_pointer", null);

        // ch_config and its pointer array are independent: both feed one list, unlike the
        // single-valued parts, where a pointer replaces the inline object.
        final JsonObject tlsClientHelloObj = cfgObj.getObject("ch_config");
        final JsonArray tlsClientHelloPointersArray = cfgObj.getArray("ch_config_pointers");

        final JsonArray sniListArray = cfgObj.getArray("sni_list");
        final JsonArray sniListPointerArray = cfgObj.getArray("sni_list_pointers");

        final JsonObject networkOptionsObj = cfgObj.getObject("options");
        final String networkOptionsPointer = cfgObj.getString("options_pointer", null);

        final JsonObject dnsOptionsObj = cfgObj.getObject("dns_options");
        final String dnsOptionsPointer = cfgObj.getString("dns_options_pointer", null);

        final JsonObject echConfigObj = cfgObj.getObject("ech_config");
        final String echConfigPointer = cfgObj.getString("ech_config_pointer", null);

        final JsonObject tunnelObj = cfgObj.getObject("tunnel");
        final String tunnelPointer = cfgObj.getString("tunnel_pointer", null);

        final HostAddressScheme hostAddressScheme;
        // Pointer branch: a null lookup becomes MissingSchemePointerException carrying the part
        // label and the pointer text. The cast sits outside any try, so a resolver returning
        // another type throws an unwrapped ClassCastException.
        if (hostAddressPointer != null) {
            hostAddressScheme = (HostAddressScheme) this.hostAddressResolver.resolve(hostAddressPointer);
            if (hostAddressScheme == null) {
                throw new MissingSchemePointerException("Host Address", hostAddressPointer);
            }
        } else {
            // Inline branch: any Throwable, including a ClassCastException from the cast and any
            // Error, is rethrown as IllegalArgumentException with the original as its cause.
            // Unlike the pointer branch, this branch accepts a null result.
            try {
                hostAddressScheme = (HostAddressScheme) this.hostAddressParser.parseHostAddress(hostAddressCfg);
            } catch (final Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }

        final HttpRequestDataScheme httpRequestDataScheme;
        // Follows the same pointer-then-inline pattern as the host address; a null inline result
        // is stored as it is.
        if (httpRequestDataPointer != null) {
            httpRequestDataScheme = (HttpRequestDataScheme) this.httpRequestDataResolver.resolve(httpRequestDataPointer);
            if (httpRequestDataScheme == null) {
                throw new MissingSchemePointerException("Http Request Data", httpRequestDataPointer);
            }
        } else {
            try {
                httpRequestDataScheme = (HttpRequestDataScheme) this.httpRequestDataParser.parseHttpRequestData(httpRequestDataCfg);
            } catch (final Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }

        final CertificatePinningScheme certificatePinningScheme;
        if (certificatePinningPointer != null) {
            certificatePinningScheme = (CertificatePinningScheme) this.certificatePinningResolver.resolve(certificatePinningPointer);
            if (certificatePinningScheme == null) {
                throw new MissingSchemePointerException("Certificate Pinning", certificatePinningPointer);
            }
        } else {
            try {
                certificatePinningScheme = (CertificatePinningScheme) CertificatePinningParser.parseCertificatePinning(certificatePinningObj);
            } catch (final Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }

        final NetworkRequestOptions networkOptionsScheme;
        // Options, DNS options, ECH and tunnel below repeat the same structure; only the resolver,
        // the parser and the exception label change.
        if (networkOptionsPointer != null) {
            networkOptionsScheme = (NetworkRequestOptions) this.optionsResolver.resolve(networkOptionsPointer);
            if (networkOptionsScheme == null) {
                throw new MissingSchemePointerException("Network Request Options", networkOptionsPointer);
            }
        } else {
            try {
                networkOptionsScheme = (NetworkRequestOptions) ConverterRegistry.parseOptions(networkOptionsObj);
            } catch (final Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }

        final DnsOptionsScheme dnsOptionsScheme;
        if (dnsOptionsPointer != null) {
            dnsOptionsScheme = (DnsOptionsScheme) this.dnsOptionsResolver.resolve(dnsOptionsPointer);
            if (dnsOptionsScheme == null) {
                throw new MissingSchemePointerException("DNS Options", dnsOptionsPointer);
            }
        } else {
            try {
                dnsOptionsScheme = (DnsOptionsScheme) this.dnsOptionsParser.parseDnsOptions(dnsOptionsObj);
            } catch (final Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }

        final EchConfigScheme echConfigScheme;
        if (echConfigPointer != null) {
            echConfigScheme = (EchConfigScheme) this.echConfigResolver.resolve(echConfigPointer);
            if (echConfigScheme == null) {
                throw new MissingSchemePointerException("ECH Config", echConfigPointer);
            }
        } else {
            try {
                echConfigScheme = (EchConfigScheme) this.echConfigParser.parseEchConfig(echConfigObj);
            } catch (final Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }

        final TunnelScheme tunnelScheme;
        if (tunnelPointer != null) {
            tunnelScheme = (TunnelScheme) this.tunnelResolver.resolve(tunnelPointer);
            if (tunnelScheme == null) {
                throw new MissingSchemePointerException("Tunnel", tunnelPointer);
            }
        } else {
            try {
                tunnelScheme = (TunnelScheme) FlagFactory.parseTunnel(tunnelObj);
            } catch (final Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }

        final ArrayList<TlsClientHelloScheme> tlsConfigs = new ArrayList<>();

        // Called outside any try, so exceptions from this parser propagate unwrapped. A null
        // result adds nothing, which keeps the inline config ahead of any pointer-resolved ones.
        final TlsClientHelloScheme tlsClientHelloConfig = this.tlsClientHelloParser.parseTlsClientHello(tlsClientHelloObj);

        if (tlsClientHelloConfig != null) {
            tlsConfigs.add(tlsClientHelloConfig);
        }

        // A raw list that copies the pointer array's entries without type checks, so that
        // ParserUtils.parseList can resolve them against tlsClientHelloValidator. An absent array
        // leaves it empty.
        final ArrayList tcs = new ArrayList<>();
        if (tlsClientHelloPointersArray != null) {
            try {
                // The bound comes from the array's items size, and each entry is read with get, so
                // any JSON value type is copied at this step.
                for (int i = 0; i < tlsClientHelloPointersArray.items.size(); i++) {
                    tcs.add(tlsClientHelloPointersArray.get(i));
                }
            } catch (final Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }

        final List<TlsClientHelloScheme> parsedList = ParserUtils.parseList(tcs, this.tlsClientHelloValidator, "TLS Client Hello");
        // Inline first, then pointer-resolved entries. For example, if parseList returns two
        // schemes for two pointers alongside a parsed ch_config, the list holds three entries with
        // the inline one first.
        tlsConfigs.addAll(parsedList);

        final ArrayList<String> sniList = new ArrayList<>();
        final ArrayList<String> sniListObjects = new ArrayList<>();

        // Each element must be readable as a string. Any failure is wrapped in
        // IllegalArgumentException, so one bad entry rejects the whole config.
        if (sniListArray != null) {
            try {
                for (int i = 0; i < sniListArray.items.size(); i++) {
                    sniListObjects.add(sniListArray.getString(i));
                }
            } catch (final Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }

        sniList.addAll(sniListObjects);

        // The pointer array is passed in as read, which is null when the key is absent. The
        // resolved names are appended after the inline ones.
        final List<String> parsedSniList = ParserUtils.parseSniList(sniListPointerArray,
                this.sniListValidator, "SNI List");
        sniList.addAll(parsedSniList);

        // Empty lists collapse to null, so a config with no ClientHello or SNI keys and one with
        // empty arrays produce equal schemes.
        final ArrayList<TlsClientHelloScheme> tmpTlsList = CollectionUtils.isEmpty(tlsConfigs) ?
                null : tlsConfigs;
        final ArrayList<String> tmpSniList = CollectionUtils.isEmpty(sniList) ? null : sniList;

        // Only the inline branch can leave the host address null, because the pointer branch
        // throws. In that case every other part already parsed is discarded and parse returns
        // null.
        if (hostAddressScheme != null) {
            final NetworkRequestScheme networkRequestScheme = new NetworkRequestScheme();
            networkRequestScheme.networkScheme = scheme;
            networkRequestScheme.hostAddressScheme = hostAddressScheme;
            networkRequestScheme.httpRequestDataScheme = httpRequestDataScheme;
            networkRequestScheme.certificatePinningScheme = certificatePinningScheme;
            networkRequestScheme.tlsClientHelloSchemeList = tmpTlsList;

            networkRequestScheme.optionsScheme = networkOptionsScheme;
            networkRequestScheme.sniList = tmpSniList;
            networkRequestScheme.dnsOptionsScheme = dnsOptionsScheme;
            networkRequestScheme.echConfigScheme = echConfigScheme;
            networkRequestScheme.tunnelScheme = tunnelScheme;

            return networkRequestScheme;
        }

        return null;
    }
}

/*
 * Mutable holder for the parts of one network request configuration, filled field by field by
 * NetworkRequestSchemeParser. equals, hashCode and toString each cover the same ten fields, so
 * instances assembled from equal parts compare equal and hash alike. Every field is public and
 * non-final, so changing one after an instance is stored in a hash-based collection leaves it in
 * the wrong bucket.
 */
package app.scheme2;

import java.util.ArrayList;
import java.util.Objects;

import app.network.SchemeType;

import app.events3.RxFactory;

import app.dns.DnsOptionsScheme;

import net.tallalor.HostAddressScheme;

import app.scheme.HttpRequestDataScheme;

import app.pinning.CertificatePinningScheme;

import net.ralmero.scheme.EchConfigScheme;

import net.ralmero.scheme.TlsClientHelloScheme;

import options.NetworkRequestOptions;

import app.tunnel.TunnelScheme;

/**
 * Scheme for network requests configurations
 */
public final class NetworkRequestScheme extends RxFactory {
    public SchemeType networkScheme;

    public HostAddressScheme hostAddressScheme;
    public HttpRequestDataScheme httpRequestDataScheme;
    /**
     * The parser stores null rather than an empty list here and in sniList. equals treats null and
     * an empty list as different, so instances built by hand need to follow the same convention to
     * compare equal to parsed ones.
     */
    public ArrayList<TlsClientHelloScheme> tlsClientHelloSchemeList;
    public EchConfigScheme echConfigScheme;
    public ArrayList<String> sniList;

    public CertificatePinningScheme certificatePinningScheme;
    public NetworkRequestOptions optionsScheme;
    public DnsOptionsScheme dnsOptionsScheme;

    public TunnelScheme tunnelScheme;

    @Override
    public boolean equals(final Object other) {
        // Requires the exact runtime class. Any state inherited from RxFactory is not part of the
        // comparison.
        if (other == null || NetworkRequestScheme.class != other.getClass()) {
            return false;
        }

        final NetworkRequestScheme b = (NetworkRequestScheme) other;

        return this.networkScheme == b.networkScheme &&
                Objects.equals(this.hostAddressScheme, b.hostAddressScheme) &&
                Objects.equals(this.httpRequestDataScheme, b.httpRequestDataScheme) &&
                Objects.equals(this.certificatePinningScheme, b.certificatePinningScheme) &&
                Objects.equals(this.tlsClientHelloSchemeList, b.tlsClientHelloSchemeList) &&
                Objects.equals(this.echConfigScheme, b.echConfigScheme) &&
                Objects.equals(this.sniList, b.sniList) &&
                Objects.equals(this.dnsOptionsScheme, b.dnsOptionsScheme) &&
                Objects.equals(this.optionsScheme, b.optionsScheme) &&
                Objects.equals(this.tunnelScheme, b.tunnelScheme);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal instances get equal hashes; null fields are
        // allowed.
        return Objects.hash(this.networkScheme,
                this.hostAddressScheme,
                this.httpRequestDataScheme,
                this.certificatePinningScheme,
                this.tlsClientHelloSchemeList,
                this.echConfigScheme,
                this.sniList,
                this.dnsOptionsScheme,
                this.optionsScheme,
                this.tunnelScheme);
    }

    @Override
    public String toString() {
        // Each part is printed through its own toString, so the nested output depends on those
        // classes.
        return "NetworkRequestScheme{" +
                "networkScheme=" + networkScheme +
                ", hostAddressScheme=" + hostAddressScheme +
                ", httpRequestDataScheme=" + httpRequestDataScheme +
                ", certificatePinningScheme=" + certificatePinningScheme +
                ", tlsClientHelloSchemeList=" + tlsClientHelloSchemeList +
                ", echConfigScheme=" + echConfigScheme +
                ", sniList=" + sniList +
                ", dnsOptionsScheme=" + dnsOptionsScheme +
                ", optionsScheme=" + optionsScheme +
                ", tunnelScheme=" + tunnelScheme +
                '}';
    }
}

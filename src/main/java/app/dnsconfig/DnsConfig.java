package app.dnsconfig;

import java.util.List;
import java.util.Set;

import app.network.TransportType;
import app.pinning.CertificatePinningScheme;
import app.scheme.HttpRequestDataScheme;
import app.tunnel.TunnelScheme;
import dns.RecordType;
import net.ralmero.scheme.EchConfigScheme;
import net.tallalor.RegularHostAddressScheme;
import options.NetworkRequestOptions;

/**
 * How to reach one DNS resolver: over UDP or over HTTPS, at which addresses, for which record
 * types, and with which request, pinning, SNI and timeout settings. The factories in
 * {@code app.dnsclient.DnsConfigs} fill every field; a field the transport does not use is null.
 */
public final class DnsConfig {
    public String id;
    public boolean enabled;
    public TransportType transportType;
    public Set<RecordType> recordTypes;
    public RegularHostAddressScheme hostAddressScheme;
    public HttpRequestDataScheme httpRequestDataScheme;
    public CertificatePinningScheme certificatePinningScheme;
    public EchConfigScheme echConfigScheme;
    public List<String> sniList;
    public NetworkRequestOptions optionsScheme;
    public TunnelScheme tunnelScheme;
}

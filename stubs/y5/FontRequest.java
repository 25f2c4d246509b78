package y5;

import java.util.List;

/**
 * Stand-in for the core library's shrunk downloadable-font request (outside code): names the font
 * provider by authority and package, the query it is asked, and the provider's certificate sets
 * (one inner list per set). The two trailing arguments callers pass are kept as given.
 */
public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;
    public final Object certificatesResource;
    public final Object identifier;

    public FontRequest(String providerAuthority, String providerPackage, String query,
            List<List<byte[]>> certificates, Object certificatesResource, Object identifier) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.certificatesResource = certificatesResource;
        this.identifier = identifier;
    }
}

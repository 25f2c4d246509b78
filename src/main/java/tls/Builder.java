package tls;

import app.locale.FallbackPolicy;

import java.util.List;

/**
 * Editable copy of a TlsClientHello's settings, filled by TlsClientHello.toBuilder.
 */
public final class Builder {
    public boolean permute;
    public boolean sortCiphers;
    public boolean grease;
    public boolean echGrease;
    public boolean forceCtVerify;
    public boolean useSessionTicket;
    public String alps;
    public String sni;
    public TlsVersion tlsMinVersion;
    public TlsVersion tlsMaxVersion;
    public List ciphers;
    public FallbackPolicy cipherStrategy;
    public byte[] echConfigList;
    public List certCompressAlgs;
    public List certVerifyAlgs;
    public List overrideAlpn;
    public List supportedGroups;
}

package tls;

import app.locale.FallbackPolicy;

import java.util.List;

/**
 * A TLS client hello's settings as ViewPropertySetter writes them one by one (kinds 1 to 17: b is
 * stored as given, the byte array and the lists as copies, null staying null); LazyProvider hands
 * one instance to the runner, task and probe it builds. Every field starts null.
 */
public class ValueProvider {
    public FallbackPolicy fallbackPolicy;
    public byte[] sessionId;
    public List alpnProtocols;
    public List signatureAlgorithms;
    public List extensionOrder;
    public List supportedVersions;
    public Boolean flagA;
    public Boolean flagB;
    public Boolean flagC;
    public Boolean flagD;
    public Boolean flagE;
    public Boolean flagF;
    public String label;
    public String hint;
    public TlsVersion minVersion;
    public TlsVersion maxVersion;
    public List curves;
}

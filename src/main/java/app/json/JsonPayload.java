/*
 * Picks what to hold in value from a TLS scheme and a kind code: kind 1 wraps the scheme's
 * ciphersSchemes in a SampleTable, and any other kind keeps the scheme itself.
 */
package app.json;

import net.ralmero.scheme.TlsClientHelloScheme;

import app.sampling.SampleTable;

import generator.IdGenerator;

public final class JsonPayload extends IdGenerator {

    public final Object value;

    public JsonPayload(TlsClientHelloScheme serverSchemeImpl, int kind) {
        final Object value;
        switch (kind) {
            case 1: {
                // A null scheme or a null ciphersSchemes gives a null value instead of an
                // exception, so value may be null for kind 1.
                if (serverSchemeImpl == null || serverSchemeImpl.ciphersSchemes == null) {
                    value = null;
                } else {
                    value = new SampleTable(serverSchemeImpl.ciphersSchemes);
                }
                break;
            }
            default: {
                value = serverSchemeImpl;
                break;
            }
        }
        this.value = value;
    }
}

/*
 * Value object pairing a hostname with a set of public key hashes, where equality and hashing look
 * at array contents, not array identity. equals uses Objects.deepEquals and hashCode uses
 * Arrays.deepHashCode. So two schemes built from separate but equal byte arrays are equal and hash
 * alike. toString renders each hash through ScreenValueExtractor 11, separated by commas inside
 * brackets.
 */
package app.pinning;

import java.util.Arrays;
import java.util.Objects;

import app.events3.RxFactory;

import camera.StringFormatter;

import app.core2.CollectionUtils;

import listing.ScreenValueExtractor;

public final class CertificatePinningScheme extends RxFactory {
    public final byte[][] publicKeyHashes;

    public CertificatePinningScheme(byte[][] publicKeyHashes, String hostname) {
        this.hostname = hostname;
        this.publicKeyHashes = publicKeyHashes;
    }

    public final String hostname;

    @Override
    public final boolean equals(Object o) {
        if (o == null || getClass() != o.getClass())
            return false;

        CertificatePinningScheme that = (CertificatePinningScheme) o;
        return Objects.equals(hostname, that.hostname) && Objects.deepEquals(publicKeyHashes, that.publicKeyHashes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(hostname, Arrays.deepHashCode(publicKeyHashes));
    }

    @Override
    public final String toString() {
        String publicKeyHashesStr = null;
        if (publicKeyHashes != null) {
            // With null hashes, publicKeyHashesStr stays null and is handed to join as it is.
            publicKeyHashesStr = org.conscrypt.a_2.h("[",
                    CollectionUtils.join(Arrays.asList(publicKeyHashes), ", ", new ScreenValueExtractor(11)), "]");
        }

        return StringFormatter.join("CertificatePinningScheme{hostname='", hostname, "', publicKeyHashes=",
                publicKeyHashesStr, "}");
    }
}

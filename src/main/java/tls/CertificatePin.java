/*
 * Value type pairing a hostname with a set of public-key hashes; the constructor stores the given
 * array reference without copying it.
 */
package tls;

import java.util.Arrays;
import java.util.Objects;

import camera.StringFormatter;

public final class CertificatePin {
   public final String hostname;
   public final byte[][] publicKeyHashes;

   public CertificatePin(byte[][] publicKeyHashes, String hostname) {
      this.publicKeyHashes = publicKeyHashes;
      this.hostname = hostname;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            Class pinClass = CertificatePin.class;
            if (pinClass == otherClass) {
               CertificatePin pin = (CertificatePin)other;
               boolean same;
               // Equality needs the exact same class and compares the hash arrays element by
               // element with deepEquals. Two pins built from separate but equal byte arrays are
               // therefore equal.
               if (Arrays.deepEquals(this.publicKeyHashes, pin.publicKeyHashes) && Objects.equals(this.hostname, pin.hostname)) {
                  same = true;
               } else {
                  same = false;
               }

               if (same) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[2];
      String host = this.hostname;
      // deepHashCode hashes the byte contents, so it stays consistent with deepEquals in equals.
      int hashesHash = Arrays.deepHashCode(this.publicKeyHashes);
      values[0] = hashesHash;
      values[1] = host;
      return Objects.hash(values);
   }

   @Override
   public final String toString() {
      // Arrays.toString on a byte[][] prints each inner array's default object text, not its
      // bytes.
      String hashes = Arrays.toString(this.publicKeyHashes);
      return StringFormatter.concatAll("CertificatePinning{hostname='", this.hostname, "', publicKeyHashes=", hashes, "}");
   }
}

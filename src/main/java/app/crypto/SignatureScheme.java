/*
 * Enumerates signature schemes, each identified by a 16-bit code that the constructor builds from
 * two octets.
 */
package app.crypto;

import java.util.Map;

/**
 * Signature schemes; the code combines the two octets into one short.
 */
public enum SignatureScheme {

  RSA_PKCS1_SHA1(2, 1),
  RSA_PKCS1_SHA256(4, 1),
  RSA_PKCS1_SHA384(5, 1),
  RSA_PKCS1_SHA512(6, 1),
  ECDSA_SHA1(2, 3),
  ECDSA_SECP256R1_SHA256(4, 3),
  ECDSA_SECP384R1_SHA384(5, 3),
  ECDSA_SECP521R1_SHA512(6, 3),
  RSA_PSS_RSAE_SHA256(8, 4),
  RSA_PSS_RSAE_SHA384(8, 5),
  RSA_PSS_RSAE_SHA512(8, 6),
  ED25519(8, 7),
  RSA_PKCS1_SHA256_LEGACY(4, 32),
  RSA_PKCS1_MD5_SHA1(255, 1);

  public static Map byCode = null;

  public final short code;

  SignatureScheme(int octet1, int octet2) {
    // The first octet becomes the high byte, so (8, 4) gives 0x0804 = 2052, while (255, 1) gives
    // 65281, which the short cast turns into -255.
    this.code = (short) (octet1 << 8 | octet2);
  }

}

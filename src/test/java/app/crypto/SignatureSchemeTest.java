package app.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SignatureSchemeTest {
    @Test
    public void codeIsTheTwoOctetsWithTheFirstAsHighByte() {
        assertEquals(0x0403, SignatureScheme.ECDSA_SECP256R1_SHA256.code);
        assertEquals(0x0804, SignatureScheme.RSA_PSS_RSAE_SHA256.code);
        assertEquals((short) 0xFF01, SignatureScheme.RSA_PKCS1_MD5_SHA1.code);
    }
}

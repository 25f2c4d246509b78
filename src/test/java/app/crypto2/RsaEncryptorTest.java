package app.crypto2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RsaEncryptorTest {
    @Test
    public void textEncryptedWithTheBase64PublicKeyDecryptsWithItsPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

        String sealed = new RsaEncryptor().encrypt("код 1234", publicKey);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] plain = cipher.doFinal(Base64.decode(sealed, Base64.DEFAULT));
        assertEquals("код 1234", new String(plain, StandardCharsets.UTF_8));
    }

    @Test
    public void aKeyThatIsNotAPublicKeyFailsAsAnEncryptionException() {
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> new RsaEncryptor().encrypt("x", Base64.encodeToString(new byte[] {1, 2, 3}, Base64.DEFAULT)));
        assertEquals("Encryption exception", failure.getMessage());
    }
}

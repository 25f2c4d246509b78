/*
 * Encrypts text with an RSA public key that arrives as Base64 text, and returns a lazily obtained
 * secret key as Base64. encrypt decodes the key bytes, builds an X.509 public key, encrypts the
 * UTF-8 bytes of the value with PKCS#1 v1.5 padding and returns the ciphertext as Base64.
 * getSecretKeyBase64 reads mLazy1 and encodes the raw key bytes.
 */
package app.crypto2;

import android.util.Base64;

import app.core2.Lazy;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import app.multi.ActionFactory;

import encryption.Encryptor;
import app.inject.DependencyProvider;

public final class RsaEncryptor implements Encryptor, DependencyProvider {

    public static final Charset charset = StandardCharsets.UTF_8;

    public final Lazy mLazy1 = new Lazy(new ActionFactory(2));

    public final String encrypt(String value, String publicKey) {
        try {
            Charset charset = RsaEncryptor.charset;
            // The key text must be Base64 of an X.509 SubjectPublicKeyInfo. Any decode, key or
            // cipher failure is rethrown below as an unchecked RuntimeException that keeps the
            // cause.
            byte[] decodedBytes = Base64.decode(publicKey.getBytes(charset), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 limits the plaintext to the key size minus 11 bytes. For a 2048-bit key
            // that is 256 - 11 = 245 bytes of UTF-8, and a longer value fails in doFinal.
            // Base64.DEFAULT output contains line breaks.
            return Base64.encodeToString(cipher.doFinal(value.getBytes(charset)), Base64.DEFAULT);
        } catch (Exception e) {
            throw new RuntimeException("Encryption exception", e);
        }
    }

    public final String getSecretKeyBase64() {
        // The value from mLazy1 is cast to SecretKey, so any other type throws ClassCastException.
        return Base64.encodeToString(((SecretKey) mLazy1.get()).getEncoded(), Base64.DEFAULT);
    }
}

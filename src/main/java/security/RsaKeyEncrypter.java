/*
 * Encrypts UTF-8 text under a caller-supplied RSA public key and returns Base64 ciphertext; it
 * also exposes a lazily built secret key as Base64.
 */
package security;

import app.reactive.PredicateFunc;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import crypto.Encrypter;

/** A tool to perform RSA encryption with a given public key. */
public final class RsaKeyEncrypter implements Encrypter {
    /**
     * Created on the first getValue call and then reused; the value must be a SecretKey or
     * getEncodedKey throws ClassCastException.
     */
    public final Lazy keyHolder = LazyKt.lazy(new PredicateFunc(2)::get);
    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    public final String getEncodedKey() {
        return Base64.encodeToString(((SecretKey) keyHolder.getValue()).getEncoded(), 0);
    }

    public final String encrypt(String plainText, String publicKeyBase64) {
        try {
            Charset charset = utf8Charset;
            // The key text must be Base64 of an X.509 SubjectPublicKeyInfo; bad input throws and
            // is wrapped below.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyBase64.getBytes(charset), 0)));
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; PKCS#1 padding limits plaintext to key bytes minus
            // 11, e.g. 245 for 2048 bits.
            instance.init(1, publicKey);
            return Base64.encodeToString(instance.doFinal(plainText.getBytes(charset)), 0);
        } catch (Exception e) {
            throw new RuntimeException("Encryption exception", e);
        }
    }
}

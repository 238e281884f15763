package crypto;

/** Encrypts text with a public key given as Base64 and returns the result as Base64. */
public interface Encrypter {
    String encrypt(String plainText, String publicKeyBase64);
}

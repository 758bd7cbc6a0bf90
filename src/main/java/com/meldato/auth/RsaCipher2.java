/*
 * Encrypts and decrypts text with a public key supplied as Base64, moving ciphertext through
 * Base64 without line wraps; each call parses the key again and turns every exception into null.
 */
package com.meldato.auth;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public final class RsaCipher2 {

    public static String charset = XorCodec.xor(new byte[]{}, "");

    public static Map<Integer, String> CACHED_PEM = new HashMap<>();

    /** Encrypts {@code data} with the Base64 public key {@code pem}; returns Base64 or null on error. */
    public static String encrypt(String data, String pem) {
        try {
            // The decoded bytes are read as an X.509 encoding, and the cast fails unless the
            // factory yields an RSAPublicKey.
            byte[] dec = Base64.decode(pem, Base64.NO_WRAP);
            KeyFactory factory = KeyFactory.getInstance(XorCodec.xor(new byte[]{}, ""));
            RSAPublicKey key = (RSAPublicKey) factory.generatePublic(new X509EncodedKeySpec(dec));
            Cipher cipher = Cipher.getInstance(XorCodec.xor(new byte[]{}, ""));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Plaintext bytes use the charset name from XorCodec; an unsupported name throws, so
            // the method returns null.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(XorCodec.xor(new byte[]{}, ""))), Base64.NO_WRAP);
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Decrypts Base64 {@code data} with the Base64 public key {@code pem}.
     *
     * @return decrypted text, or null on error
     */
    public static String decrypt(String data, String pem) {
        try {
            byte[] dataBytes = data.getBytes(XorCodec.xor(new byte[]{}, ""));
            byte[] encodeData = Base64.decode(dataBytes, Base64.NO_WRAP);
            byte[] dec = Base64.decode(pem, Base64.NO_WRAP);
            KeyFactory factory = KeyFactory.getInstance(XorCodec.xor(new byte[]{}, ""));
            RSAPublicKey key = (RSAPublicKey) factory.generatePublic(new X509EncodedKeySpec(dec));
            Cipher cipher = Cipher.getInstance(XorCodec.xor(new byte[]{}, ""));
            // Decryption uses the public key, so the ciphertext must come from the matching
            // private key.
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] cipherData = cipher.doFinal(encodeData);
            // The text is rebuilt with the platform default charset, not the named charset used
            // when encrypting.
            return new String(cipherData);
        } catch (Exception ignored) {}
        return null;
    }
}

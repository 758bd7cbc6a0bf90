package com.meldato.auth;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encrypt/decrypt helpers.
 */
public final class AesCipher {

    /**
     * Encrypts {@code plaintext}.
     *
     * @param plaintext plaintext to encrypt
     * @param key       key string
     * @param ivSeed    IV string, or null to initialise the cipher without an IV
     * @return encrypted bytes, or null on failure
     */
    public static byte[] encrypt(String plaintext, String key, String ivSeed) {
        try {
            byte[] keyBytes  = key.getBytes();
            byte[] textBytes = plaintext.getBytes();
            IvParameterSpec iv = ivSeed != null ? new IvParameterSpec(ivSeed.getBytes()) : null;
            SecretKeySpec spec = new SecretKeySpec(keyBytes, XorCodec.xor(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(XorCodec.xor(new byte[]{}, ""));
            if (iv != null) cipher.init(Cipher.ENCRYPT_MODE, spec, iv);
            else            cipher.init(Cipher.ENCRYPT_MODE, spec);
            return cipher.doFinal(textBytes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decrypts {@code ciphertext}.
     *
     * @return decrypted bytes, or null on failure
     */
    public static byte[] decrypt(byte[] ciphertext, String key, String ivSeed) {
        try {
            byte[] keyBytes = key.getBytes();
            IvParameterSpec iv = ivSeed != null ? new IvParameterSpec(ivSeed.getBytes()) : null;
            SecretKeySpec spec = new SecretKeySpec(keyBytes, XorCodec.xor(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(XorCodec.xor(new byte[]{}, ""));
            if (iv != null) cipher.init(Cipher.DECRYPT_MODE, spec, iv);
            else            cipher.init(Cipher.DECRYPT_MODE, spec);
            return cipher.doFinal(ciphertext);
        } catch (Exception e) {
            return null;
        }
    }
}

package com.meldato.auth;

import android.text.TextUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encrypt/decrypt helpers with a default IV.
 */
public final class AesUtils {


    public static final byte[] defaultIv = XorCodec.xor(new byte[]{}, "").getBytes();

    // ── Public API ────────────────────────────────────────────────────────

    /**
     * Encrypts a string to hex, using the default IV.
     *
     * @param plaintext input string
     * @param key       key string
     * @return hex string of ciphertext, or null on error
     */
    public static String encryptHex(String plaintext, String key) {
        if (!TextUtils.isEmpty(plaintext)) {
            byte[] cipher = encrypt(plaintext, key, null);
            if (cipher != null) return HexCodec.toHex(cipher);
        }
        return null;
    }

    /**
     * Decrypts hex ciphertext back to string, using the default IV.
     *
     * @param hex ciphertext hex
     * @param key key string
     * @return plaintext or null on error
     */
    public static String decryptHex(String hex, String key) {
        if (!TextUtils.isEmpty(hex)) {
            byte[] bytes = decrypt(HexCodec.fromHex(hex), key, null);
            if (bytes != null) return new String(bytes);
        }
        return null;
    }

    // ── Low-level API ─────────────────────────────────────────────────────

    /** Encrypts; uses the default IV if {@code ivStr} is null. Returns null on error. */
    public static byte[] encrypt(String plaintext, String key, String ivStr) {
        try {
            byte[] keyBytes = key.getBytes();
            byte[] data     = plaintext.getBytes();
            IvParameterSpec iv = ivStr != null
                    ? new IvParameterSpec(ivStr.getBytes())
                    : new IvParameterSpec(defaultIv);
            SecretKeySpec aes = new SecretKeySpec(keyBytes, XorCodec.xor(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(XorCodec.xor(new byte[]{}, ""));
            cipher.init(Cipher.ENCRYPT_MODE, aes, iv);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** Decrypts; uses the default IV if {@code ivStr} is null. Returns null on error. */
    public static byte[] decrypt(byte[] ciphertext, String key, String ivStr) {
        try {
            byte[] keyBytes = key.getBytes();
            IvParameterSpec iv = ivStr != null
                    ? new IvParameterSpec(ivStr.getBytes())
                    : new IvParameterSpec(defaultIv);
            SecretKeySpec aes = new SecretKeySpec(keyBytes, XorCodec.xor(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(XorCodec.xor(new byte[]{}, ""));
            cipher.init(Cipher.DECRYPT_MODE, aes, iv);
            return cipher.doFinal(ciphertext);
        } catch (Exception e) {
            return null;
        }
    }
}

package com.meldato.auth;

/** Utility class to decode obfuscated string constants. */
public final class XorCodec {

    /**
     * XOR-decodes {@code encoded} in place, using the characters of {@code keyBase}
     * as a repeating key, and returns the result as a string.
     */
    public static String xor(byte[] encoded, String keyBase) {
        int keyLen = keyBase.length();
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] = (byte) (keyBase.charAt(i % keyLen) ^ encoded[i]);
        }
        return new String(encoded);
    }
}

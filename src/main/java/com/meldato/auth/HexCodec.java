/*
 * Converts between hex text and bytes. toHex delegates to HashUtils, while fromHex parses two
 * characters per byte.
 */
package com.meldato.auth;

/**
 * Hex text to bytes and back, for AesUtils.
 */
public final class HexCodec {

    public static String toHex(byte[] bytes) {
        return HashUtils.toHex(bytes);
    }

    public static byte[] fromHex(String hex) {
        // An odd last character is dropped, so "0a1" gives one byte 0x0a. A non-hex pair throws
        // NumberFormatException.
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}

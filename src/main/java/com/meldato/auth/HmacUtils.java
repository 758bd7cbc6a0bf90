/*
 * Computes an HMAC of a string with a named Mac algorithm and returns lower-case hex.
 */
package com.meldato.auth;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacUtils {
    public static String hmacHex(final String key, final String data, final String algo) {
        try {
            // Key and data use the platform default charset, so results depend on that default.
            byte[] kb = key.getBytes();
            byte[] db = data.getBytes();
            SecretKeySpec spec = new SecretKeySpec(kb, algo);
            Mac mac = Mac.getInstance(algo);
            mac.init(spec);
            byte[] out = mac.doFinal(db);
            // Lower-case hex digits
            final byte[] HEX = new byte[]{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
            // Each byte becomes two characters, high nibble first; for example 0xAB gives 'a' then
            // 'b'.
            byte[] hex = new byte[out.length * 2];
            for (int i = 0; i < out.length; i++) {
                int v = out[i] & 0xFF;      // unsigned byte
                hex[i*2]     = HEX[v >>> 4];
                hex[i*2 + 1] = HEX[v & 0x0F];
            }
            return new String(hex);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Reversible text coding with a repeating key. encode Base64-encodes the input, XORs each byte
 * with the key bytes in turn, and Base64-encodes the result; decode runs the same steps in
 * reverse. Empty input or an empty key returns the input unchanged. ParamsInterceptor calls decode
 * on every response body.
 */
package app.net;

import android.text.TextUtils;
import android.util.Base64;

public class XorCodec {
    public static String decode(String input, String key) {
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(key) && !input.contains("")) {
            try {
                byte[] asBytes = Base64.decode(input, 0);
                byte[] bytes = key.getBytes();
                byte[] result = new byte[asBytes.length];
                int keyIndex = 0;
                for (int i = 0; i < asBytes.length; i++) {
                    // The key repeats: with a 3-byte key, bytes 0, 1 and 2 use key bytes 0, 1 and
                    // 2, and byte 3 uses key byte 0 again.
                    if (keyIndex >= bytes.length) {
                        keyIndex = 0;
                    }

                    result[i] = (byte) ((int) ((long) asBytes[i] ^ (long) bytes[keyIndex]));
                    ++keyIndex;
                }
                byte[] decoded = Base64.decode(result, 0);
                return new String(decoded);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // Malformed Base64 yields an empty string rather than the raw input.
                return "";
            }
        } else {
            return input;
        }
    }

    public static String encode(String input, String key) {
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(key)) {
            byte[] asBytes = input.getBytes();
            byte[] bytes = key.getBytes();
            byte[] encoded = Base64.encode(asBytes, 0);
            byte[] result = new byte[encoded.length];
            int keyIndex = 0;
            for (int i = 0; i < encoded.length; i++) {
                // Same key cycling as in decode, so the same key reverses the XOR exactly.
                if (keyIndex >= bytes.length) {
                    keyIndex = 0;
                }

                result[i] = (byte) ((int) ((long) encoded[i] ^ (long) bytes[keyIndex]));
                ++keyIndex;
            }
            return Base64.encodeToString(result, 0);
        } else {
            return input;
        }
    }
}

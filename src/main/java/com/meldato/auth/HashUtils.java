package com.meldato.auth;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash utilities supporting files and strings.
 */
public final class HashUtils {

    public static final String digestAlgorithm = XorCodec.xor(new byte[]{}, "");

    // ── File hashing ──────────────────────────────────────────────────────

    /** Returns the hex digest of a file, or null on failure. */
    public static String hashFile(File file) {
        if (file == null || !file.exists()) return null;
        byte[] digest = digestFile(file);
        return digest != null ? toHex(digest) : null;
    }

    // ── String hashing ────────────────────────────────────────────────────

    /** Returns the hex digest of a string, or null on failure. */
    public static String hashString(String str) {
        if (str == null || str.length() <= 0) return null;
        byte[] digest = digest(str.getBytes());
        return digest != null ? toHex(digest) : null;
    }

    // ── Hex encoding ──────────────────────────────────────────────────────

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String segment = Integer.toHexString(b & 0xFF);
            if (segment.length() == 1) {
                sb.append(XorCodec.xor(new byte[]{}, ""));
            }
            sb.append(segment);
        }
        return sb.toString();
    }

    // ── Raw digest helpers ────────────────────────────────────────────────

    public static byte[] digestFile(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buf = new byte[1024];
            MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
            int len;
            while ((len = in.read(buf)) > 0) {
                md.update(buf, 0, len);
            }
            return md.digest();
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try { in.close(); } catch (IOException ignored) {}
            }
        }
    }

    /**
     * Computes the digest of the given raw bytes, or null if the algorithm is unavailable.
     */
    public static byte[] digest(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

/*
 * Recognizes common image formats from their first four bytes and strips an 8-byte prefix from
 * anything it does not recognize. detectType hex-encodes those bytes with toHex and checks known
 * signatures in a fixed order. stripHeader acts only on a NONE result.
 */
package com.prirovio.o147.app.image;

public class ImageCrypt {
    public enum ImageType {
        NONE("none"),
        JPG("jpg"),
        PNG("png"),
        GIF("gif"),
        WEBP("webp"),
        TIF("tif"),
        TIFF("tiff"),
        BMP("bmp");
        public final String extension;
        ImageType(String extension) {
            this.extension = extension;
        }
        @Override
        public String toString() {
            return extension;
        }
    }

    /**
     * Recognized input comes back as the same array. Unrecognized input needs at least 8 bytes,
     * and detectType already needs 4.
     */
    public static byte[] stripHeader(byte[] data) {
        // 无法识别为图片时，去掉前 8 个字节的头部
        ImageCrypt.ImageType type = detectType(data);
        if (type == ImageType.NONE) {
            byte[] encryptedData = new byte[data.length - 8];
            System.arraycopy(data, 8, encryptedData, 0, data.length - 8);
            return encryptedData;
        }
        return data;
    }
    public static ImageType detectType(byte[] data) {
        // 1. 获取需要探测的头部（前 4 个字节）
        byte[] header = new byte[4];
        System.arraycopy(data, 0, header, 0, 4);
        // Only the JPG check is anchored at the start; the other signatures may match anywhere in
        // the eight hex digits.
        String hex = ImageCrypt.toHex(header).toLowerCase();
        // 3. 匹配规则
        if (hex.startsWith("ffd8ff")) return ImageType.JPG;
        if (hex.contains("89504e47")) return ImageType.PNG;
        if (hex.contains("47494638")) return ImageType.GIF; // GIF87a / GIF89a
        if (hex.contains("424d")) return ImageType.BMP;      // BMP
        if (hex.contains("52494646")) return ImageType.WEBP; // RIFF开头的WebP
        if (hex.contains("49492a00")) return ImageType.TIF;  // TIF
        return ImageType.NONE;
    }
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        int v;
        // Masking turns a negative byte such as -1 into 255, which gives "ff". One-digit values
        // get a leading 0, so 0x0A becomes "0a".
        for (int i = 0; i < bytes.length; i++) {
            // 取出二进制对应的十进制
            v = bytes[i] & 0xFF;
            // 将十进制换算为对应的十六进制形式
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                builder.append(0);
            }
            builder.append(hv);
        }
        return builder.toString();

    }
}

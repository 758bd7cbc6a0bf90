/*
 * Provides hex-encoded MD5 and SHA-256 digests of strings, a hex encoder for byte arrays, and
 * random strings drawn from a given alphabet. md5 and sha256 return an empty string for null or
 * empty input and also when hashing fails, so the result alone doesn't tell these cases apart.
 */
package app.graphics;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class CryptoUtils {
    /**
     * Encodes each byte as two lowercase hex digits: a negative byte is shifted into 0..255 and
     * values below 16 get a leading zero, so -1 becomes "ff" and 5 becomes "05".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    /**
     * Picks length characters uniformly from chars. Length 0 gives an empty string, and an empty
     * chars throws because Random.nextInt rejects a bound of zero.
     */
    public static String randomString(Random random, String chars, int length) {

        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = chars.charAt(random.nextInt(chars.length()));
        }
        String randomString = new String(charArray);
        return randomString;
    }


    public static Boolean isNullOrEmpty(String text) {
        if (text == null) {
            return true;
        } else {
            return text.isEmpty();
        }
    }

    /**
     * Draws from the 62 letters and digits with a fresh java.util.Random each call.
     */
    public static String randomAlphanumeric(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
        String rand = randomString(new Random(), chars, length);
        return rand;
    }

    /**
     * 生成MD5
     * @param message：需要进行摘要的原文
     * @return 返回32位小写的MD5字符串
     */
    public static String md5(String message) {
        if (isNullOrEmpty(message)) {
            return "";
        }
        //创建一个提供信息摘要算法的对象，初始化为md5算法对象
        MessageDigest md = null;
        //信息摘要
        byte[] b = null;
        try {
            // The message is encoded with the platform default charset, while sha256 uses UTF-8.
            md = MessageDigest.getInstance("MD5");

            //进行摘要运算
            b = md.digest(message.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        if (b == null) {
            return "";
        }
        //由相关信息的byte数组生成十六进制字符串
        StringBuilder bStr = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            //返回整型参数的十六进制数字符号的字符串表示形式
            int tempInt = b[i] & 0xff;
            String tempStr = Integer.toHexString(tempInt);
            if (tempStr.length() < 2) {
                bStr.append(0);
            }
            bStr.append(tempStr);
        }
        return bStr.toString();
    }

    public static String sha256(String text) {
        if (isNullOrEmpty(text)) {
            return "";
        }
        String data = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(text.getBytes("UTF-8"));
            byte[] digest = md.digest();
            data = CryptoUtils.bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return data;
    }
}

/*
 * Builds two static lookup tables once, when the class is initialized: a list of image file
 * extensions and a map from lowercase extension to the MIME types for that extension. Map values
 * are typed Object but every entry is a String array, so readers must cast to String[]. Both
 * collections are plain mutable ArrayList and HashMap objects exposed through public fields.
 * Lookups are exact and case-sensitive, so "JPG" or ".jpg" finds nothing and yields null from the
 * map.
 */
package app.util.mime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MimeTypes {
    /**
     * Membership checks on this list are linear and case-sensitive, and run against the lowercase
     * entries added below.
     */
    public static final ArrayList<String> IMAGE_EXTENSIONS;
    /**
     * Each key is an extension without a dot. Most values hold one type; js is the only key with
     * two, so code that reads element 0 gets application/javascript for it.
     */
    public static final Map<String, Object> MIME_TYPES;

    static {
        // The fields are assigned before filling, but the JVM finishes this static block before
        // any other class can read them, so readers never see a partially filled table.
        ArrayList<String> arrayList = new ArrayList<>();
        IMAGE_EXTENSIONS = arrayList;
        HashMap hashMap = new HashMap();
        MIME_TYPES = hashMap;
        // Order matters only for iteration; contains does not depend on it.
        arrayList.add("jpg");
        arrayList.add("png");
        arrayList.add("webp");
        arrayList.add("riff");
        arrayList.add("gif");
        // Every key below is put exactly once, so no later line overrides an earlier one. Adding a
        // duplicate key would silently replace the earlier array, because HashMap.put keeps the
        // last value.
        hashMap.put("webp", new String[]{"image/webp"});
        hashMap.put("3gp", new String[]{"video/3gpp"});
        hashMap.put("apk", new String[]{"application/vnd.android.package-archive"});
        hashMap.put("asf", new String[]{"video/x-ms-asf"});
        hashMap.put("avi", new String[]{"video/x-msvideo"});
        // Several unrelated extensions (bin, class, exe) share application/octet-stream. The
        // reverse lookup from type to extension is therefore not unique.
        hashMap.put("bin", new String[]{"application/octet-stream"});
        hashMap.put("bmp", new String[]{"image/bmp"});
        hashMap.put("c", new String[]{"text/plain"});
        hashMap.put("class", new String[]{"application/octet-stream"});
        hashMap.put("conf", new String[]{"text/plain"});
        hashMap.put("cpp", new String[]{"text/plain"});
        hashMap.put("doc", new String[]{"application/msword"});
        hashMap.put("docx", new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        hashMap.put("xls", new String[]{"application/vnd.ms-excel"});
        hashMap.put("xlsx", new String[]{"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
        hashMap.put("exe", new String[]{"application/octet-stream"});
        hashMap.put("gif", new String[]{"image/gif"});
        hashMap.put("gtar", new String[]{"application/x-gtar"});
        hashMap.put("gz", new String[]{"application/x-gzip"});
        hashMap.put("h", new String[]{"text/plain"});
        hashMap.put("htm", new String[]{"text/html"});
        hashMap.put("html", new String[]{"text/html"});
        hashMap.put("jar", new String[]{"application/java-archive"});
        hashMap.put("java", new String[]{"text/plain"});
        hashMap.put("jpeg", new String[]{"image/jpeg"});
        hashMap.put("jpg", new String[]{"image/jpeg"});
        // This is the only two-element array in the table.
        hashMap.put("js", new String[]{"application/javascript", "application/x-javascript"});
        hashMap.put("json", new String[]{"application/json"});
        hashMap.put("log", new String[]{"text/plain"});
        hashMap.put("m3u", new String[]{"audio/x-mpegurl"});
        hashMap.put("m4a", new String[]{"audio/mp4a-latm"});
        hashMap.put("m4b", new String[]{"audio/mp4a-latm"});
        hashMap.put("m4p", new String[]{"audio/mp4a-latm"});
        hashMap.put("m4u", new String[]{"video/vnd.mpegurl"});
        hashMap.put("m4v", new String[]{"video/x-m4v"});
        hashMap.put("mov", new String[]{"video/quicktime"});
        hashMap.put("mp2", new String[]{"audio/mpeg"});
        hashMap.put("mp3", new String[]{"audio/mpeg"});
        hashMap.put("mp4", new String[]{"video/mp4"});
        hashMap.put("mpc", new String[]{"application/vnd.mpohun.certificate"});
        hashMap.put("mpe", new String[]{"video/mpeg"});
        hashMap.put("mpeg", new String[]{"video/mpeg"});
        hashMap.put("mpg", new String[]{"video/mpeg"});
        hashMap.put("mpg4", new String[]{"video/mp4"});
        hashMap.put("mpga", new String[]{"audio/mpeg"});
        hashMap.put("msg", new String[]{"application/vnd.ms-outlook"});
        hashMap.put("ogg", new String[]{"audio/ogg"});
        hashMap.put("pdf", new String[]{"application/pdf"});
        hashMap.put("png", new String[]{"image/png"});
        hashMap.put("pps", new String[]{"application/vnd.ms-powerpoint"});
        hashMap.put("ppt", new String[]{"application/vnd.ms-powerpoint"});
        hashMap.put("pptx", new String[]{"application/vnd.openxmlformats-officedocument.presentationml.presentation"});
        hashMap.put("prop", new String[]{"text/plain"});
        hashMap.put("rc", new String[]{"text/plain"});
        hashMap.put("rmvb", new String[]{"audio/x-pn-realaudio"});
        hashMap.put("rtf", new String[]{"application/rtf"});
        hashMap.put("sh", new String[]{"text/plain"});
        hashMap.put("tar", new String[]{"application/x-tar"});
        hashMap.put("tgz", new String[]{"application/x-compressed"});
        hashMap.put("txt", new String[]{"text/plain"});
        hashMap.put("wav", new String[]{"audio/x-wav"});
        hashMap.put("wma", new String[]{"audio/x-ms-wma"});
        hashMap.put("wmv", new String[]{"audio/x-ms-wmv"});
        hashMap.put("wps", new String[]{"application/vnd.ms-works"});
        hashMap.put("xml", new String[]{"text/plain"});
        hashMap.put("z", new String[]{"application/x-compress"});
        hashMap.put("zip", new String[]{"application/zip"});
        // The empty-string key lets a lookup of an empty extension return the wildcard type
        // instead of null.
        hashMap.put("", new String[]{"*/*"});
    }
}

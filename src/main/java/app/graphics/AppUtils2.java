/*
 * Groups unrelated app helpers: manifest meta-data lookup, resolving a picked file's path through
 * MediaStore's DATA column, building an escaped user agent, fixed version values, and saving a
 * bitmap into MediaStore. getFilePathFromIntent delegates every lookup to queryDataPath.
 * getUserAgent takes its version from getVersionName.
 */
package app.graphics;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.OutputStream;

public class AppUtils2 {

    /**
     * Maps both a missing key and an empty value to an empty string, so callers never get null.
     */
    public static synchronized String getAgentCode(Context context) {
        String agentCode = getMetaData(context, "AGENT_CODE");
        if (TextUtils.isEmpty(agentCode)) {
            agentCode = "";
        }
        return agentCode;
    }

    /**
     * Tries the key first as a string and then as an int, and treats an int of zero or less as
     * absent. For example, an integer value 42 has no string form, so getString yields null and
     * getInt supplies "42". Any exception, including a missing meta-data bundle, is printed and
     * yields null.
     */
    public static String getMetaData(Context context, String key) {
        ApplicationInfo appInfo;
        String msg = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            msg = appInfo.metaData.getString(key);
            if (msg == null) {
                int intM = appInfo.metaData.getInt(key);
                if (intM > 0) {
                    msg = Integer.valueOf(intM).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msg;
    }

    /**
     * Returns null whenever none of the branches below finds a path.
     */
    public static String getFilePathFromIntent(Context ctx, Intent data) {
        Uri uri = data.getData();
        String fileName = null;
        // 被处理的文件的路径
        String imagePath = null;
        // Document URIs exist from this API level on. Older versions query the URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4以上
            String key = "" + uri;
            // Document URIs are resolved by authority; any authority other than the media and
            // downloads providers yields null.
            if (DocumentsContract.isDocumentUri(ctx, uri)) {// 如果是document类型的uri,则通过document id来进行处理
                String docId = DocumentsContract.getDocumentId(uri);
                fileName = "" + docId;

                String authority = "" + uri.getAuthority();
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {// MediaProvider
                    // Takes the second ':'-separated piece of the document id as the _ID of a row
                    // in external images.
                    String selection = MediaStore.Images.Media._ID + "=" + docId.split(":")[1];
                    imagePath = queryDataPath(ctx, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                    return imagePath;
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {//DownloadsProvider
                    // 如果是downloads类型的uri,则获取downloads类型的id，再构建uri
                    Uri contentUri;
                    try {
                        // A download document id must parse as a long row id appended to the
                        // public downloads URI; a non-numeric id returns null without a query.
                        contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    } catch (NumberFormatException e) {
                        return imagePath;
                    }
                    //通过构建的uri再来查数据库
                    imagePath = queryDataPath(ctx, contentUri, null);
                    return imagePath;
                }
                return imagePath;
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果是content类型的Uri
                imagePath = queryDataPath(ctx, uri, null);
                return imagePath;
            } else {
                // 其他类型的Uri不处理
                return imagePath;
            }
        }
        //4.4及以下通过URI来获取真实的图片路径
        imagePath = queryDataPath(ctx, uri, null);
        return imagePath;

    }

    /**
     * Reads the DATA column of the first matching row. Returns null when the resolver gives no
     * cursor or no rows. Once a cursor is obtained, it is closed in every case.
     */
    public static String queryDataPath(Context ctx, Uri uri, String selection) {
        ContentResolver resolver = ctx.getContentResolver();
        Cursor cursor = resolver.query(uri, null, selection, null, null);
        String path = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    public static String getUserAgent(Context context) {
        String userAgent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                // Prefers the WebView default user agent and falls back to the http.agent property
                // if that call throws or the API level is below 17.
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        // With getVersionName returning 3.8.0 the suffix is " o147/3.8.0(Android)", and it is
        // skipped when the agent already contains o147.
        if (!sb.toString().contains("o147")) {
            sb.append(" o147/" + getVersionName(context) + "(Android)");
        }
        return sb.toString();
    }


    /**
     * Ignores the context and returns a fixed code.
     */
    public synchronized static int getVersionCode(Context context) {

        return 2022080303;
    }

    /**
     * Ignores the context and returns a fixed name, which getUserAgent embeds.
     */
    public synchronized static String getVersionName(Context context) {
        return "3.8.0";
    }

    /**
     * 保存图片到本地
     *
     * @param context
     * @param bmp
     * @param name
     * @return 是否保存成功
     */
    public static boolean saveImage(Context context, Bitmap bmp, String name) {
        // A null bitmap or name returns false without touching MediaStore.
        if (bmp != null && name != null) {
            boolean result;
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("description", "mili");
            localContentValues.put("_display_name", name);
            localContentValues.put("mime_type", "image/jpeg");

            Uri localUri;
            try {
                // Inserts a new external-images row with the values above and writes the bitmap
                // into it as JPEG at quality 100; any exception is printed and reported as false.
                OutputStream localOutputStream = context.getContentResolver().openOutputStream(localUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues));
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, localOutputStream);
                localOutputStream.close();
                result = true;
            } catch (Exception localException) {
                localException.printStackTrace();
                result = false;
            }
            return result;
        }
        return false;
    }
}

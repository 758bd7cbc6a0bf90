/*
 * Produces and persists a device identifier, keeping one copy in private SharedPreferences and one
 * in a .DEVICES file, on external storage when it is mounted and under internal files otherwise.
 * Lookups try preferences, then the file, then a fresh id from getDeviceId. getOrCreateDeviceId
 * saves a newly made id to both stores, and loadDeviceId copies a preferences id to the file when
 * the file is missing. getDeviceId takes an id from a DRM scheme or ANDROID_ID and returns its MD5
 * as 32 hex characters, or a random dashless UUID when neither source gives a value.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class DeviceIdentity {

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * commit writes synchronously, so the id is stored when this returns.
     */
    public static void savePrefsDeviceId(Context context, String devId) {
        SharedPreferences prefs = context.getSharedPreferences("com.pagoda.piercingeye.shared_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("deviceId", devId);
        editor.commit();
    }

    /**
     * A null path means the default file from getDeviceFile. The whole file is read as UTF-8 and
     * returned untrimmed; any IOException, including a missing file, gives an empty string.
     */
    public static String readDeviceIdFile(Context context, File path) {
        File myFile;

        if (path == null) {
            myFile = getDeviceFile(context);
        } else {
            myFile = path;
        }

        StringBuffer strBuffer = new StringBuffer();
        try {
            FileInputStream fin = new FileInputStream(myFile);
            InputStreamReader inputStreamReader = new InputStreamReader(fin, "UTF-8");
            BufferedReader in = new BufferedReader(inputStreamReader);
            int i;
            while ((i = in.read()) > -1) {
                strBuffer.append((char) i);
            }
            in.close();
            return strBuffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Overwrites the file with devId in UTF-8; failures are only printed, so the caller cannot
     * tell whether the write happened.
     */
    public static void writeDeviceIdFile(Context context, File path, String devId) {
        File myFile;

        if (path == null) {
            myFile = getDeviceFile(context);
        } else {
            myFile = path;
        }

        try (FileOutputStream fout = new FileOutputStream(myFile)) {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fout, "UTF-8");
            outputStreamWriter.write(devId);
            outputStreamWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty string means no id has been stored, and every caller here treats it as absent.
     */
    public static String getPrefsDeviceId(Context context) {
        String result = "";
        SharedPreferences prefs = context.getSharedPreferences("com.pagoda.piercingeye.shared_preferences", Context.MODE_PRIVATE);
        result = prefs.getString("deviceId", "");
        return result;
    }


    /**
     * Never generates an id: returns the preferences value, else the file content, possibly empty.
     * A preferences id is written back when the file is missing, but a file-only id is not copied
     * into preferences.
     */
    public static String loadDeviceId(Context context) {
        String devId = getPrefsDeviceId(context);

        File myFile = getDeviceFile(context);

        if (devId.isEmpty()) {
            devId = readDeviceIdFile(context, myFile);
        } else {
            if (!myFile.exists()) {
                writeDeviceIdFile(context, myFile, devId);
            }
        }

        return devId;
    }

    /**
     * Creates the aray/cache/devices directory when absent but not the file itself; the external
     * path is used only when the storage state is exactly MEDIA_MOUNTED.
     */
    public static File getDeviceFile(Context context) {
        File myFile;
        //判断SD卡是否存在
        boolean isSDCardExist;
        String sdStatus = Environment.getExternalStorageState();
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            isSDCardExist = true;
        } else {
            isSDCardExist = false;
        }

        if (isSDCardExist) {
            File sdFile = Environment.getExternalStorageDirectory();
            File filePath = new File(sdFile.getPath(), "aray/cache/devices");
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            myFile = new File(filePath, ".DEVICES");
        } else {
            File filePath = new File(context.getFilesDir(), "aray/cache/devices");
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            myFile = new File(filePath, ".DEVICES");
        }
        return myFile;
    }

    /**
     * Writes to both stores, the file going to the getDeviceFile location.
     */
    public static void saveDeviceId(Context context, String devId) {
        savePrefsDeviceId(context, devId);

        writeDeviceIdFile(context, null, devId);
    }

    /**
     * Returns {id, source} with source 0 for preferences, 3 for the file and 1 for a newly
     * generated id; nothing is saved here.
     */
    public static String[] getDeviceIdWithSource(Context context) {
        String[] devId = new String[2];  // 0:devId 1:source

        // 试图直接从共享存储中获取
        String prefsValue = getPrefsDeviceId(context);
        if (prefsValue.isEmpty()) {
            // 从设备文件中获取
            prefsValue = readDeviceIdFile(context, null);
            if (prefsValue.isEmpty()) {
                // 现生成新的设备号
                prefsValue = getDeviceId(context);
                devId[1] = "1";   // 1 - create new devId
            } else {
                devId[1] = "3";   // 3 - load from file
            }
        } else {
            devId[1] = "0";    // 0 - load from prefs
        }

        devId[0] = prefsValue;
        return devId;
    }

    /**
     * 获取或创建设备标识
     */
    public static String getOrCreateDeviceId(Context context) {
        // A generated id is saved to both stores, so the next call finds it in preferences.
        String prefsValue = loadDeviceId(context);
        if (prefsValue.isEmpty()) {
            prefsValue = getDeviceId(context);
            if (!prefsValue.isEmpty()) {
                saveDeviceId(context, prefsValue);
            }
        }
        return prefsValue;
    }

    /**
     * 生成 DeviceId
     */
    public static String getDeviceId(Context context) {
        UUID uuid;
        MediaDrm md = null;

        try {
            // An unsupported scheme leaves md null, and the code below then uses ANDROID_ID.
            uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
            md = new MediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            e.printStackTrace();
        }

        String androidId;
        // A DRM that gives no unique id (as on a host without one) falls back to ANDROID_ID.
        byte[] propertyByteArray = md != null ? md.getPropertyByteArray("deviceUniqueId") : null;
        // The MediaDrm is released right after its property is read, before any hashing.
        if (md != null) {
            md.release();
        }
        if (propertyByteArray != null) {
            // The raw bytes become a String with the default charset; only its MD5 is returned.
            androidId = new String(propertyByteArray);
        } else {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        try {
            // No ANDROID_ID either (as on a host without one) takes the random id below.
            if (androidId == null) {
                // Throwing here sends a null id into the same catch as a missing MD5 algorithm, so
                // both cases end with a random id.
                throw new NoSuchAlgorithmException("no device id");
            }
            androidId = md5(androidId);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            androidId = UUID.randomUUID().toString().trim().replaceAll("-", "");
        }
        // Both branches give exactly 32 hex characters (16 MD5 bytes, or a UUID without its four
        // dashes), so substring keeps the whole value.
        return androidId.substring(0, 32);

    }

    /**
     * Hex-encodes the MD5 of the string's default-charset bytes in lowercase, padding each byte to
     * two digits: byte 0x0a gives a from toHexString and is written as 0a.
     */
    public static String md5(String string) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hash.length; i++) {
            String hex = Integer.toHexString(hash[i] & 0xFF);
            if (hex.length() < 2) {
                builder.append(0);
            }
            builder.append(hex);
        }
        return builder.toString();
    }
}

/*
 * Formats Unix timestamps given in seconds as "yyyy-MM-dd HH:mm:ss" in the default time zone,
 * using one shared formatter.
 */
package app.graphics;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String formatTimestamp(long timestamp){
        Date date = new Date(timestamp * 1000);
        String dateText = dateTimeFormat.format(date);
        return dateText;
    }

}

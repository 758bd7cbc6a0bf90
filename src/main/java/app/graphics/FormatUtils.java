/*
 * Formats view counts with a ten-thousand unit and second durations as clock text.
 */
package app.graphics;

import com.shu3743.way374317ac.lubei.R;

import app.api.AppContextHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormatUtils {

    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 格式化数字为万
     *
     * @param count
     * @return
     */
    public static String formatCount(int count) {
        StringBuilder sb = new StringBuilder();
        // Zero or negative counts produce an empty string.
        if (count > 0) {
            if (count < 10000) {
                sb.append(count);
            } else {
                double num = count / 10000.0;
                // valueOf(count, 4) is count divided by 10000 exactly, rounded half-up to one
                // decimal: 12345 gives 1.2 and 15550 gives 1.6, followed by the R.string.million
                // text and a space.
                BigDecimal bigDecimal = BigDecimal.valueOf(count, 4);
                double scale = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                sb.append(scale);
                sb.append(AppContextHolder.INSTANCE.getAppContext().getString(R.string.million));
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    public static String formatDuration(int duration) {
        if (duration <= 0) {
            return "00:00:00";
        }
        // Splits seconds into hours, minutes and seconds, e.g. 3725 gives "01:02:05"; hours are
        // not capped, so 360000 gives "100:00:00".
        int hour = duration / 3600;
        int minute = (duration - hour * 3600) / 60;
        int second = duration - hour * 3600 - minute * 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }
}

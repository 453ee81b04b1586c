/*
 * Formats media values for display: URLs gain a key parameter, and a LocalMedia item yields its
 * best path. Durations and counts become short strings, timestamps become relative Chinese
 * phrases, and objects become JSON. formatTimeAgo parses the comma-separated fields that
 * splitDuration produces, so both must keep the same field order.
 */
package app.util;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log.DebugLog;

public final class MediaUtil {

    @NotNull
    public static final MediaUtil INSTANCE = new MediaUtil();

    @NotNull
    public final String appendAppKey(@NotNull String url) {
        // Looks for "appKey" anywhere in the URL, not only as a parameter name. Example: "a?b=1"
        // becomes "a?b=1&appKey=YOUR_APP_KEY", while "a" gets "?" instead of "&".
        return !url.contains("appKey") ? url + (url.contains("?") ? "&" : "?") + "appKey=YOUR_APP_KEY" : url;
    }

    /**
     * Prefers the compressed path, then the Android Q copy path, then the original path, skipping
     * null or empty ones; returns null only when all three are empty.
     */
    @Nullable
    public final String getMediaPath(@NotNull LocalMedia item) {
        CharSequence compressPath = item.getCompressPath();
        if (compressPath == null || compressPath.length() == 0) {
            CharSequence androidQToPath = item.getAndroidQToPath();
            if (androidQToPath == null || androidQToPath.length() == 0) {
                CharSequence path = item.getPath();
                if (path == null || path.length() == 0) {
                    return null;
                }
                return item.getPath();
            }
            return item.getAndroidQToPath();
        }
        return item.getCompressPath();
    }

    /** Splits a duration in milliseconds into comma-separated day, hour, minute, second and millisecond parts. */
    public final String splitDuration(long millis, int count) {
        // Zero returns five fields whatever count is; any other input returns count fields, each
        // followed by a comma.
        if (millis == 0L) {
            return "0,0,0,0,0";
        }
        StringBuilder builder = new StringBuilder();
        // These are the day, hour, minute, second and millisecond sizes, so count must be at most
        // 5. Example: 90061001 with count 5 gives "1,1,1,1,1,"; a negative value gives all zeros.
        int[] unitMillis = {86400000, 3600000, 60000, 1000, 1};
        for (int index = 0; index < count; index++) {
            if (millis >= unitMillis[index]) {
                long value = millis / unitMillis[index];
                millis -= unitMillis[index] * value;
                builder.append(value);
                builder.append(",");
            } else {
                builder.append("0");
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @NotNull
    public final String formatCount(int count) {
        String s;
        if (count < 10000) {
            s = String.valueOf(count);
        } else {
            // Example: 123456 has length 6, so head is "12" and digit "3", giving "12.3万". Later
            // digits are cut off, not rounded, so 10000 gives "1.0万".
            int length = String.valueOf(count).length();
            String text = String.valueOf(count);
            int end = length - 3;
            String head = text.substring(0, length - 4);
            String digit = String.valueOf(count).substring(length - 4, end);
            s = head + "." + digit + "万";
        }
        return s;
    }

    /** Formats seconds as HH:mm:ss, or mm:ss below one hour. */
    @NotNull
    public final String formatSeconds(int seconds) {
        int rest = seconds % 3600;
        int minutes = 0;
        // Example: 3725 gives hours 1 and rest 125, then minutes 2 and seconds 5, so "01:02:05";
        // 3600 gives "01:00:00".
        if (seconds >= 3600) {
            int hours = seconds / 3600;
            if (rest != 0) {
                if (rest >= 60) {
                    minutes = rest / 60;
                    rest %= 60;
                    if (rest == 0) {
                        rest = 0;
                    }
                }
            } else {
                rest = 0;
            }
            return new StringBuilder().append(hours < 10 ? "0" + hours : String.valueOf(hours)).append(':')
                    .append(minutes < 10 ? "0" + minutes : String.valueOf(minutes)).append(':')
                    .append(rest < 10 ? "0" + rest : String.valueOf(rest)).toString();
        }
        // Below one hour, 125 gives 2 whole minutes and remainder 5, so "02:05"; here minutes
        // holds the seconds field.
        int wholeMinutes = seconds / 60;
        int remainder = seconds % 60;
        if (remainder != 0) {
            minutes = remainder;
        }
        return new StringBuilder().append(wholeMinutes < 10 ? "0" + wholeMinutes : String.valueOf(wholeMinutes)).append(':')
                .append(minutes < 10 ? "0" + minutes : String.valueOf(minutes)).toString();
    }

    /**
     * Splits TimeUtils.getNowMills() - millis into days, hours, minutes and seconds. Eight days or more
     * shows the date of millis; otherwise the largest nonzero unit is used, e.g. "0,2,5,…" gives
     * "2小时前". A millis later than L() gives "0秒前".
     */
    @NotNull
    public final String formatTimeAgo(long millis) {
        // Count 4 drops milliseconds, and the split with limit -1 keeps the trailing empty field.
        // Indexes 0 to 3 are therefore days, hours, minutes and seconds.
        String units = splitDuration(TimeUtils.getNowMills() - millis, 4);
        DebugLog.e("timeProcess -->1 " + TimeUtils.millis2String(millis, " yyyy-MM-dd HH:mm"));
        DebugLog.e("timeProcess -->2 " + units);
        List<String> list = Arrays.asList(units.split(",", -1));
        if (Integer.parseInt(list.get(0)) >= 8) {
            return TimeUtils.millis2String(millis, "yyyy年MM月dd日");
        }
        // Example: 3 days 5 hours ago gives "3天前". Each later branch is reached only when all
        // larger units are zero.
        if (Integer.parseInt(list.get(0)) < 8 && Integer.parseInt(list.get(0)) >= 1) {
            return list.get(0) + "天前";
        }
        if (Integer.parseInt(list.get(0)) < 1 && Integer.parseInt(list.get(1)) >= 1) {
            return list.get(1) + "小时前";
        }
        if (Integer.parseInt(list.get(1)) < 1 && Integer.parseInt(list.get(2)) >= 1) {
            return list.get(2) + "分钟前";
        }
        return list.get(3) + "秒前";
    }

    @NotNull
    public final String toJson(@NotNull Object value) {
        // A new Gson with default settings is built on each call.
        return new Gson().toJson(value);
    }
}

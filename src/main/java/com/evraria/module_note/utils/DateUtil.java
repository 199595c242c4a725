/*
 * Formats dates by pattern, and millisecond durations as mm:ss, both in the Chinese locale.
 */
package com.evraria.module_note.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 录音、播放计时，按最近的整秒，如 12,000 ms 为 00:12；负数按 0 计
     */
    public static String toTime(long ms) {
        long seconds = Math.round(Math.max(ms, 0) / 1000.0);
        // Minutes are not capped at 59; for example 3,600,000 ms gives 60:00.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

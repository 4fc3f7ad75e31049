/*
 * Static helpers that turn strings into Date values and format the current time. convertStr2Date
 * tries a fixed list of formats in order and hands each attempt to parse, which accepts a match
 * only when the whole trimmed string fits.
 */
package com.evrirel.utils.po;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具.
 */
public class DateUtil {

    /** convertStr2Date 依次尝试的格式 */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy.MM.dd", "yyyy年MM月dd日", "yyyyMMdd",
            "yyyy-MM", "yyyy/MM", "yyyy年MM月"};

    private DateUtil() {
    }

    /**
     * 将日期字符串转为日期，支持 yyyy-MM-dd（可带 HH:mm[:ss]）、yyyy/MM/dd、yyyy.MM.dd、yyyy年MM月dd日、
     * yyyyMMdd 及只到月份的 yyyy-MM、yyyy/MM、yyyy年MM月.
     *
     * @return 日期，字符串为空或无法识别时为null
     */
    public static Date convertStr2Date(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        // Order matters because the first pattern that consumes the whole string wins. A value
        // with only year, month and day fails both timed dash patterns before matching yyyy-MM-dd.
        for (String pattern : PATTERNS) {
            Date date = parse(str, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /**
     * 当前时间，格式 yyyyMMddHHmmss（24小时制），用作导出文件名的后缀.
     */
    public static String getCurrentDate24YYYYMM() {
        // A new formatter per call, since SimpleDateFormat keeps internal state and is not
        // thread-safe.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * 按格式pattern解析日期字符串value（整个字符串须符合格式）.
     *
     * @return 日期，字符串为空或不符合格式时为null
     */
    public static Date parse(String value, String pattern) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String text = value.trim();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Non-lenient, so month 13 or day 32 is rejected rather than rolled over into the next
        // year or month.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        // parse stops at the first character that does not fit the pattern. Comparing the stop
        // index with the length rejects trailing text, such as a time after a date-only pattern.
        if (date == null || position.getIndex() != text.length()) {
            return null;
        }
        return date;
    }
}

/*
 * Validates 18-character ID numbers step by step: length first, then that the first 17 characters
 * are digits while their weighted sum builds up, then the check character, and the birth date
 * last. As a result, the date is parsed only when the checksum already matches.
 */
package com.evrirel.utils.po;

import java.time.DateTimeException;
import java.time.LocalDate;

/**
 * 居民身份证号码校验.
 */
public class IDCardUtil {

    /** 前17位的加权因子 */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和模11所对应的校验码 (ISO 7064 MOD 11-2) */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IDCardUtil() {
    }

    /**
     * 是否为有效的18位居民身份证号码：前17位为数字，第7-14位为不晚于今天的有效出生日期（yyyyMMdd，1900年起），
     * 末位为按 ISO 7064 MOD 11-2 计算的校验码（X 不区分大小写）.
     */
    public static boolean isIDCard(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return false;
        }
        // Upper-casing lets a trailing lower-case x match the 'X' check code.
        String id = idCard.toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = id.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * WEIGHTS[i];
        }
        // The remainder of the weighted sum picks the required last character; remainder 2
        // requires 'X', and remainder 0 requires '1'.
        if (id.charAt(17) != CHECK_CODES[sum % 11]) {
            return false;
        }
        try {
            // Characters 7 to 14 are year, month and day. LocalDate.of throws for an impossible
            // date, such as month 13 or February 30, and that counts as invalid.
            LocalDate birth = LocalDate.of(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)),
                    Integer.parseInt(id.substring(12, 14)));
            // "Today" comes from the system clock in the default time zone.
            return birth.getYear() >= 1900 && !birth.isAfter(LocalDate.now());
        } catch (DateTimeException e) {
            return false;
        }
    }
}

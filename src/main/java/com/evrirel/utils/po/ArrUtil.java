/*
 * Static helper that sorts string arrays in place; the private constructor keeps it from being
 * instantiated.
 */
package com.evrirel.utils.po;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 数组工具.
 */
public class ArrUtil {

    private ArrUtil() {
    }

    /**
     * 将字符串数组原地按升序排列：两个元素都是整数时按数值比较（如年份），否则按字符串比较；null排在最后.
     */
    public static void compareArr(String[] arr) {
        if (arr == null) {
            return;
        }
        Arrays.sort(arr, Comparator.nullsLast(ArrUtil::compare));
    }

    private static int compare(String a, String b) {
        String x = a.trim();
        String y = b.trim();
        // Two integers of equal value, such as "07" and "7", fall through to plain string order,
        // so equal numbers still get a fixed order.
        if (x.matches("-?\\d+") && y.matches("-?\\d+")) {
            int c = new BigInteger(x).compareTo(new BigInteger(y));
            if (c != 0) {
                return c;
            }
        }
        return a.compareTo(b);
    }
}

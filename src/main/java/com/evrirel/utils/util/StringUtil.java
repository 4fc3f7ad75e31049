/*
 * Provides two static text helpers: one turns a fixed set of HTML entities back into characters,
 * the other doubles backslashes and single quotes for use inside a SQL string literal.
 */
package com.evrirel.utils.util;

import org.apache.commons.lang.StringUtils;

public class StringUtil {

    public static String replace(String value) {
        String returnValue = value;
        // Null, empty and whitespace-only input skips decoding and is returned as given.
        if (StringUtils.isNotBlank(returnValue)) {
            returnValue = returnValue.replace("&lt;", "<");
            returnValue = returnValue.replace("&gt;", ">");
            returnValue = returnValue.replace("&quot;", "\"");
            returnValue = returnValue.replace("&#39;", "'");
            // This runs after the &lt;, &gt;, &quot; and &#39; replacements, so "&amp;lt;" yields
            // "&lt;" rather than "<".
            returnValue = returnValue.replace("&amp;", "&");
            returnValue = returnValue.replace("&hellip;", "\u2026"); //hellip
            returnValue = returnValue.replace("&mdash;", "\u2014"); // Mdash
            returnValue = returnValue.replace("&lsquo;", "\u2018"); // lsquo
            returnValue = returnValue.replace("&rsquo;", "\u2019"); // rsquo
            returnValue = returnValue.replace("&ldquo;", "\u201C"); // ldquo
            returnValue = returnValue.replace("&rdquo;", "\u201D"); // rdquo
            returnValue = returnValue.replace("&middot;", "\u00B7"); // middot
        }
        return returnValue;
    }

    /**
     * 转义SQL字符串字面量中的反斜杠和单引号.
     */
    public static String escapeSql(String value) {
        if (value == null) {
            return null;
        }
        // For example, O'R\x becomes O''R\\x.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

}

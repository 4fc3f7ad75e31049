/* Stand-in for the maker's framework class com.dranolor.support.network.HtmlFormUtils (not available): written from its callers. */
package com.dranolor.support.network;

public final class HtmlFormUtils {
    private HtmlFormUtils() {
    }

    /** HTML-escapes the markup characters & < > " (null stays null). */
    public static String htmlString(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
            case '&':
                sb.append("&amp;");
                break;
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            default:
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}

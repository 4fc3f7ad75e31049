/* Stand-in for the maker's framework class com.dranolor.support.network.HtmlFormUtils (not available): written from its callers. */
package com.dranolor.support.network;

public final class HtmlFormUtils {
    private HtmlFormUtils() {
    }

    /**
     * The plain text of an HTML-escaped string: the entities &amp;lt; &amp;gt; &amp;quot; &amp;amp; become the characters
     * again (null stays null). Callers run its result as SQL (CommonDao), so comparisons such as "&gt;= 50" must survive.
     */
    public static String htmlString(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }
}

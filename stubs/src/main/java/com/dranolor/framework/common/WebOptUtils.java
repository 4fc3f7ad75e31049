/* Stand-in for the maker's framework class com.dranolor.framework.common.WebOptUtils (not available): written from its callers. */
package com.dranolor.framework.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.dranolor.framework.security.model.DranolorUserDetails;

/**
 * Reads the signed-in user that the sign-in stand-in keeps in the HTTP session.
 */
public final class WebOptUtils {

    /** Session attribute holding the DranolorUserDetails of the signed-in user. */
    public static final String SESSION_USER_DETAILS = "DRANOLOR_USER_DETAILS";

    private WebOptUtils() {
    }

    /** The signed-in user, or null without a session or without sign-in. */
    public static DranolorUserDetails getCurrentUserDetails(HttpServletRequest request) {
        if (request == null) {
            return null;
        }
        HttpSession session = request.getSession(false);
        if (session == null) {
            return null;
        }
        Object user = session.getAttribute(SESSION_USER_DETAILS);
        return user instanceof DranolorUserDetails ? (DranolorUserDetails) user : null;
    }

    public static String getCurrentUnitCode(HttpServletRequest request) {
        DranolorUserDetails user = getCurrentUserDetails(request);
        return user == null ? null : user.getCurrentUnitCode();
    }
}

/* Stand-in for the maker's framework class com.dranolor.framework.core.controller.BaseController (not available): written from its callers. */
package com.dranolor.framework.core.controller;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base of the project's controllers.
 */
public abstract class BaseController {

    protected Log logger = LogFactory.getLog(getClass());

    /**
     * The request parameters as a mutable map under their own names: a single value as String, several values as
     * String[].
     */
    public static Map<String, Object> collectRequestParameters(HttpServletRequest request) {
        Map<String, Object> params = new HashMap<>();
        for (Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
            String[] values = entry.getValue();
            if (values == null || values.length == 0) {
                continue;
            }
            params.put(entry.getKey(), values.length == 1 ? values[0] : values);
        }
        return params;
    }
}

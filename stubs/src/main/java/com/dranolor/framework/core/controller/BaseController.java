/* Stand-in for the maker's framework class com.dranolor.framework.core.controller.BaseController (not available): written from its callers. */
package com.dranolor.framework.core.controller;

import java.beans.PropertyEditorSupport;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;

/**
 * Base of the project's controllers.
 */
public abstract class BaseController {

    protected Log logger = LogFactory.getLog(getClass());

    /** Form values bind to Date fields of the POs: "yyyy-MM-dd[ HH:mm[:ss]]" (or with "/"), or milliseconds; blank is null. */
    @InitBinder
    public void initDateBinder(WebDataBinder binder) {
        binder.registerCustomEditor(Date.class, new PropertyEditorSupport() {
            @Override
            public void setAsText(String text) {
                String t = text == null ? "" : text.trim().replace('/', '-');
                if (t.isEmpty()) {
                    setValue(null);
                } else if (t.matches("\\d{9,}")) {
                    setValue(new Date(Long.parseLong(t)));
                } else {
                    String pattern = t.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : t.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
                    try {
                        setValue(new SimpleDateFormat(pattern).parse(t));
                    } catch (ParseException e) {
                        throw new IllegalArgumentException("Bad date: " + t, e);
                    }
                }
            }
        });
    }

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

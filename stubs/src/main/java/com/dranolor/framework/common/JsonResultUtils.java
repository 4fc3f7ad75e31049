/* Stand-in for the maker's framework class com.dranolor.framework.common.JsonResultUtils (not available): written from its callers. */
package com.dranolor.framework.common;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * Writes JSON replies with fastjson: the ResponseData envelope, or a ready JSON text (writeOriginalJson).
 */
public final class JsonResultUtils {
    private static final Log log = LogFactory.getLog(JsonResultUtils.class);

    public static final String CONTENT_TYPE = "application/json;charset=UTF-8";

    private JsonResultUtils() {
    }

    public static void writeSingleDataJson(Object data, HttpServletResponse response) {
        writeResponseDataAsJson(ResponseData.makeResponseData(data), response, null);
    }

    public static void writeSingleDataJson(Object data, HttpServletResponse response, SerializeFilter filter) {
        writeResponseDataAsJson(ResponseData.makeResponseData(data), response, filter);
    }

    public static void writeBlankJson(HttpServletResponse response) {
        writeResponseDataAsJson(ResponseData.makeSuccessResponse(), response, null);
    }

    public static void writeErrorMessageJson(String message, HttpServletResponse response) {
        writeResponseDataAsJson(ResponseData.makeErrorMessage(message), response, null);
    }

    public static void writeResponseDataAsJson(ResponseData responseData, HttpServletResponse response) {
        writeResponseDataAsJson(responseData, response, null);
    }

    public static void writeResponseDataAsJson(ResponseData responseData, HttpServletResponse response,
            SerializeFilter filter) {
        String json;
        if (filter == null) {
            json = JSON.toJSONString(responseData, SerializerFeature.DisableCircularReferenceDetect);
        } else {
            json = JSON.toJSONString(responseData, filter, SerializerFeature.DisableCircularReferenceDetect);
        }
        writeOriginalJson(json, response);
    }

    public static void writeOriginalJson(String json, HttpServletResponse response) {
        response.setContentType(CONTENT_TYPE);
        response.setCharacterEncoding("UTF-8");
        try {
            response.getWriter().write(json == null ? "" : json);
            response.getWriter().flush();
        } catch (IOException e) {
            log.error("写入JSON应答失败：" + e.getMessage(), e);
        }
    }
}

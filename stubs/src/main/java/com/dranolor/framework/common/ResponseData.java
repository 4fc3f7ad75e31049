/* Stand-in for the maker's framework class com.dranolor.framework.common.ResponseData (not available): written from its callers. */
package com.dranolor.framework.common;

import java.io.Serializable;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * The reply envelope {"code":0,"message":"...","data":...}: code 0 is success, errors carry 500 or the code given.
 * Jackson and fastjson both write the three keys in this order, data also when it is null.
 */
@JSONType(orders = { "code", "message", "data" })
public class ResponseData implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final int SUCCESS_CODE = 0;
    private static final int ERROR_CODE = 500;
    private static final String SUCCESS_MESSAGE = "OK";

    private int code;
    private String message;
    private Object data;

    protected ResponseData() {
        this(SUCCESS_CODE, SUCCESS_MESSAGE, null);
    }

    protected ResponseData(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static ResponseData makeResponseData(Object data) {
        return new ResponseData(SUCCESS_CODE, SUCCESS_MESSAGE, data);
    }

    public static ResponseData makeSuccessResponse() {
        return new ResponseData(SUCCESS_CODE, SUCCESS_MESSAGE, null);
    }

    public static ResponseData makeErrorMessage(String message) {
        return new ResponseData(ERROR_CODE, message, null);
    }

    public static ResponseData makeErrorMessage(int code, String message) {
        return new ResponseData(code, message, null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    public Object getData() {
        return data;
    }
}

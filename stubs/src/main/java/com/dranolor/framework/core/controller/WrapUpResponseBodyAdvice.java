/* Stand-in for the maker's handling of com.dranolor.framework.core.controller.WrapUpResponseBody (not available): written from its callers. */
package com.dranolor.framework.core.controller;

import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

import com.dranolor.framework.common.ResponseData;

/**
 * Wraps the return value of handlers carrying @WrapUpResponseBody in the ResponseData envelope; a ResponseData
 * (or ResponseMapData) passes through unchanged.
 */
@ControllerAdvice
public class WrapUpResponseBodyAdvice implements ResponseBodyAdvice<Object> {

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        return returnType.hasMethodAnnotation(WrapUpResponseBody.class);
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
            Class<? extends HttpMessageConverter<?>> selectedConverterType, ServerHttpRequest request,
            ServerHttpResponse response) {
        if (body instanceof ResponseData) {
            return body;
        }
        return ResponseData.makeResponseData(body);
    }
}

/* Stand-in for the maker's framework class com.dranolor.framework.core.controller.WrapUpResponseBody (not available): written from its callers. */
package com.dranolor.framework.core.controller;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Marks a handler whose return value is sent inside the ResponseData envelope (see WrapUpResponseBodyAdvice),
 * also on a plain @Controller.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ResponseBody
public @interface WrapUpResponseBody {
}

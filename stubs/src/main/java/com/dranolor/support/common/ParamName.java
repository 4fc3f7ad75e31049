/* Stand-in for the maker's framework class com.dranolor.support.common.ParamName (not available): written from its callers. */
package com.dranolor.support.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names a handler parameter (for operation-log messages). */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamName {
    String value();
}

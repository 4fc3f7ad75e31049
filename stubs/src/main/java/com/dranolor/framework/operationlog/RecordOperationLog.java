/* Stand-in for the maker's framework class com.dranolor.framework.operationlog.RecordOperationLog (not available): written from its callers. */
package com.dranolor.framework.operationlog;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a handler whose call is to be written to the operation log; content is a template with {loginIp} and
 * {loginUser.userName}. No OperationLogWriter is provided, so nothing is written.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RecordOperationLog {

    String content();
}

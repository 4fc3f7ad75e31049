/* Stand-in for the maker's framework class com.dranolor.framework.core.dao.DictionaryMap (not available): written from its callers. */
package com.dranolor.framework.core.dao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a PO field whose value is a dictionary code: value = catalog (or several, comma separated),
 * fieldName = the JSON property that receives the label.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DictionaryMap {
    String value();

    String fieldName();
}

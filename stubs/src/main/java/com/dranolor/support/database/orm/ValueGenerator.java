/* Stand-in for the maker's framework class com.dranolor.support.database.orm.ValueGenerator (not available): written from its callers. */
package com.dranolor.support.database.orm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueGenerator {
    GeneratorType strategy();
}

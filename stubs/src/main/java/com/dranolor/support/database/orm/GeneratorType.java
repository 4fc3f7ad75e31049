/* Stand-in for the maker's framework class com.dranolor.support.database.orm.GeneratorType (not available): written from its callers. */
package com.dranolor.support.database.orm;

public enum GeneratorType {
    UUID
}

/* Stand-in for the maker's framework class com.dranolor.framework.model.adapter.OperationLogWriter (not available): written from its callers. */
package com.dranolor.framework.model.adapter;

/**
 * Writer of operation logs; optional bean, registered with OperationLogCenter when present (none is provided).
 */
public interface OperationLogWriter {
}

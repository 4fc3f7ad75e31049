/* Stand-in for the maker's framework class com.dranolor.framework.components.OperationLogCenter (not available): written from its callers. */
package com.dranolor.framework.components;

import com.dranolor.framework.model.adapter.OperationLogWriter;

/**
 * Keeps the OperationLogWriter the start registers (the stubs provide none, so none is registered).
 */
public final class OperationLogCenter {

    private static volatile OperationLogWriter operationLogWriter;

    private OperationLogCenter() {
    }

    public static void registerOperationLogWriter(OperationLogWriter writer) {
        operationLogWriter = writer;
    }
}

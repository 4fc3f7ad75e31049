/* Stand-in for the maker's framework class com.dranolor.framework.model.adapter.NotificationCenter (not available): written from its callers. */
package com.dranolor.framework.model.adapter;

/**
 * Message sending; the project only injects it (no member is called).
 */
public interface NotificationCenter {
}

/* Stand-in for the maker's framework class com.dranolor.framework.model.adapter.PlatformEnvironment (not available): written from its callers. */
package com.dranolor.framework.model.adapter;

/**
 * The platform the code repository works against; the project only injects it and hands it to CodeRepositoryCache.
 */
public interface PlatformEnvironment {
}

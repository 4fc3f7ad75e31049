/* Stand-in for the maker's PlatformEnvironment bean (not available): written from its callers. */
package com.dranolor.framework.model.adapter;

import org.springframework.stereotype.Component;

/**
 * The PlatformEnvironment bean the start requires; units and dictionaries are read from the database directly.
 */
@Component
public class DefaultPlatformEnvironment implements PlatformEnvironment {
}

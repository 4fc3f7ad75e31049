/* Stand-in for the maker's NotificationCenter bean (not available): written from its callers. */
package com.dranolor.framework.model.adapter;

import org.springframework.stereotype.Component;

/**
 * The NotificationCenter bean the start requires (never used by the project).
 */
@Component
public class DefaultNotificationCenter implements NotificationCenter {
}

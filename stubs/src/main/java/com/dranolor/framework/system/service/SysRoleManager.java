/* Stand-in for the maker's framework class com.dranolor.framework.system.service.SysRoleManager (not available): written from its callers. */
package com.dranolor.framework.system.service;

/**
 * Roles (f_roleinfo). The project injects it but calls no member.
 */
public interface SysRoleManager {
}

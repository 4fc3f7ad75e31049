/* Stand-in for the maker's framework (not available): implementation of com.dranolor.framework.system.service.SysRoleManager, written from the callers of the interface. */
package com.dranolor.framework.system.service.impl;

import org.springframework.stereotype.Service;

import com.dranolor.framework.system.service.SysRoleManager;

@Service("sysRoleManager")
public class SysRoleManagerImpl implements SysRoleManager {
}

/* Stand-in for the maker's framework class com.dranolor.framework.security.model.DranolorPasswordEncoder (not available): written from its callers. */
package com.dranolor.framework.security.model;

/**
 * Encodes and checks user passwords (f_userinfo.USER_PIN); the salt is the user code.
 */
public interface DranolorPasswordEncoder {

    String createPassword(String rawPass, Object salt);

    boolean isPasswordValid(String encPass, String rawPass, Object salt);
}

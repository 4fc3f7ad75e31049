/* Stand-in for the maker's password encoder bean "passwordEncoder" (not available): written from its callers. */
package com.dranolor.framework.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.springframework.stereotype.Component;

import com.dranolor.framework.security.model.DranolorPasswordEncoder;

/**
 * USER_PIN = lower-case hex of SHA-256 over rawPass + "{" + salt + "}" (UTF-8); the salt is the user code.
 */
@Component("passwordEncoder")
public class Sha256PasswordEncoder implements DranolorPasswordEncoder {

    @Override
    public String createPassword(String rawPass, Object salt) {
        String text = (rawPass == null ? "" : rawPass) + "{" + (salt == null ? "" : salt.toString()) + "}";
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean isPasswordValid(String encPass, String rawPass, Object salt) {
        if (encPass == null || rawPass == null) {
            return false;
        }
        return MessageDigest.isEqual(encPass.getBytes(StandardCharsets.UTF_8),
                createPassword(rawPass, salt).getBytes(StandardCharsets.UTF_8));
    }
}

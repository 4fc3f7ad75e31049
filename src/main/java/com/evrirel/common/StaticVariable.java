/*
 * Wraps AESSecurityUtils2 to decrypt Base64 text and to encrypt text into Base64, with both
 * directions always using the one fixed key that getSecretKey returns.
 */
package com.evrirel.common;

import com.evrirel.encryption.AESSecurityUtils2;

public class StaticVariable {
    private static final String secretKey="<SECRET_KEY>";

    public static String getSecretKey() {
        return secretKey;
    }

    public static String decryptBase64String(String base64String){
        return AESSecurityUtils2.decryptBase64String(base64String,getSecretKey());
    }

    public static String encryptAndBase64String(String content){
        return AESSecurityUtils2.encryptAndBase64(content,getSecretKey());
    }
}

/*
 * Encrypts and decrypts text with AES using a key derived from a passphrase string. Both public
 * methods build a fresh Cipher from the shared TRANSFORMATION and a key from secretKey. Text
 * encrypted by encryptAndBase64 therefore decrypts only through decryptBase64String given the same
 * passphrase, and a null passphrase throws IllegalArgumentException from either method.
 */
package com.evrirel.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密：密钥为密钥文字（UTF-8）的SHA-256摘要的前16字节（AES-128），AES/ECB/PKCS5Padding，
 * 密文以Base64表示；两个方法互为逆运算.
 */
public class AESSecurityUtils2 {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESSecurityUtils2() {
    }

    /**
     * 用key加密content（UTF-8），返回Base64密文；content为null时返回null.
     */
    public static String encryptAndBase64(String content, String key) {
        // Checked before the key is built, so null content returns null even when key is also
        // null.
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
            // PKCS5 padding always adds 1 to 16 bytes, so 5 UTF-8 bytes become 16 cipher bytes (24
            // Base64 characters) and 16 bytes become 32 (44 characters).
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("加密失败", e);
        }
    }

    /**
     * 用key解密Base64密文，返回明文（UTF-8）；base64String为null时返回null.
     *
     * @throws IllegalArgumentException 密文不是Base64或不能用此密钥解密时
     */
    public static String decryptBase64String(String base64String, String key) {
        if (base64String == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
            // The MIME decoder and trim accept line-wrapped or space-padded input, which the basic
            // encoder above never produces.
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(base64String.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("解密失败", e);
        }
    }

    /**
     * This null check lies outside the callers' GeneralSecurityException handling, so it surfaces
     * unwrapped as IllegalArgumentException.
     */
    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        if (key == null) {
            throw new IllegalArgumentException("密钥不能为空");
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}

/*
 * Decodes and decrypts an API payload into text using the platform's Cipher.
 */
package app.ui;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Payload {
    /**
     * Decrypts the API's {content, hash} payload: content is Base64 of AES/CBC/PKCS5Padding
     * ciphertext, with the UTF-8 bytes of key (32 chars) and iv (16 chars). Returns the UTF-8 text.
     */
    public static String unwrap(String key, String iv, String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key's UTF-8 byte length sets the AES variant, so 32 bytes give AES-256. The iv
            // must be 16 bytes, one AES block.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            // A wrong key, bad padding or invalid Base64 all surface as a single
            // IllegalStateException, with the original cause kept.
            return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot decrypt payload", e);
        }
    }
}

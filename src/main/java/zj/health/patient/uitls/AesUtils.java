/*
 * Encrypts text to lowercase hex and back with AES. Each key text is hashed with SHA-256 and its
 * first 16 bytes become an AES-128 key, so any key text gives a valid key, null being taken as
 * empty. encryptPass is encryptValue with the fixed PASS_KEY. Encryption failures surface as
 * IllegalStateException, decryption failures as an empty result.
 */
package zj.health.patient.uitls;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding, hex text). encryptPass uses the key shared with the server;
 * encryptValue/decryptValue use a key made from the given key text (e.g. the user name).
 */
public final class AesUtils {

    private static final String PASS_KEY = "zj.health.dyfb";

    private AesUtils() {
    }

    public static String encryptPass(String pass) {
        return encryptValue(PASS_KEY, pass);
    }

    public static String encryptValue(String key, String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(key));
            // Null plain text is encrypted as the empty string, which PKCS5 padding turns into one
            // full 16-byte block, so 32 hex characters.
            byte[] out = cipher.doFinal((value == null ? "" : value).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : out) {
                // Masking with 0xff stops negative bytes from sign-extending, so every byte gives
                // exactly two hex digits, e.g. -1 gives "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or "" when value is empty or was not encrypted with key. */
    public static String decryptValue(String key, String value) {
        if (value == null || value.length() == 0) {
            return "";
        }
        try {
            byte[] in = new byte[value.length() / 2];
            for (int i = 0; i < in.length; i++) {
                in[i] = (byte) Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(key));
            return new String(cipher.doFinal(in), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static SecretKeySpec key(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes("UTF-8"));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}

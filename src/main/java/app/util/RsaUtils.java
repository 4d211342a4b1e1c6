/*
 * Encrypts a string with an RSA public key read from an app setting and returns the ciphertext as
 * Base64 text. encryptRsa parses the key and encrypts with PKCS#1 v1.5 padding, and encodeBase64
 * produces the text.
 */
package app.util;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密工具类
 */
public class RsaUtils {
    /**
     * Flag 0 is Base64.DEFAULT, whose output wraps lines and ends with a newline.
     */
    public static String encodeBase64(byte[] input) {
        return new String(Base64.encode(input, 0));
    }

    /**
     * The modulus argument holds Base64 text of an X.509-encoded public key, which is decoded
     * before parsing. With PKCS1Padding, the plaintext must be at least 11 bytes shorter than the
     * key, or doFinal throws.
     */
    public static byte[] encryptRsa(byte[] decryption, byte[] modulus)
            throws Exception {
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(Base64.decode(modulus, Base64.DEFAULT));

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(pubKeySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        return cipher.doFinal(decryption);
    }

    public static String encryptPublicKey(String str) {
        String result = null;
        try {
            // The server's key; the setting app.rsa.public.key points it at the server in use.
            byte[] pubKey = app.config.AppGlobals.setting("app.rsa.public.key", "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBANFx7Yg3DpU1WANO5vsMVE/pue9TjPyGBJL0TPXdjjEJq8b8ZHqRLBAtFg3oHfhdBrRamf04xZpHDHqBhyzH3s8CAwEAAQ==").getBytes();
            // The string's bytes use the platform default charset. Any failure, from parsing the
            // key to an over-long input, is caught below and turned into an empty result.
            byte[] retbytes = encryptRsa(str.getBytes(), pubKey);
            result = encodeBase64(retbytes);
            Log.i("result=", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }
}

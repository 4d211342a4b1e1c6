// Stand-in for the app's remote platform (backend stand-in, see README): reads the password
// field of login/change-password calls. The logistics screens send it RSA-encrypted
// (app.util.RsaUtils: RSA/ECB/PKCS1Padding, Base64) with a public key; the stand-in decrypts with
// its own key pair (publicKeyBase64() is the matching public key) or with the private key given
// in -Dbackend.rsaPrivateKey (Base64 PKCS#8). A value it cannot decrypt is taken as plain text,
// as the longcheng screens send it.
package stand.backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public final class Passwords {
    private static KeyPair pair;
    private static PrivateKey configured;

    private Passwords() {
    }

    private static synchronized KeyPair pair() {
        if (pair == null) {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(1024);
                pair = g.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return pair;
    }

    private static synchronized PrivateKey configured() {
        String k = System.getProperty("backend.rsaPrivateKey");
        if (configured == null && k != null && !k.trim().isEmpty()) {
            try {
                byte[] der = Base64.getMimeDecoder().decode(k.trim());
                configured = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            } catch (Exception e) {
                throw new IllegalStateException("backend.rsaPrivateKey is no Base64 PKCS#8 RSA key", e);
            }
        }
        return configured;
    }

    /** The stand-in's RSA public key, Base64 X.509, the form app.util.RsaUtils takes. */
    public static String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(pair().getPublic().getEncoded());
    }

    /** The clear password: decrypted when it is RSA ciphertext for a known key, else as sent. */
    public static String clear(String sent) {
        if (sent == null) return null;
        String t = sent.trim();
        if (t.length() < 80) return sent; // shorter than any RSA block in Base64: plain text
        byte[] cipherText;
        try {
            cipherText = Base64.getMimeDecoder().decode(t);
        } catch (IllegalArgumentException e) {
            return sent;
        }
        for (PrivateKey key : new PrivateKey[]{configured(), pair().getPrivate()}) {
            if (key == null) continue;
            try {
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(Cipher.DECRYPT_MODE, key);
                return new String(c.doFinal(cipherText), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // not for this key
            }
        }
        return sent;
    }
}

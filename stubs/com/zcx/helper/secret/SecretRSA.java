// Stands in for com.zcx.helper.secret.SecretRSA (the maker's helper library): RSA decryption with the app's PEM key files (assets).
package com.zcx.helper.secret;

import android.util.Base64;

import com.zcx.helper.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class SecretRSA {

    private final String privateKeyAsset;

    /** The public key file is only needed to encrypt, which the app does not do; files are read when used. */
    public SecretRSA(String publicKeyAsset, String privateKeyAsset) {
        this.privateKeyAsset = privateKeyAsset;
    }

    /** Base64 text of RSA/PKCS#1 blocks (one per key length) to the UTF-8 text they hold. */
    public String decrypt(String cipherText) throws Exception {
        RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(pem(privateKeyAsset)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.decode(cipherText.trim(), Base64.DEFAULT);
        int block = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] pem(String asset) throws Exception {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = AppApplication.INSTANCE.getAssets().open(asset)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
        }
        String body = new String(text.toByteArray(), StandardCharsets.US_ASCII).replaceAll("-----[^-]+-----|\\s", "");
        return Base64.decode(body, Base64.DEFAULT);
    }
}

package com.ixtevia.motowatchlite.util;

import android.content.Context;
import android.util.Base64;

import com.ixtevia.motowatchlite.WatchApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * The request-signing key and its helpers. The key is the asset private.key, an RSA private key
 * in PKCS#8 PEM form, which WatchApplication reads once at start.
 */
public class RSAUtils {

    private static final String SALT_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A random string of letters and digits, used as the salt of each request.
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(SALT_CHARS.charAt(RANDOM.nextInt(SALT_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * The key text the application read from its assets.
     */
    public static String getPrivateKey() {
        return WatchApplication.getInstance().getPrivateKey();
    }

    /**
     * The whole text of an asset, trimmed; empty when the asset can't be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            LogUtils.e("RSAUtils", "getFromAssets " + fileName + ": " + e);
            return "";
        }
    }

    /**
     * Parses the PEM (or bare Base64) text of a PKCS#8 RSA private key.
     */
    public static PrivateKey loadPrivateKey(String key) throws Exception {
        String body = key.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.decode(body, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }
}

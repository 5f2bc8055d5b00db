/*
 * Builds a request signature; the TreeMap keeps keys sorted, so the same entries always give the
 * same signed text.
 */
package com.ixtevia.motowatchlite.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request: the map's entries in key order as "k1=v1&k2=v2...", signed with SHA256withRSA
 * by the app's private key and Base64-encoded.
 */
public class SignUtils {

    public static String makeSign(TreeMap<String, Object> map, String privateKey) {
        // For {b=2, a=1} the text is "a=1&b=2"; a null value is appended as "null".
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // Any failure, such as key text that isn't a PKCS#8 RSA key, is logged and gives an empty
        // signature rather than an exception.
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(RSAUtils.loadPrivateKey(privateKey));
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line, with no newlines.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e("SignUtils", "makeSign: " + e);
            return "";
        }
    }
}

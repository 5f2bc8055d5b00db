/*
 * Reads files bundled in the app's assets: one fixed asset as newline-joined text, or any named
 * asset as raw bytes. Both methods close the stream on success and on failure.
 */
package com.ixtevia.motowatchlite.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class BinUtils {
    public static String getBin(Context context) {
        AssetManager assets = context.getResources().getAssets();
        String str = "";
        InputStream inputStream = null;
        try {
            inputStream = assets.open("s2_1608084320_6876.bin");
            if (inputStream != null) {
                // Decodes with the platform default charset. Each line gets a trailing "\n", so a
                // file without a final newline still ends with one.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        str = (str + readLine) + "\n";
                    } else {
                        // Returning here still runs the finally block, which closes the stream.
                        return str;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached after an IOException, returning the lines read so far, or the empty string if
        // none were read.
        return str;
    }

    public static byte[] readBinToByte(Context context, String str) throws IOException {
        AssetManager assets = context.getResources().getAssets();
        InputStream inputStream = null;
        byte[] byteArray;
        try {
            inputStream = assets.open(str);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            // Logs the whole asset decoded as UTF-8 on every call, whatever the content.
            LogUtils.e("watchCenterUtils", new String(byteArrayOutputStream.toByteArray(), "UTF-8"));
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
        inputStream.close();
        return byteArray;
    }
}

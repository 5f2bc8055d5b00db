/*
 * Unpacks a zip archive from the app's assets onto storage: one static method opens the asset as a
 * stream, walks its entries in archive order and writes each file under the output folder,
 * creating folders as the entries need them.
 */
package com.ixtevia.motowatchlite.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip files shipped in the assets.
 */
public class MotoZipUtils {

    /**
     * Unpacks the asset zip assetName into outputDir, creating the folders it needs.
     */
    public static void UnZipAssetsFolder(Context context, String assetName, String outputDir) throws Exception {
        File outDir = new File(outputDir);
        // The output folder must exist before any entry is written; if it is missing and mkdirs
        // fails, nothing is unpacked and an IOException is thrown.
        if (!outDir.exists() && !outDir.mkdirs()) {
            throw new IOException("can't create " + outputDir);
        }
        // One 8 KB buffer is reused for every entry.
        byte[] buffer = new byte[8192];
        try (InputStream in = context.getAssets().open(assetName);
             ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            // getNextEntry positions the stream at that entry's data, so zip.read below stops at
            // the entry's end.
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(target)) {
                    int count;
                    while ((count = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        }
    }
}

package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Internal method for dealing with multiple image header parsers.
 */
public final class a_2 {


    /**
     * Returns the first orientation any parser reports for the stream, or -1 when the stream is
     * null or every parser gives -1. The stream is reset to the marked point after each parser,
     * even when the parser throws.
     */
    public static int b(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
                                     @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        // Reset after each parser depends on mark support, so a stream without it is wrapped
        // before mark is called.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool );
        }
        // Mark the current position in the stream so that we can safely reset the InputStream after one
        // or more of our wrapped ImageHeaderParsers consumes it.
        is.mark(5242880);
        // A final copy is needed because is is reassigned above and the anonymous class can only
        // capture effectively final locals.
        final InputStream finalIs = is;
        return d(
                parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(finalIs, byteArrayPool);
                        } finally {
                            // The mark limit is 5 × 1024 × 1024 = 5242880 bytes. If a parser reads
                            // further, reset may throw, and that exception replaces the parser's
                            // result.
                            finalIs.reset();
                        }
                    }
                });
    }

    /**
     * Returns the orientation for the image from the {@link java.nio.ByteBuffer}, or
     * -1 if the orientation could not be parsed.
     *
     * <p>This method does not close {@code byteBuffer}.
     *
     * @param parsers    A list of {@link ImageHeaderParser}s to use to parse the orientation.
     * @param byteBuffer The data to parse.
     * @param byteArrayPool A pool that can be used to obtain and return byte[]s.
     */
    public static int c(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return d(
                parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        return parser.getOrientation(byteBuffer, byteArrayPool);
                    }
                });
    }

    /**
     * Callers must be on API 21 or higher. Each parser gets a new stream, closed when that parser
     * finishes, and rewinder.rewindAndGet() is called again afterwards whether the parser returned or threw.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int a(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        return d(
                parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.getOrientation(is, byteArrayPool);
                        } finally {
                            // is is still null if getting the descriptor or opening the stream
                            // threw.
                            if (is != null) {
                                try {
                                    // A close failure is ignored, so it cannot replace the
                                    // parser's result or exception.
                                    is.close();
                                }catch (IOException ignored){
                                }
                            }
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Same contract as b, but for the image type. The result is UNKNOWN for a null stream or when
     * no parser recognises the data.
     */
    @NonNull
    public static ImageHeaderParser.ImageType f(
            @NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
            @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark the current position in the stream so that we can safely reset the InputStream after one
        // or more of our wrapped ImageHeaderParsers consume it.
        is.mark(5242880);
        final InputStream finalIs = is;
        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(finalIs);
                        } finally {
                            finalIs.reset();
                        }
                    }
                });
    }

    /**
     * Returns the type for the image from the {@link java.nio.ByteBuffer}, or
     * {@link ImageHeaderParser.ImageType#UNKNOWN} if the type could not be parsed.
     *
     * <p>This method does not close {@code byteBuffer}.
     *
     * @param parsers    A list of {@link ImageHeaderParser}s to use to parse the type.
     * @param byteBuffer The data to parse.
     */
    @NonNull
    public static ImageHeaderParser.ImageType g(
            @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        return parser.getType(byteBuffer);
                    }
                });
    }

    /**
     * Callers must be on API 21 or higher. Streams are opened and closed per parser as in a.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    public static ImageHeaderParser.ImageType e(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.getType(is);
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException ignored) {
                                }
                            }
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Parsers are asked in list order and the first result other than -1 wins, so earlier parsers
     * take precedence. An empty list gives -1, and an IOException from any parser ends the loop.
     */
    public static int d(@NonNull List<ImageHeaderParser> parsers, g_2 action)
            throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            int result = action.a(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Same first-match rule as d, with UNKNOWN as the no-answer value.
     */
    @NonNull
    public static ImageHeaderParser.ImageType h(
            @NonNull List<ImageHeaderParser> parsers, h_2 action) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser.ImageType result = action.a(parsers.get(i));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Callback for d, where -1 means no answer and the next parser is tried.
     */
    public interface g_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Callback for h, where UNKNOWN means no answer and the next parser is tried.
     */
    public interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
}

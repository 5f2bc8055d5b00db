package com.ixtevia.motowatchlite.util;

/**
 * Strips emoji from notification text before it goes to the watch, whose font has none.
 */
public class EmojiUtil {
    private static final EmojiUtil instance = new EmojiUtil();

    public static EmojiUtil getInstance() {
        return instance;
    }

    /**
     * Removes characters outside the Basic Multilingual Plane (where most emoji lie) and the
     * symbol, dingbat and variation-selector ranges of it. Null gives "".
     */
    public String filterEmoji(String source) {
        if (source == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(source.length());
        int i = 0;
        while (i < source.length()) {
            int cp = source.codePointAt(i);
            if (!isEmoji(cp)) {
                sb.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    private boolean isEmoji(int cp) {
        return cp > 0xFFFF
                || (cp >= 0x2600 && cp <= 0x27BF)   // misc symbols, dingbats
                || (cp >= 0x2B00 && cp <= 0x2BFF)   // arrows and stars
                || (cp >= 0xFE00 && cp <= 0xFE0F)   // variation selectors
                || cp == 0x200D;                    // zero-width joiner
    }
}

package contacts;

import android.icu.text.Transliterator;

/**
 * Spells Chinese characters in pinyin, so that contact names sort and index by their sound.
 */
public class PinYinUtils {
    private static Transliterator transliterator;

    /**
     * The name in Latin letters, lower case, without tones or spaces: "张三" gives "zhangsan",
     * "Anna" gives "anna". Null gives "".
     */
    public static String getPinYin(String name) {
        if (name == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(name).replace(" ", "");
    }
}

package contacts;

import java.util.Comparator;

/**
 * Orders contacts by index letter, with "#" after "Z", then by pinyin.
 */
public class PinYinComparator implements Comparator<ContactEntry> {

    @Override
    public int compare(ContactEntry o1, ContactEntry o2) {
        boolean other1 = "#".equals(o1.letter);
        boolean other2 = "#".equals(o2.letter);
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        return o1.pinYin.compareTo(o2.pinYin);
    }
}

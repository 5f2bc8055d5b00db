package contacts;

/**
 * One phone number of the phone's address book, with the name's pinyin spelling for sorting and
 * its index letter ("A" to "Z", or "#" for names that don't start with a letter).
 */
public class ContactEntry {
    public String name;
    public String phone;
    public String pinYin;
    public String letter;

    public ContactEntry(String name, String phone, String pinYin) {
        this.name = name;
        this.phone = phone;
        this.pinYin = pinYin;
        String first = pinYin == null || pinYin.length() == 0 ? "#" : pinYin.substring(0, 1).toUpperCase();
        this.letter = first.matches("[A-Z]") ? first : "#";
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinYin() {
        return pinYin;
    }
}

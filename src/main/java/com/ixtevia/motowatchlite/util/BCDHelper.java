/*
 * Converts between packed binary-coded decimal bytes and digit strings, two digits per byte with
 * the high nibble first, and decodes a single BCD byte to an int.
 */
package com.ixtevia.motowatchlite.util;

public class BCDHelper {
    public static String bcd2Str(byte[] bcd) {
        StringBuffer stringBuffer = new StringBuffer(bcd.length * 2);
        for (int i = 0; i < bcd.length; i++) {
            // Appending a byte appends its decimal value, so a nibble above 9 adds two characters:
            // 0xAB gives "1011".
            stringBuffer.append((byte) ((bcd[i] & 240) >>> 4));
            stringBuffer.append((byte) (bcd[i] & 15));
        }
        // Only one leading '0' is dropped: {0x01, 0x23} gives "0123" and then "123". An empty
        // array makes substring(0, 1) throw StringIndexOutOfBoundsException.
        return stringBuffer.toString().substring(0, 1).equalsIgnoreCase("0") ? stringBuffer.toString().substring(1) : stringBuffer.toString();
    }

    public static byte[] str2Bcd(String str) {
        int length = str.length();
        if (length % 2 != 0) {
            // Odd-length input gets a leading '0' so the digits pair up: "123" becomes "0123",
            // which yields {0x01, 0x23}.
            str = "0" + str;
            length = str.length();
        }
        byte[] scratch = new byte[length];
        if (length >= 2) {
            length /= 2;
        }
        byte[] result = new byte[length];
        byte[] bytes = str.getBytes();
        for (int i = 0; i < str.length() / 2; i++) {
            // high nibble: '0'-'9', 'a'-'z' or otherwise treated as 'A'-'Z'
            int high = bytes[i * 2];
            if (high < 48 || high > 57) {
                if (high < 97 || high > 122) {
                    high = (high - 65) + 10;
                } else {
                    high = (high - 97) + 10;
                }
            } else {
                high -= 48;
            }
            int lowIndex = (i * 2) + 1;
            int low = bytes[lowIndex];
            if (low < 48 || low > 57) {
                if (low >= 97 && low <= 122) {
                    low = (low - 97) + 10;
                } else {
                    low = (low - 65) + 10;
                }
            } else {
                low -= 48;
            }
            // Example: "4a" gives high 4 and low 10, so the byte is 0x4A.
            result[i] = (byte) ((high << 4) + low);
        }
        return result;
    }

    public static int bcd2Int(byte b) {
        // 0x45 gives 4 * 10 + 5 = 45. The mask after the shift discards sign extension from
        // negative bytes.
        return (((b >> 4) & 15) * 10) + (b & 15);
    }
}

package validator;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Checks of the account and password fields of the login screens.
 */
public class PasswordValidator {

    /**
     * 6 to 20 letters and digits, with at least one of each.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]{6,20}$");
    }

    /**
     * Same rule as isValidPassword.
     */
    public static boolean isValid(String password) {
        return isValidPassword(password);
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("^[A-Za-z0-9][\\w.+-]*@[A-Za-z0-9][\\w.-]*\\.[A-Za-z]{2,}$");
    }

    /**
     * 6 to 15 digits, with an optional leading +.
     */
    public static boolean isPhone(String text) {
        return text != null && text.matches("^\\+?[0-9]{6,15}$");
    }

    /**
     * Drops typed characters other than letters, digits and the signs an e-mail address needs
     * (@ . _ - +), so spaces, emoji and other symbols never reach the field.
     */
    public static void filterSpecialChars(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c < 128 && Character.isLetterOrDigit(c)) || "@._-+".indexOf(c) >= 0) {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept.toString();
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}

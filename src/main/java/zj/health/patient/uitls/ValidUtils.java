/*
 * Format checks for phone, email, password and ID number text, plus a null-tolerant equality test;
 * a null string fails every string check.
 */
package zj.health.patient.uitls;

import android.widget.TextView;

public final class ValidUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    private ValidUtils() {
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isValidPhoneNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    public static boolean isValidEmail(String text) {
        return text != null && text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** 6 to 16 letters or digits. */
    public static boolean isValidPass(String text) {
        return text != null && text.matches("[A-Za-z0-9]{6,16}");
    }

    public static boolean isSame(String a, String b) {
        return a != null && a.equals(b);
    }

    /** A resident ID number: 15 digits, or 17 digits and a matching check character. */
    public static boolean isValidIdCard(TextView view) {
        // Upper-casing lets a lowercase x pass as the check character.
        String id = view.getText().toString().trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits, mod 11, picks the check character: e.g. a sum
        // of 152 gives 152 % 11 = 9, and ID_CHECKS.charAt(9) is '3'.
        return ID_CHECKS.charAt(sum % 11) == id.charAt(17);
    }
}

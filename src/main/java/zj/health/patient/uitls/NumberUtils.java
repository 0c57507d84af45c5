/*
 * Number conversions: lenient text parsing and degrees to integer microdegrees.
 */
package zj.health.patient.uitls;

public final class NumberUtils {

    private NumberUtils() {
    }

    /** The number in text, 0 when there is none. */
    public static double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Degrees to the map's microdegrees. */
    public static int toE6(double degrees) {
        // The cast truncates toward zero, e.g. 120.1234567 becomes 120123456.
        return (int) (degrees * 1E6);
    }
}

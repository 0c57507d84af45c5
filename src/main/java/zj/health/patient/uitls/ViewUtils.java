/*
 * Exposes the inherited static helpers under this package's name.
 */
package zj.health.patient.uitls;

/**
 * The same helpers as com.yaming.utils.ViewUtils (setGone, setInvisible).
 */
public final class ViewUtils extends com.yaming.utils.ViewUtils {

    private ViewUtils() {
    }
}

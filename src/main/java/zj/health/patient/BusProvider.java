/*
 * Holds the app's single Otto bus; the package-private reset swaps in a fresh one when the
 * application starts.
 */
package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * The app's one event bus (main thread only).
 */
public final class BusProvider {

    private static Bus bus = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return bus;
    }

    /** A new application starts with a bus that has no subscribers. */
    static void reset() {
        bus = new Bus();
    }
}

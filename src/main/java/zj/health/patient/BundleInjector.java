/*
 * Fills an activity's or fragment's annotated fields from its launch extras with Dart, then lets
 * Icepick overwrite them from a saved state. After recreation, the saved values therefore win over
 * the original extras. saveInstanceState is the matching call for activities.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Injects the extras (Dart: an activity's intent, a fragment's arguments), then restores the saved
 * state over them (Icepick).
 */
public final class BundleInjector {

    private BundleInjector() {
    }

    public static void restoreInstanceState(Activity target, Bundle savedInstanceState) {
        Dart.inject(target);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(target, savedInstanceState);
        }
    }

    public static void restoreInstanceState(Fragment target, Bundle savedInstanceState) {
        // A fragment created without arguments skips injection, so its fields keep their defaults.
        if (target.getArguments() != null) {
            Dart.inject(target, target.getArguments());
        }
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(target, savedInstanceState);
        }
    }

    public static void saveInstanceState(Activity target, Bundle outState) {
        Bundles.saveInstanceState(target, outState);
    }
}

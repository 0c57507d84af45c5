/*
 * Common base for the support-library fragments; it adds no members to Fragment.
 */
package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}

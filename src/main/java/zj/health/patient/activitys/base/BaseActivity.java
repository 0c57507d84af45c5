package zj.health.patient.activitys.base;

import android.app.Activity;

/**
 * The base of the screens that host no fragments.
 */
public abstract class BaseActivity extends Activity {
}

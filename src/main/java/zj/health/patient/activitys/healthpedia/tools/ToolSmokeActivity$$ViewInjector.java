/*
 * Connects the smoke self-test screen's views to the fields and click handler of a
 * ToolSmokeActivity. ButterKnife.inject(this) reaches inject here: each view is looked up by id in
 * source, checked for presence and cast into the target's field, and the submit view gets a
 * listener. reset is the reverse step and drops the field references again.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ToolSmokeActivity$$ViewInjector {
  /**
   * Any missing id throws at once, so a layout without one of these six views fails when the
   * activity is created, not later on first use.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target, Object source) {
    View view;
    // Views are looked up in the order of the field declarations, not in screen order, so a new
    // field can go anywhere in this sequence.
    view = finder.findById(source, R.id.tool_smoke_ra_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296464' for field 'radioLow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioLow = (RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_ra_n);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296463' for field 'radioNormal' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioNormal = (RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_edt_acount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296461' for field 'edtAcount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtAcount = (EditText) view;
    view = finder.findById(source, R.id.tool_smoke_edt_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296460' for field 'edtTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtTime = (EditText) view;
    view = finder.findById(source, R.id.tool_smoke_ra_h);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296462' for field 'radioHigh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioHigh = (RadioButton) view;
    // The submit button is not stored in a field; the listener below captures target, which is why
    // inject declares target final.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The click handler only forwards to target.submit(), so all validation and the calculation
    // stay in the activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.submit();
        }
      });
  }

  /**
   * Only the five fields are cleared; the submit listener stays on its view, which still holds
   * target through the anonymous class.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target) {
    target.radioLow = null;
    target.radioNormal = null;
    target.edtAcount = null;
    target.edtTime = null;
    target.radioHigh = null;
  }
}

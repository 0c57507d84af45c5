/*
 * Binds the result TextView of ToolResultActivity into resultTV and throws IllegalStateException
 * when source lacks it; reset sets the field back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ToolResultActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ToolResultActivity target, Object source)
  {
    View view = finder.findById(source, R.id.tool_result_tv);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296459' for field 'resultTV' was not found. If this view is optional add '@Optional' annotation.");
    // The cast throws ClassCastException if the view with that id is not a TextView.
    target.resultTV = ((TextView)view);
  }

  public static void reset(ToolResultActivity target)
  {
    target.resultTV = null;
  }
}

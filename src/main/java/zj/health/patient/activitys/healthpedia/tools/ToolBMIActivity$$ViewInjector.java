/*
 * Binds the views of ToolBMIActivity. It finds both input fields and the submit button in source,
 * stores the fields on the target and routes submit clicks to target.bmi; reset clears the stored
 * fields.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ToolBMIActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ToolBMIActivity target, Object source)
  {
    View view = finder.findById(source, R.id.tool_bmi_edt_high);
    // A missing required view stops binding with IllegalStateException, so the views after it are
    // never looked up.
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296451' for field 'edtHigh' was not found. If this view is optional add '@Optional' annotation.");
    target.edtHigh = ((EditText)view);
    view = finder.findById(source, R.id.tool_bmi_edt_weight);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296453' for field 'edtWeight' was not found. If this view is optional add '@Optional' annotation.");
    target.edtWeight = ((EditText)view);
    view = finder.findById(source, R.id.submit);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296280' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
    // target is final so this listener can reach it; the clicked view is cast to Button to match
    // bmi's parameter.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.bmi((Button)clicked);
      }
    });
  }

  public static void reset(ToolBMIActivity target)
  {
    target.edtHigh = null;
    target.edtWeight = null;
  }
}
